// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): ToastUtils, a short toast from anywhere
// (the served 1.30.7 needs AndroidX beside the support library).
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zcx.helper.activity.ActivityStack;

public final class ToastUtils {

    private ToastUtils() {
    }

    /** A short toast of the text (nothing for an empty text), on the main thread. */
    public static void showShort(final CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        final Context context = ActivityStack.getApplication();
        if (context == null) return;
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }
}
