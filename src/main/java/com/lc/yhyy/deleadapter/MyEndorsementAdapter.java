package com.lc.yhyy.deleadapter;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * A "My" tab section type that this build never constructs; MyFragment only resets its state.
 */
public abstract class MyEndorsementAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    public int state;
}
