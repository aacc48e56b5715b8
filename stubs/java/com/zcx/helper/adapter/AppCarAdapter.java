// Stand-in for the com.zcx.helper library: AppCarAdapter, the AppRecyclerAdapter of cart-like lists.
package com.zcx.helper.adapter;

import android.content.Context;

/** An AppRecyclerAdapter for lists of CarItem rows (shops, goods and their extras). */
public class AppCarAdapter extends AppRecyclerAdapter {

    public AppCarAdapter(Context context) {
        super(context);
    }
}
