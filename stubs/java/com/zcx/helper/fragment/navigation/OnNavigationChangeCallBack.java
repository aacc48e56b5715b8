// Stand-in for the com.zcx.helper library: OnNavigationChangeCallBack of a NavigationManager.
package com.zcx.helper.fragment.navigation;

public interface OnNavigationChangeCallBack {

    /** entity: the fragment now shown; position: its index in addFragment order. */
    void onNavigationChange(Object entity, int position);
}
