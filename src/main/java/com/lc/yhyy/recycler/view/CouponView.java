/*
 * Binds one row of the coupon center from three kinds of item that all carry a coupon. The
 * unwrapped coupon supplies the amount, the spending threshold and the title. The kind of item
 * decides the button: take the coupon, exchange it for points, or show it disabled as all
 * exchanged.
 */
package com.lc.yhyy.recycler.view;

import android.view.View;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.CouponFiveItem;
import com.lc.yhyy.recycler.item.CouponItem;
import com.lc.yhyy.recycler.item.CouponSixItem;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.utils.MoneyUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;

import org.greenrobot.eventbus.EventBus;

/**
 * A coupon of the coupon center: a CouponItem to take, a CouponFiveItem to exchange for points
 * (either posts the row on its button) or a CouponSixItem that is all exchanged.
 */
public class CouponView extends AppRecyclerAdapter.ViewHolder<Item> {

    @Override
    public int layoutId() {
        return R.layout.promo_item_coupon;
    }

    @Override
    public void bind(int position, final Item item) {
        // A CouponFiveItem or CouponSixItem wraps its coupon; any other item is cast as the coupon
        // itself, so an item of a fourth type would fail the cast.
        CouponItem coupon = item instanceof CouponFiveItem ? ((CouponFiveItem) item).couponItem
                : item instanceof CouponSixItem ? ((CouponSixItem) item).couponItem : (CouponItem) item;
        ((TextView) itemView.findViewById(R.id.promo_coupon_money)).setText("¥" + MoneyUtils.clearD(coupon.actual_price));
        ((TextView) itemView.findViewById(R.id.promo_coupon_limit)).setText("满" + MoneyUtils.clearD(coupon.price) + "可用");
        ((TextView) itemView.findViewById(R.id.promo_coupon_title)).setText(coupon.title);
        TextView button = itemView.findViewById(R.id.promo_coupon_button);
        // Enabled again for the other kinds because a recycled row may have been disabled by an
        // earlier bind.
        button.setEnabled(!(item instanceof CouponSixItem));
        if (item instanceof CouponSixItem) {
            button.setText(R.string.promo_coupon_none);
            return;
        }
        // The points text uses the coupon's integral, so an integral of 200 reads 200积分兑换.
        button.setText(item instanceof CouponFiveItem ? coupon.integral + "积分兑换" : context.getString(R.string.promo_coupon_take));
        ChangeUtils.setViewColor(button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
