package com.lc.yhyy.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * The view of one page of a HomeBannerView and how it shows its data.
 */
public interface MYViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
