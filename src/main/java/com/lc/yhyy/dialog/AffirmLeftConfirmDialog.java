package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.yhyy.R;

/**
 * A titled question whose confirm button, labelled okText, stands on the left and cancel on the
 * right. Confirm runs onAffirm(); both buttons close the dialog.
 */
public abstract class AffirmLeftConfirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmLeftConfirmDialog(Context context, String title, String msg, String okText) {
        super(context);
        setContentView(R.layout.dialog_affirm_left_confirm);
        getWindow().setGravity(Gravity.CENTER);

        ((TextView) findViewById(R.id.shared_affirm_left_title)).setText(title);
        ((TextView) findViewById(R.id.shared_affirm_left_msg)).setText(msg);
        TextView confirm = findViewById(R.id.shared_affirm_left_confirm);
        confirm.setText(okText);
        confirm.setOnClickListener(this);
        findViewById(R.id.shared_affirm_left_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shared_affirm_left_confirm) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
