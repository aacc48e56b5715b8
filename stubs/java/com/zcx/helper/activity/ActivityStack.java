// Stand-in for the com.zcx.helper library: ActivityStack, the registry of live activities.
package com.zcx.helper.activity;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities in the order they were created (BaseActivity adds and removes itself).
 */
public final class ActivityStack {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityStack() {
    }

    public static synchronized void add(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** The live activities of the running application, oldest first. */
    public static synchronized List<Activity> getActivities() {
        Application current = currentApplication();
        List<Activity> list = new ArrayList<>();
        for (Activity activity : ACTIVITIES) {
            if (current == null || activity.getApplication() == current) list.add(activity);
        }
        return list;
    }

    /** The most recently created activity that is still running, or null. */
    public static Activity getTop() {
        List<Activity> list = getActivities();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    /** Finishes every live instance of the class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : getActivities()) {
            if (activity.getClass() == cls) activity.finish();
        }
    }

    /** The running application (asked of the framework), or that of the newest activity. */
    public static Application getApplication() {
        Application current = currentApplication();
        if (current != null) return current;
        synchronized (ActivityStack.class) {
            return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1).getApplication();
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
