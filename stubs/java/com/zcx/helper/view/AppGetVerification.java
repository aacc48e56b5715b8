// Stand-in for the com.zcx.helper library: AppGetVerification, the "get code" button with a
// countdown.
package com.zcx.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/** startCountDown disables the button and shows the seconds left (60 s), then restores it. */
public class AppGetVerification extends TextView {

    private static final int SECONDS = 60;

    private CharSequence text;
    private CountDownTimer timer;

    public AppGetVerification(Context context) {
        super(context);
        setClickable(true);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void startCountDown() {
        if (timer != null) return;
        text = getText();
        setEnabled(false);
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    private void stop() {
        if (timer == null) return;
        timer.cancel();
        timer = null;
        setText(text);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
