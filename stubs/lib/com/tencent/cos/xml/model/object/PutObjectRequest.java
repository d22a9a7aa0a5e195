// Stand-in for Tencent COS: upload of a local file to bucket/cosPath.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.qcloud.core.common.QCloudProgressListener;

public class PutObjectRequest extends CosXmlRequest {
    private final String bucket, cosPath, srcPath;
    private QCloudProgressListener progressListener;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public void setProgressListener(QCloudProgressListener progressListener) { this.progressListener = progressListener; }
    public QCloudProgressListener getProgressListener() { return progressListener; }
    public String getBucket() { return bucket; }
    public String getCosPath() { return cosPath; }
    public String getSrcPath() { return srcPath; }
}
