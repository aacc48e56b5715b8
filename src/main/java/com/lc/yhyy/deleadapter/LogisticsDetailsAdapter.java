/*
 * Fills the header of the logistics detail page as one vlayout row: the parcel's goods picture,
 * title and price, then the logistics state text. The state text comes from MyOrderView.stateText
 * over the orders_express_states array, so the state code must be a number that indexes that
 * array.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.entity.LogisticsDetailInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 物流详情头部：包裹里的商品（图片、名称、价格）与物流状态。
 */
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private LogisticsDetailInfo info;
    /** The kind of order tracked, as the caller gave it. */
    public String type;

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.info = info;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header layout is inflated once per holder. Views are found by id on each bind.
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orders_logistics_header, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The goods block is filled only when a goods item is present. The state line below is
        // written on every bind, whether or not goods exist.
        if (info.logisticsGoodItem != null) {
            GlideLoader.getInstance().get(context, info.logisticsGoodItem.thumb, (ImageView) holder.itemView.findViewById(R.id.orders_logistics_image));
            ((TextView) holder.itemView.findViewById(R.id.orders_logistics_title)).setText(info.logisticsGoodItem.title);
            ((TextView) holder.itemView.findViewById(R.id.orders_logistics_price)).setText(info.logisticsGoodItem.price);
        }
        ((TextView) holder.itemView.findViewById(R.id.orders_logistics_state)).setText(
                MyOrderView.stateText(context, R.array.orders_express_states, info.logisticsStatusItem.state));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
