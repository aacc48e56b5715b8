/*
 * Renders a flat list of order rows in one vlayout section, with three row kinds chosen by item
 * class: shop name, goods line and order state. getItemViewType and onCreateViewHolder map the
 * kinds to layouts, and onBindViewHolder repeats the same instanceof checks to fill them. The
 * static helpers bindGood and stateText can be used by other sections; the logistics header calls
 * stateText with its own array.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.AfterBottomItem;
import com.lc.yhyy.recycler.item.MyOrderGoodItem;
import com.lc.yhyy.recycler.item.MyOrderShopItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 订单列表：每个订单依次为店铺行、商品行与状态行。
 */
public class MyOrderView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public, and read directly by getItemCount and binding, so changes made through it show once
     * the adapter is notified.
     */
    public List<Item> list;

    public MyOrderView(Activity activity, List<Item> list) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    /** Shows a goods line in the goods views under row. */
    public static void bindGood(Context context, View row, String file, String name, String attr, String price, String quantity) {
        // The price line joins price and quantity as given: price "9.9" with quantity "2" shows
        // "¥9.9  ×2".
        GlideLoader.getInstance().get(context, file, (ImageView) row.findViewById(R.id.orders_goods_image));
        ((TextView) row.findViewById(R.id.orders_goods_name)).setText(name);
        ((TextView) row.findViewById(R.id.orders_goods_attr)).setText(attr);
        ((TextView) row.findViewById(R.id.orders_goods_price)).setText("¥" + price + "  ×" + quantity);
    }

    /** The text of a state code ("2" or "2.1" both read entry 2 of the array). */
    public static String stateText(Context context, int array, String state) {
        // The code is parsed as a double and truncated toward zero, so "2.9" also reads entry 2. A
        // non-numeric code throws NumberFormatException, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(array)[(int) Double.parseDouble(state)];
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        Item item = list.get(position);
        // Any item that is neither a shop item nor a goods item falls to type 2, the state row.
        return item instanceof MyOrderShopItem ? 0 : item instanceof MyOrderGoodItem ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout choice must match getItemViewType: 0 is shop, 1 is goods, and anything else
        // is state.
        int layout = viewType == 0 ? R.layout.orders_item_shop : viewType == 1 ? R.layout.orders_item_goods : R.layout.orders_item_state;
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(layout, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items reaching the last branch are cast to AfterBottomItem. Besides shop and goods
        // items, the list may hold only that class, or binding throws ClassCastException.
        Item item = list.get(position);
        if (item instanceof MyOrderShopItem) {
            ((TextView) holder.itemView.findViewById(R.id.orders_shop_name)).setText(((MyOrderShopItem) item).store_name);
        } else if (item instanceof MyOrderGoodItem) {
            MyOrderGoodItem good = (MyOrderGoodItem) item;
            bindGood(activity, holder.itemView, good.file, good.goods_name, good.attr, good.single_price, good.quantity);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.orders_state)).setText(stateText(activity, R.array.orders_order_states, ((AfterBottomItem) item).state));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
