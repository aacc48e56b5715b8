/*
 * Wires IntegralRechargeDialog's close image and confirm text: both are looked up in the given
 * root, stored in the dialog's iv_close and tv_sure fields, and send their clicks to its onClick;
 * unbind reverses all of it.
 */
package com.lc.yhyy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yhyy.R;

/**
 * Binding for IntegralRechargeDialog: the close image and the confirm text both call onClick.
 */
public class IntegralRechargeDialog_ViewBinding implements Unbinder {
  private IntegralRechargeDialog target;

  private View viewClose;

  private View viewSure;

  @UiThread
  public IntegralRechargeDialog_ViewBinding(IntegralRechargeDialog target) {
    // Without a root, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRechargeDialog_ViewBinding(final IntegralRechargeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewClose = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRechargeDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_sure = null;

    // Removing the listeners stops the views from referencing the dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
