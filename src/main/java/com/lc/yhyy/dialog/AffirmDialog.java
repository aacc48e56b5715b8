/*
 * Shows msg in a centered confirm dialog and lets a subclass act on confirm through onAffirm.
 */
package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.yhyy.R;

/**
 * Asks the user to confirm msg. Confirm runs onAffirm(); both buttons close the dialog.
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmDialog(Context context, String msg) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        getWindow().setGravity(Gravity.CENTER);

        ((TextView) findViewById(R.id.shared_affirm_msg)).setText(msg);
        findViewById(R.id.shared_affirm_cancel).setOnClickListener(this);
        findViewById(R.id.shared_affirm_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shared_affirm_confirm) {
            onAffirm();
        }
        // Reached for either button, and on confirm only after onAffirm, so onAffirm runs while
        // the dialog is still showing and never has to dismiss it.
        dismiss();
    }

    public abstract void onAffirm();
}
