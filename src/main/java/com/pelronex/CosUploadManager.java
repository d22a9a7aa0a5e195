/*
 * Uploads a local file to a COS bucket in the background through the shared client from
 * CosServiceManager. Progress, the access URL or an error message are reported through a callback
 * the caller supplies. The service must be set up first, because the client is fetched on each
 * call and used with no null check.
 */
package com.pelronex;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;

public class CosUploadManager
{
    public interface UploadCallback
    {
        void onSuccess( String accessUrl );

        void onError( String errorMessage );

        void onProgress( long progress , long total );
    }

    public static void uploadImage( String bucket , String cosPath , String srcPath , UploadCallback callback )
    {
        // Fetched on every call, so each upload uses the client from the latest initCosService.
        // This method returns at once, and the listener methods run later, possibly on another
        // thread.
        CosXmlService cosXmlService = CosServiceManager.getCosXmlService();
        // cosPath is the object key inside the bucket. srcPath is the path of the local file to
        // send.
        PutObjectRequest putObjectRequest = new PutObjectRequest( bucket , cosPath , srcPath );

        // 监听上传进度
        putObjectRequest.setProgressListener( ( progress , total ) -> {
            // 回调进度至外部
            callback.onProgress( progress , total );

        } );

        // 异步上传文件
        cosXmlService.putObjectAsync( putObjectRequest , new CosXmlResultListener()
        {
            @Override
            public void onSuccess( CosXmlRequest request , CosXmlResult result )
            {
                // 上传成功，获取访问 URL
                String accessUrl = ((PutObjectResult) result).accessUrl;
                // 回调成功信息至外部
                callback.onSuccess( accessUrl );
            }

            // A client error wins when one is present. The service exception is read only when no
            // client exception was given.
            @Override
            public void onFail( CosXmlRequest request , CosXmlClientException clientException , CosXmlServiceException serviceException )
            {
                // 上传失败，回调错误信息至外部
                String errorMessage = clientException != null ? "Client error: " + clientException.getMessage() : "Service error: " + serviceException.getMessage();
                // 回调失败信息至外部
                callback.onError( errorMessage );
            }
        } );
    }
}
