/*
 * ButterKnife binding for ProfitRecoverdNewActivity: it looks up the required views in the decor
 * view, assigns them to the activity's fields and wires the three tab views to the activity's
 * onClick. unbind reverses this, nulling the fields and clearing the listeners, and must be called
 * at most once.
 */
package com.lc.yhyy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yhyy.R;
import com.lc.yhyy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitRecoverdNewActivity_ViewBinding implements Unbinder {
  private ProfitRecoverdNewActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View allView;

  private View expenditureView;

  private View profitRecoverdOutView;

  @UiThread
  public ProfitRecoverdNewActivity_ViewBinding(ProfitRecoverdNewActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitRecoverdNewActivity_ViewBinding(final ProfitRecoverdNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, so layout and field must stay
    // in sync.
    view = Utils.findRequiredView(source, R.id.profit_recoverd_yes, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.profit_recoverd_yes, "field 'all'", TextView.class);
    allView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_recoverd_no, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.profit_recoverd_no, "field 'expenditure'", TextView.class);
    expenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_recoverd_out, "field 'profit_recoverd_out' and method 'onClick'");
    target.profit_recoverd_out = Utils.castView(view, R.id.profit_recoverd_out, "field 'profit_recoverd_out'", TextView.class);
    profitRecoverdOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitRecoverdNewActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.all = null;
    target.expenditure = null;
    target.profit_recoverd_out = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    allView.setOnClickListener(null);
    allView = null;
    expenditureView.setOnClickListener(null);
    expenditureView = null;
    profitRecoverdOutView.setOnClickListener(null);
    profitRecoverdOutView = null;
  }
}
