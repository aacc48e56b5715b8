/*
 * Binds the views of an activity layout to fields of EnhanceMemberActivity and routes clicks on
 * fifteen of those views to the activity's single onClick method. The constructor looks up each
 * view by resource id, checks or casts it to the declared widget type, and stores it on the
 * activity; each clickable view is also kept here. unbind() reverses this by clearing the
 * activity's fields, detaching every click listener and dropping this object's references. The
 * activity must create the binding after its layout is set and call unbind() at most once when the
 * views are no longer needed.
 */
package com.lc.yhyy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yhyy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so an owner can hold it as an Unbinder and release the
 * bindings through unbind() alone.
 */
public class EnhanceMemberActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private EnhanceMemberActivity target;

  /**
   * Each clickable view is kept in a field so unbind() can detach its listener later.
   */
  private View enhanceCompleteAccountView;

  private View enhanceWsgrxxView;

  private View enhanceBdsjhView;

  private View enhanceBddsfzhView;

  private View enhanceConsumptionView;

  private View enhanceShoppingView;

  private View enhanceMoreView;

  private View enhanceSignView;

  /**
   * Unlike most other clickable views here, which are RelativeLayouts, this one and the other
   * "complete" views are bound as TextViews.
   */
  private View enhanceCommentCompleteView;

  private View enhanceCommentView;

  private View enhanceShareCompleteView;

  private View enhanceBrowseCompleteView;

  private View enhanceMonthCompleteView;

  private View enhanceYearCompleteView;

  private View enhanceBalanceCompleteView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required-view lookups will throw.
   */
  @UiThread
  public EnhanceMemberActivity_ViewBinding(EnhanceMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so a layout whose views sit under a different parent can also be bound.
   * Each lookup is required: a missing id or a view of the wrong type throws at once, so the
   * activity never sees a partly bound state.
   */
  @UiThread
  public EnhanceMemberActivity_ViewBinding(final EnhanceMemberActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the matching field is set immediately after each lookup,
    // before the next one overwrites it.
    View view;
    // The quoted string only names the field in the exception message when the view is missing or
    // has the wrong type.
    target.value = Utils.findRequiredViewAsType(source, R.id.enhance_complete_value, "field 'value'", TextView.class);
    target.starttime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_starttime, "field 'starttime'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_endtime, "field 'endtime'", TextView.class);
    // The view is first fetched untyped because it serves two roles, as a typed field on the
    // activity and as a stored listener holder for unbind().
    view = Utils.findRequiredView(source, R.id.enhance_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
    // castView throws if the layout changes this id to something other than a RelativeLayout.
    target.mTaskCompleteAccount = Utils.castView(view, R.id.enhance_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
    enhanceCompleteAccountView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to doClick. Every
    // clickable view forwards the clicked view itself, so the activity's onClick must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
    target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
    target.mTaskWsgrxx = Utils.castView(view, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
    enhanceWsgrxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
    target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
    target.mTaskBdsjh = Utils.castView(view, R.id.enhance_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
    enhanceBdsjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
    target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
    target.mTaskBddsfzh = Utils.castView(view, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
    enhanceBddsfzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no companion points or completion text views, unlike the tasks bound just
    // before it.
    view = Utils.findRequiredView(source, R.id.enhance_consumption, "field 'mTaskConsumption' and method 'onClick'");
    target.mTaskConsumption = Utils.castView(view, R.id.enhance_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
    enhanceConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
    target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_shopping, "field 'mTaskShopping' and method 'onClick'");
    target.mTaskShopping = Utils.castView(view, R.id.enhance_shopping, "field 'mTaskShopping'", RelativeLayout.class);
    enhanceShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also has no companion text views; only the container is bound and made clickable.
    view = Utils.findRequiredView(source, R.id.enhance_more, "field 'mTaskMore' and method 'onClick'");
    target.mTaskMore = Utils.castView(view, R.id.enhance_more, "field 'mTaskMore'", RelativeLayout.class);
    enhanceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.enhance_sign_jf, "field 'mTaskSignJf'", TextView.class);
    target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.enhance_sign_complete, "field 'mTaskSignComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_sign, "field 'mTaskSign' and method 'onClick'");
    target.mTaskSign = Utils.castView(view, R.id.enhance_sign, "field 'mTaskSign'", RelativeLayout.class);
    enhanceSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.enhance_comment_jf, "field 'mTaskCommentJf'", TextView.class);
    // Here the completion TextView is itself clickable, not a RelativeLayout row, so taps on this
    // label reach onClick directly.
    view = Utils.findRequiredView(source, R.id.enhance_comment_complete, "field 'mTaskCommentComplete' and method 'onClick'");
    target.mTaskCommentComplete = Utils.castView(view, R.id.enhance_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
    enhanceCommentCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enhance_comment, "field 'mTaskComment' and method 'onClick'");
    target.mTaskComment = Utils.castView(view, R.id.enhance_comment, "field 'mTaskComment'", RelativeLayout.class);
    enhanceCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.enhance_share_jf, "field 'mTaskShareJf'", TextView.class);
    target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.enhance_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_share_complete, "field 'mTaskShareComplete' and method 'onClick'");
    target.mTaskShareComplete = Utils.castView(view, R.id.enhance_share_complete, "field 'mTaskShareComplete'", TextView.class);
    enhanceShareCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete' and method 'onClick'");
    target.mTaskBrowseComplete = Utils.castView(view, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
    enhanceBrowseCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no click listener, so taps on this row are not forwarded to
    // onClick. Clicks on the share task are handled through the share completion view above.
    target.mTaskShare = Utils.findRequiredViewAsType(source, R.id.enhance_share, "field 'mTaskShare'", RelativeLayout.class);
    // The refresh layout is only bound here; any refresh listener has to be attached by the
    // activity.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.enhance_member_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // These three containers are bound as plain fields with no click handling.
    target.mTask1 = Utils.findRequiredViewAsType(source, R.id.enhance_1, "field 'mTask1'", LinearLayout.class);
    target.mTask2 = Utils.findRequiredViewAsType(source, R.id.enhance_2, "field 'mTask2'", LinearLayout.class);
    target.mTask3 = Utils.findRequiredViewAsType(source, R.id.enhance_3, "field 'mTask3'", LinearLayout.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_month, "field 'month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_month_complete, "field 'monthComplete' and method 'onClick'");
    target.monthComplete = Utils.castView(view, R.id.enhance_month_complete, "field 'monthComplete'", TextView.class);
    enhanceMonthCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.year = Utils.findRequiredViewAsType(source, R.id.enhance_year_month, "field 'year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_year_complete, "field 'yearComplete' and method 'onClick'");
    target.yearComplete = Utils.castView(view, R.id.enhance_year_complete, "field 'yearComplete'", TextView.class);
    enhanceYearCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance pair follows the same pattern as month and year, with a plain value TextView and
    // a clickable completion TextView.
    target.balance = Utils.findRequiredViewAsType(source, R.id.enhance_browse_balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enhance_balance_complete, "field 'balanceComplete' and method 'onClick'");
    target.balanceComplete = Utils.castView(view, R.id.enhance_balance_complete, "field 'balanceComplete'", TextView.class);
    enhanceBalanceCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnhanceMemberActivity target = this.target;
    // A second call fails here, which makes a double release visible instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above already sees the binding as released if
    // it is entered again.
    this.target = null;

    // Nulls all 39 bound fields on the activity so it no longer holds view references. Code in the
    // activity that reads them after unbind() will get null.
    target.value = null;
    target.starttime = null;
    target.endtime = null;
    target.mTaskCompleteAccount = null;
    target.mTaskWsgrxxJf = null;
    target.mTaskWsgrxxComplete = null;
    target.mTaskWsgrxx = null;
    target.mTaskBdsjhJf = null;
    target.mTaskBdsjhComplete = null;
    target.mTaskBdsjh = null;
    target.mTaskBddsfzhJf = null;
    target.mTaskBddsfzhComplete = null;
    target.mTaskBddsfzh = null;
    target.mTaskConsumption = null;
    target.mTaskShoppingJf = null;
    target.mTaskShoppingComplete = null;
    target.mTaskShopping = null;
    target.mTaskMore = null;
    target.mTaskSignJf = null;
    target.mTaskSignComplete = null;
    target.mTaskSign = null;
    target.mTaskCommentJf = null;
    target.mTaskCommentComplete = null;
    target.mTaskComment = null;
    target.mTaskShareJf = null;
    target.mTaskBrowseJf = null;
    target.mTaskShareComplete = null;
    target.mTaskBrowseComplete = null;
    target.mTaskShare = null;
    target.smartRefreshLayout = null;
    target.mTask1 = null;
    target.mTask2 = null;
    target.mTask3 = null;
    target.month = null;
    target.monthComplete = null;
    target.year = null;
    target.yearComplete = null;
    target.balance = null;
    target.balanceComplete = null;

    // Removing each listener drops the anonymous listener, which captures the activity. After that
    // the views no longer keep the activity reachable. These fields are always non-null here
    // because the constructor either sets all fifteen or throws.
    enhanceCompleteAccountView.setOnClickListener(null);
    enhanceCompleteAccountView = null;
    enhanceWsgrxxView.setOnClickListener(null);
    enhanceWsgrxxView = null;
    enhanceBdsjhView.setOnClickListener(null);
    enhanceBdsjhView = null;
    enhanceBddsfzhView.setOnClickListener(null);
    enhanceBddsfzhView = null;
    enhanceConsumptionView.setOnClickListener(null);
    enhanceConsumptionView = null;
    enhanceShoppingView.setOnClickListener(null);
    enhanceShoppingView = null;
    enhanceMoreView.setOnClickListener(null);
    enhanceMoreView = null;
    enhanceSignView.setOnClickListener(null);
    enhanceSignView = null;
    enhanceCommentCompleteView.setOnClickListener(null);
    enhanceCommentCompleteView = null;
    enhanceCommentView.setOnClickListener(null);
    enhanceCommentView = null;
    enhanceShareCompleteView.setOnClickListener(null);
    enhanceShareCompleteView = null;
    enhanceBrowseCompleteView.setOnClickListener(null);
    enhanceBrowseCompleteView = null;
    enhanceMonthCompleteView.setOnClickListener(null);
    enhanceMonthCompleteView = null;
    enhanceYearCompleteView.setOnClickListener(null);
    enhanceYearCompleteView = null;
    // The last clickable view is released the same way; after this the binding holds no views and
    // cannot be reused.
    enhanceBalanceCompleteView.setOnClickListener(null);
    enhanceBalanceCompleteView = null;
  }
}
