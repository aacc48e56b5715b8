/*
 * Abstract centered dialog for a grabbed bonus. Callers set the amount and the text, and a
 * subclass supplies what the two buttons do. Each tap runs exactly one of the two hooks, then
 * closes the dialog.
 */
package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.yhyy.R;

/**
 * The bonus just grabbed: withdraw it now (tx) or keep it in my bonus (inHB). Both close the dialog.
 */
public abstract class RobBonusDialog extends BaseDialog implements View.OnClickListener {

    private TextView price;
    private TextView content;

    public RobBonusDialog(Context context) {
        super(context);
        setContentView(R.layout.profit_dialog_rob_bonus);
        getWindow().setGravity(Gravity.CENTER);
        price = findViewById(R.id.profit_rob_price);
        content = findViewById(R.id.profit_rob_content);
        findViewById(R.id.profit_rob_tx).setOnClickListener(this);
        findViewById(R.id.profit_rob_in).setOnClickListener(this);
    }

    public void setPrice(String price) {
        // Prefixes the yuan sign: "12.50" shows as ¥12.50.
        this.price.setText("¥" + price);
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons carry this listener, so any id but tx means the keep button.
        if (v.getId() == R.id.profit_rob_tx) {
            tx();
        } else {
            inHB();
        }
        // Runs after the hook, so the subclass's action starts before the dialog goes away.
        dismiss();
    }

    public abstract void tx();

    public abstract void inHB();
}
