package com.lc.yhyy.recycler.view;

import android.widget.TextView;

import com.lc.yhyy.R;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;

/** The row of the confirm-order list: a title and, below it, its content. */
public abstract class OrderRowView<T extends Item> extends AppRecyclerAdapter.ViewHolder<T> {

    @Override
    public int layoutId() {
        return R.layout.item_goods_order_row;
    }

    protected void show(CharSequence title, CharSequence content) {
        ((TextView) itemView.findViewById(R.id.goods_order_title)).setText(title);
        ((TextView) itemView.findViewById(R.id.goods_order_content)).setText(content);
    }
}
