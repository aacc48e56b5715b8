/*
 * Shows one letter heading in the courier company list as a single vlayout row. It inflates the
 * same text row layout as the company entries, and the orders_letter_bg background is what sets a
 * heading apart from a company. It has no click handler.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.Letter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 快递公司列表的字母标题。
 */
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private Letter item;

    public LogisticsLetterAdapter(Activity context, Letter item) {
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
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orders_item_text, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The color is set on every bind, so any holder used here carries the heading background.
        holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.orders_letter_bg));
        ((TextView) holder.itemView.findViewById(R.id.orders_text)).setText(item.name);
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
