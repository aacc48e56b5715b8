/*
 * Connects ProfitActivity's fields to the views in its layout and routes their clicks to its
 * onClick. The constructor finds each id under the source view, casts it to the field's type and
 * stores it on the activity. For the eight clickable ids it also keeps the view in a field of its
 * own and installs a debouncing listener that forwards to target.onClick. unbind undoes this: it
 * nulls the activity's fields, detaches those listeners and drops the kept views, and a second
 * call throws.
 */
package com.lc.yhyy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lc.yhyy.R;

public class ProfitActivity_ViewBinding implements Unbinder {
    /**
     * This field is non-null from construction until unbind, and unbind uses its null state to
     * detect a repeated call.
     */
    private ProfitActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners, since the activity's
     * own fields are nulled first.
     */
    private View mProfitAboutView;
    private View mProfitLjsyView;
    private View mProfitJrsyYjsView;
    private View mProfitLjsyWjsView;
    private View mProfitJrsyView;
    private View mProfitJrsyWjsView;
    private View mProfitTxView;
    private View mProfitLjsyYjsView;

    @UiThread
    public ProfitActivity_ViewBinding(ProfitActivity target) {
        // Uses the window's decor view as the search root, so any id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view: the view is found once, cast into the
        // target field, stored, and then given a listener.
        View view;
        // A required lookup throws when the id is missing or the view has the wrong type; the
        // quoted description names the field in that error.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mProfitNow = Utils.findRequiredViewAsType(source, R.id.profit_now, "field 'mProfitNow'", TextView.class);
        target.mProfitBalance = Utils.findRequiredViewAsType(source, R.id.profit_balance, "field 'mProfitBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.profit_about, "field 'mProfitAbout' and method 'onClick'");
        target.mProfitAbout = Utils.castView(view, R.id.profit_about, "field 'mProfitAbout'", ImageView.class);
        mProfitAboutView = view;
        // The debouncing wrapper ignores clicks that follow an earlier one in quick succession, so
        // a rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so onClick can branch on its id; every listener
                // here calls the same method.
                target.onClick(clicked);
            }
        });
        // iv has no listener, so a plain typed lookup is enough and no extra view reference is
        // kept.
        target.iv = Utils.findRequiredViewAsType(source, R.id.profit_now_iv, "field 'iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.profit_tx, "field 'mProfitTx' and method 'onClick'");
        target.mProfitTx = Utils.castView(view, R.id.profit_tx, "field 'mProfitTx'", TextView.class);
        mProfitTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_ljsy, "field 'mProfitLjsy' and method 'onClick'");
        target.mProfitLjsy = Utils.castView(view, R.id.profit_ljsy, "field 'mProfitLjsy'", LinearLayout.class);
        mProfitLjsyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs' and method 'onClick'");
        target.mProfitLjsyYjs = Utils.castView(view, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs'", LinearLayout.class);
        mProfitLjsyYjsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs' and method 'onClick'");
        target.mProfitLjsyWjs = Utils.castView(view, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs'", LinearLayout.class);
        mProfitLjsyWjsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_jrsy, "field 'mProfitJrsy' and method 'onClick'");
        target.mProfitJrsy = Utils.castView(view, R.id.profit_jrsy, "field 'mProfitJrsy'", LinearLayout.class);
        mProfitJrsyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs' and method 'onClick'");
        target.mProfitJrsyYjs = Utils.castView(view, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs'", LinearLayout.class);
        mProfitJrsyYjsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs' and method 'onClick'");
        target.mProfitJrsyWjs = Utils.castView(view, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs'", LinearLayout.class);
        mProfitJrsyWjsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The chart is also bound without a listener, and the order of these lookups does not
        // matter because each one is independent.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.profit_chart, "field 'mLineChart'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitActivity target = this.target;
        // The field is nulled right after this check, so a second unbind fails here rather than on
        // the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields read as null, so code in the activity that
        // runs after unbind must not touch them.
        target.mTitleName = null;
        target.mProfitNow = null;
        target.mProfitBalance = null;
        target.mProfitAbout = null;
        target.iv = null;
        target.mProfitTx = null;
        target.mProfitLjsy = null;
        target.mProfitLjsyYjs = null;
        target.mProfitLjsyWjs = null;
        target.mProfitJrsy = null;
        target.mProfitJrsyYjs = null;
        target.mProfitJrsyWjs = null;
        target.mLineChart = null;

        // Each listener is removed before its view reference is dropped, because the listener
        // holds target and would otherwise stay attached to the view.
        mProfitAboutView.setOnClickListener(null);
        mProfitAboutView = null;
        mProfitTxView.setOnClickListener(null);
        mProfitTxView = null;
        mProfitLjsyView.setOnClickListener(null);
        mProfitLjsyView = null;
        mProfitJrsyYjsView.setOnClickListener(null);
        mProfitJrsyYjsView = null;
        mProfitLjsyWjsView.setOnClickListener(null);
        mProfitLjsyWjsView = null;
        mProfitJrsyView.setOnClickListener(null);
        mProfitJrsyView = null;
        mProfitJrsyWjsView.setOnClickListener(null);
        mProfitJrsyWjsView = null;
        mProfitLjsyYjsView.setOnClickListener(null);
        mProfitLjsyYjsView = null;
    }
}
