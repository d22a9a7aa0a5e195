// Stand-in for Tencent COS (qcloud core): temporary (session) credentials; the upload sends only the token.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudCredentials {
    private final String token;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.token = token;
    }

    public String getToken() { return token; }
}
