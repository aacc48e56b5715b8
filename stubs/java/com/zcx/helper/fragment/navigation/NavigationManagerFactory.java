// Stand-in for the com.zcx.helper library: NavigationManagerFactory, makes NavigationManagers.
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.FragmentActivity;

public class NavigationManagerFactory {

    /** A manager that switches support fragments inside the container view containerId. */
    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity.getSupportFragmentManager(), containerId);
    }
}
