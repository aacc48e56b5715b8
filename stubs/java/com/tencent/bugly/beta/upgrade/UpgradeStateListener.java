// Stand-in for the Tencent Bugly SDK (com.tencent.bugly): UpgradeStateListener, the stages of an
// upgrade check and of its download.
package com.tencent.bugly.beta.upgrade;

public interface UpgradeStateListener {

    void onUpgradeFailed(boolean isManual);

    void onUpgradeSuccess(boolean isManual);

    void onUpgradeNoVersion(boolean isManual);

    void onUpgrading(boolean isManual);

    void onDownloadCompleted(boolean isManual);
}
