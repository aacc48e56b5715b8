package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.yhyy.R;

/**
 * Asks before an address is deleted: the left button (cancel) closes, the right one runs
 * onDelete(), which closes the dialog itself when done.
 */
public abstract class DeleteAddressDialog extends BaseDialog implements View.OnClickListener {

    public DeleteAddressDialog(Context context, String title, String cancel, String confirm) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.shared_affirm_msg)).setText(title);
        TextView cancelView = findViewById(R.id.shared_affirm_cancel);
        cancelView.setText(cancel);
        cancelView.setOnClickListener(this);
        TextView confirmView = findViewById(R.id.shared_affirm_confirm);
        confirmView.setText(confirm);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shared_affirm_confirm) {
            onDelete();
        } else {
            dismiss();
        }
    }

    public abstract void onDelete();
}
