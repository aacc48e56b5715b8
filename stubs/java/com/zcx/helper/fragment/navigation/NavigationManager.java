// Stand-in for the com.zcx.helper library: NavigationManager, tabs of support fragments in one
// container.
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Each fragment class added is made once (on its first show) in the container; show(cls) shows
 * it, hides the others and tells the callback.
 */
public class NavigationManager {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private OnNavigationChangeCallBack callBack;

    NavigationManager(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack callBack) {
        this.callBack = callBack;
    }

    public void addFragment(Class<?>... fragmentClasses) {
        for (Class<?> cls : fragmentClasses) {
            if (classes.contains(cls)) continue;
            classes.add(cls);
            fragments.add(null);
        }
    }

    public void show(Class<?> cls) {
        int position = classes.indexOf(cls);
        if (position < 0) throw new IllegalArgumentException(cls.getName() + " was not added");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment shown = fragments.get(position);
        if (shown == null) {
            try {
                shown = (Fragment) cls.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make " + cls.getName(), e);
            }
            fragments.set(position, shown);
            transaction.add(containerId, shown, cls.getName());
        }
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != shown) transaction.hide(fragment);
        }
        transaction.show(shown);
        transaction.commitNowAllowingStateLoss();
        if (callBack != null) callBack.onNavigationChange(shown, position);
    }
}
