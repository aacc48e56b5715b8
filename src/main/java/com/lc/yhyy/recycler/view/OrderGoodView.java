/*
 * Binds one goods line: its picture, its title, and its spec with the unit price and count.
 */
package com.lc.yhyy.recycler.view;

import android.view.View;
import android.widget.ImageView;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.OrderGoodItem;
import com.zcx.helper.glide.GlideLoader;

/** A goods line: picture, title, spec, price and number. */
public class OrderGoodView extends OrderRowView<OrderGoodItem> {

    @Override
    public void bind(int position, OrderGoodItem item) {
        ImageView image = itemView.findViewById(R.id.goods_order_image);
        // Made visible here because, of the row kinds shown, goods lines alone use the picture in
        // the shared row layout.
        image.setVisibility(View.VISIBLE);
        GlideLoader.getInstance().get(context, item.thumb_img, image);
        show(item.title, item.attr + "  ¥" + item.price + " x" + item.number);
    }
}
