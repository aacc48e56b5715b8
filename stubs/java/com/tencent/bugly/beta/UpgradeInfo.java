// Stand-in for the Tencent Bugly SDK (com.tencent.bugly): UpgradeInfo, a newer version that the
// upgrade check found.
package com.tencent.bugly.beta;

public class UpgradeInfo {

    public String versionName;
    /** What the new version brings. */
    public String newFeature;
    /** 2 = the upgrade is required. */
    public int upgradeType;
    /** Where the package is downloaded from. */
    String apkUrl;
}
