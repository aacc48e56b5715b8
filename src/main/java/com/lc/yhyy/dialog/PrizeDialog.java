/*
 * Centered notice that closes from its close button or a tap outside. It keeps no state and only
 * shows its layout.
 */
package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.yhyy.R;

/** Tells the user the prize is received; its button closes it. */
public class PrizeDialog extends BaseDialog {

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.promo_dialog_prize);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.promo_prize_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
