// Stand-in for Tencent COS: uploads by HTTP PUT of the file to <cos.endpoint>/<bucket>/<cosPath>.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Runs on a new daemon thread "cos-upload"; the listener is called on that thread. */
    public void putObjectAsync(final PutObjectRequest request, final CosXmlResultListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String path = request.getCosPath().startsWith("/") ? request.getCosPath().substring(1) : request.getCosPath();
                String url = config.getEndpoint() + "/" + request.getBucket() + "/" + path;
                int status;
                try {
                    status = put(url, new File(request.getSrcPath()), request.getProgressListener());
                } catch (IOException e) {
                    listener.onFail(request, new CosXmlClientException(String.valueOf(e.getMessage()), e), null);
                    return;
                }
                if (status / 100 != 2) {
                    listener.onFail(request, null, new CosXmlServiceException("HTTP " + status + " " + url));
                    return;
                }
                PutObjectResult result = new PutObjectResult();
                result.accessUrl = url;
                listener.onSuccess(request, result);
            }
        }, "cos-upload");
        thread.setDaemon(true);
        thread.start();
    }

    private int put(String url, File file, QCloudProgressListener progress) throws IOException {
        long total = file.length();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(total);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            // The COS SDK signs each request with the credentials' secret id and key; this stub
            // sends no signature and passes only a session token in x-cos-security-token, ignoring
            // any other kind of credentials.
            QCloudCredentials credentials = credentialProvider.getCredentials();
            if (credentials instanceof SessionQCloudCredentials) {
                conn.setRequestProperty("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (progress != null) progress.onProgress(done, total);
                }
            }
            return conn.getResponseCode();
        } finally {
            conn.disconnect();
        }
    }
}
