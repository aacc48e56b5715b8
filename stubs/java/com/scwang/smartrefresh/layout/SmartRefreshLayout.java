// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): SmartRefreshLayout, a
// FrameLayout around a list that asks its listener to refresh or to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * A pull down on content at its top (or autoRefresh()) starts a refresh, a pull up on content at
 * its end (or autoLoadMore()) a load; each runs once until finishRefresh / finishLoadMore.
 * No header or footer is drawn.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnMultiPurposeListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean pulled;
    private final int pullDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Over-scroll effects are not drawn: accepted and ignored. */
    public void setEnableOverScrollBounce(boolean enabled) {
    }

    /** Over-scroll effects are not drawn: accepted and ignored. */
    public void setEnableOverScrollDrag(boolean enabled) {
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        if (listener != null) listener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) return false;
        loading = true;
        if (listener != null) listener.onLoadMore(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (content == null || pulled) break;
                if (dy > pullDistance && !content.canScrollVertically(-1)) {
                    pulled = true;
                    autoRefresh();
                } else if (dy < -pullDistance && !content.canScrollVertically(1)) {
                    pulled = true;
                    autoLoadMore();
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
