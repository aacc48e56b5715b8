// Stand-in for the Tencent Bugly SDK (com.tencent.bugly): DownloadListener, the progress of the
// upgrade package's download (main thread).
package com.tencent.bugly.beta.download;

public interface DownloadListener {

    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String message);
}
