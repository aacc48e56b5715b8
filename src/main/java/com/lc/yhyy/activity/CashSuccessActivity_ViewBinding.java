/*
 * ButterKnife binding for CashSuccessActivity. The constructor finds five views under a root view,
 * stores them in the activity's fields and routes taps on the records text to target.onClick;
 * unbind undoes all of this once.
 */
package com.lc.yhyy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yhyy.R;

/**
 * Binds the CashSuccessActivity views and forwards the records tap to its onClick.
 */
public class CashSuccessActivity_ViewBinding implements Unbinder {
    private CashSuccessActivity target;
    private View viewCashSuccessTxjl;

    @UiThread
    public CashSuccessActivity_ViewBinding(CashSuccessActivity target) {
        // With no root given, the window's decor view is searched, so this must run after the
        // activity's layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashSuccessActivity_ViewBinding(final CashSuccessActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing or the view is of another type, and the
        // message names the field.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mTxSuccessGb = Utils.findRequiredViewAsType(source, R.id.tx_success_gb, "field 'mTxSuccessGb'", ImageView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.mCashSuccessDh = Utils.findRequiredViewAsType(source, R.id.cash_success_dh, "field 'mCashSuccessDh'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.cash_success_txjl, "field 'mCashSuccessTxjl' and method 'onClick'");
        target.mCashSuccessTxjl = Utils.castView(view, R.id.cash_success_txjl, "field 'mCashSuccessTxjl'", TextView.class);
        viewCashSuccessTxjl = view;
        // The debouncing listener drops a second tap that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashSuccessActivity target = this.target;
        // A second unbind throws. The target is cleared first, so the view fields and the listener
        // are released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mTxSuccessGb = null;
        target.iv = null;
        target.mCashSuccessDh = null;
        target.mCashSuccessTxjl = null;

        viewCashSuccessTxjl.setOnClickListener(null);
        viewCashSuccessTxjl = null;
    }
}
