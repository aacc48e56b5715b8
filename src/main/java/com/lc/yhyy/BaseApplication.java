package com.lc.yhyy;

import android.app.Activity;
import android.app.Application;

import com.lc.yhyy.bugly.BuglyManager;
import com.lc.yhyy.pay.WXPayAction;
import com.zcx.helper.activity.ActivityStack;

public class BaseApplication extends Application {

    public static BaseApplication INSTANCE;

    public static BasePreferences basePreferences;

    /** Feature switches from the server; nothing fetches them yet, so it stays null. */
    public static SwichInfo swichInfo;

    public static WXPayAction WXPayAction;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        basePreferences = new BasePreferences(this);
        WXPayAction = new WXPayAction(this);
        BuglyManager.init(this, getPackageName(), false);
    }

    /** Finishes every open screen except those of the class. */
    public void retainActivity(Class<?> cls) {
        for (Activity activity : ActivityStack.getActivities()) {
            if (!cls.isInstance(activity)) activity.finish();
        }
    }

    public static class SwichInfo {
        public String is_balance;
    }
}
