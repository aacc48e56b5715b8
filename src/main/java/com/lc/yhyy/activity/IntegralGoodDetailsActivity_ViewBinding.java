/*
 * Connects the detail screen's fields to its layout views once, in the constructor, and
 * disconnects them in unbind(); taps on the exchange button reach the screen through a debounced
 * listener.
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

/**
 * Binds the views of IntegralGoodDetailsActivity; the exchange button calls its onClick().
 */
public class IntegralGoodDetailsActivity_ViewBinding implements Unbinder {
  private IntegralGoodDetailsActivity target;

  /**
   * The exchange button itself, kept so unbind() can remove its listener after the target's fields
   * are nulled.
   */
  private View viewDh;

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(IntegralGoodDetailsActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(final IntegralGoodDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The lookup description names both the field and the click method, so an error for a missing
    // view reports both uses.
    view = Utils.findRequiredView(source, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh' and method 'onClick'");
    target.mIntegralGooddetailsDh = Utils.castView(view, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh'", TextView.class);
    viewDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodDetailsActivity target = this.target;
    // A second unbind() fails here rather than clearing again; target is nulled right after, which
    // is what makes this check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mIntegralGooddetailsDh = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    viewDh.setOnClickListener(null);
    viewDh = null;
  }
}
