// Stand-in for the com.zcx.helper library: Http, the shared modal loading dialog.
package com.zcx.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.zcx.helper.activity.ActivityStack;

/** One loading dialog over the top activity; show and dismiss may be called from any thread. */
public class Http {

    private static final Http INSTANCE = new Http();

    private Dialog dialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void show() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing() && isAlive(dialog.getOwnerActivity())) return;
                Activity top = ActivityStack.getTop();
                if (top == null) return;
                closeDialog();
                dialog = new Dialog(top);
                dialog.setOwnerActivity(top);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(new ProgressBar(top));
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.show();
            }
        });
    }

    /** Closes the dialog; nothing happens when none is shown. */
    public void dismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        });
    }

    private void closeDialog() {
        if (dialog == null) return;
        Activity owner = dialog.getOwnerActivity();
        try {
            if (dialog.isShowing() && owner != null && !owner.isDestroyed()) dialog.dismiss();
        } catch (RuntimeException ignored) {
            // the window went away with its activity
        }
        dialog = null;
    }

    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
