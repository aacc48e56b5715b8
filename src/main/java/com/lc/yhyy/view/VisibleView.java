package com.lc.yhyy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The eye beside a password: each tap turns it on or off (shown through its selected state) and
 * tells the OnCheckListener, which shows or hides the password.
 */
public class VisibleView extends ImageView implements View.OnClickListener {

    private boolean check;
    private OnCheckListener onCheckListener;

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        setSelected(check);
        if (onCheckListener != null) {
            onCheckListener.onCheck(check);
        }
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    @Override
    public void onClick(View v) {
        setCheck(!check);
    }

    public interface OnCheckListener {
        void onCheck(boolean check);
    }
}
