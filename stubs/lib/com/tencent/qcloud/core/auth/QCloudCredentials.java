// Stand-in for Tencent COS (qcloud core): credentials a provider hands out.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
}
