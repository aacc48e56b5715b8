/*
 * Binds one cell of the share grid from a ShareItem, setting the icon from its drawable resource
 * id and the name below it; the item's type is not used here.
 */
package com.lc.yhyy.recycler.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.ShareItem;
import com.zcx.helper.adapter.AppHolderAdapter;

/** A cell of the share grid: the target's icon over its name. */
public class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {

    @Override
    public int layoutId() {
        return R.layout.item_goods_share;
    }

    @Override
    public void bind(int position, ShareItem item) {
        ((ImageView) itemView.findViewById(R.id.goods_share_item_image)).setImageResource(item.image);
        ((TextView) itemView.findViewById(R.id.goods_share_item_title)).setText(item.title);
    }
}
