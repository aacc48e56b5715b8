// Stand-in for the Tencent Bugly SDK (com.tencent.bugly): UpgradeListener, the result of an
// upgrade check (upgradeInfo null: no newer version).
package com.tencent.bugly.beta.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;

public interface UpgradeListener {

    void onUpgrade(int ret, UpgradeInfo upgradeInfo, boolean isManual, boolean isSilence);
}
