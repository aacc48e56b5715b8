package com.lc.yhyy.view.homebanner;

/**
 * Makes a new holder for each page of a HomeBannerView.
 */
public interface MYHolderCreator<T> {
    T createViewHolder();
}
