/*
 * Binds one of the user's bargains: picture, title, the current and the lowest price, and a state
 * label chosen from its status code. A tap opens CutDetailsActivity and passes cut_activity_id
 * under an extra of the same name.
 */
package com.lc.yhyy.recycler.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.activity.CutDetailsActivity;
import com.lc.yhyy.recycler.item.CutOrderItem;
import com.lc.yhyy.utils.MoneyUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

/** One of the user's bargains: its price now and its state; a tap opens its details. */
public class CutOrderView extends AppRecyclerAdapter.ViewHolder<CutOrderItem> {

    /**
     * Indexed by status minus one: status 1 means running, 2 succeeded and 3 failed.
     */
    private static final int[] STATES = {R.string.promo_cut_running, R.string.promo_cut_success, R.string.promo_cut_fail};

    @Override
    public int layoutId() {
        return R.layout.promo_item_cut_order;
    }

    @Override
    public void bind(int position, final CutOrderItem item) {
        GlideLoader.getInstance().get(context, item.file, (ImageView) itemView.findViewById(R.id.promo_cut_order_pic));
        ((TextView) itemView.findViewById(R.id.promo_cut_order_title)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.promo_cut_order_price)).setText("当前价¥" + MoneyUtils.clearD(item.price) + "  最低¥" + MoneyUtils.clearD(item.cut_price));
        ((TextView) itemView.findViewById(R.id.promo_cut_order_state)).setText(STATES[Integer.parseInt(item.status) - 1]);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CutDetailsActivity.class).putExtra("cut_activity_id", item.cut_activity_id));
            }
        });
    }
}
