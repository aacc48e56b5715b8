// Stand-in for the Tencent Bugly SDK (com.tencent.bugly): DownloadTask, the download of the upgrade
// package and its status.
package com.tencent.bugly.beta.download;

public class DownloadTask {

    public static final int INIT = 0;
    public static final int DOWNLOADING = 1;
    public static final int PAUSED = 2;
    public static final int COMPLETE = 3;
    public static final int FAILED = 4;
    public static final int DELETED = 5;

    private volatile int status = INIT;

    public int getStatus() {
        return status;
    }

    /** Set by Beta as the download goes. */
    public void setStatus(int status) {
        this.status = status;
    }
}
