/*
 * Shows the delivery address as the single text row at the top of the logistics detail list.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.LogisticsTopItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 物流详情：收货地址。
 */
public class LogisticsTopView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private LogisticsTopItem item;

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the plain text row layout that the company list and letter headings also inflate.
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orders_item_text, parent, false))) {
        };
    }

    /**
     * The address is passed as the format argument of the orders_address string, so the resource's
     * wording decides where it appears.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.orders_text)).setText(context.getString(R.string.orders_address, item.address));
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
