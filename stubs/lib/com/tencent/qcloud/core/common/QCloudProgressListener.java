// Stand-in for Tencent COS (qcloud core): progress callback of a transfer.
package com.tencent.qcloud.core.common;

public interface QCloudProgressListener {
    void onProgress(long complete, long target);
}
