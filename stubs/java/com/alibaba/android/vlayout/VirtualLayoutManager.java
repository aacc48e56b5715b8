// Stand-in for vlayout (com.alibaba.android.vlayout): VirtualLayoutManager, the layout manager of
// a list of DelegateAdapter sections.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** Lays out every section's items as vertical rows, sections in order. */
public class VirtualLayoutManager extends LinearLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
