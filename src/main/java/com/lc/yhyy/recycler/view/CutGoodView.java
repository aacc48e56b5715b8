/*
 * Binds one bargain goods row: picture, title, original price and the lowest price it can be cut
 * to, with trailing zeros stripped from both prices. The floor text and the start button take the
 * theme colours. The button posts the goods item itself on the default EventBus.
 */
package com.lc.yhyy.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.utils.MoneyUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;

/** A bargain goods: its price and floor price; "start bargaining" posts the goods. */
public class CutGoodView extends AppRecyclerAdapter.ViewHolder<GoodItem> {

    @Override
    public int layoutId() {
        return R.layout.promo_item_cut_good;
    }

    @Override
    public void bind(int position, final GoodItem item) {
        GlideLoader.getInstance().get(context, item.thumb_img, (ImageView) itemView.findViewById(R.id.promo_cut_good_pic));
        ((TextView) itemView.findViewById(R.id.promo_cut_good_title)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.promo_cut_good_price)).setText("原价¥" + MoneyUtils.clearD(item.shop_price));
        TextView floor = itemView.findViewById(R.id.promo_cut_good_floor);
        // A cut_price of 9.90 shows as 最低¥9.9; text that is not a number is shown as it comes.
        floor.setText("最低¥" + MoneyUtils.clearD(item.cut_price));
        ChangeUtils.setTextColor(floor);
        View start = itemView.findViewById(R.id.promo_cut_good_start);
        ChangeUtils.setViewColor(start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
