// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): RefreshLayout, the layout
// handed to refresh listeners.
package com.scwang.smartrefresh.layout.api;

/** A layout that refreshes (pull down) and loads more (pull up). */
public interface RefreshLayout {

    boolean autoRefresh();

    boolean autoLoadMore();

    void finishRefresh();

    void finishLoadMore();
}
