// Stand-in for Tencent COS (qcloud core): source of the credentials a request is sent with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials();
}
