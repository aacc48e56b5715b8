/*
 * Shows one courier company's name as a single-row vlayout section in the company list. A tap
 * hands the Company to the static callback held by LogisticsCompanyActivity and then finishes the
 * hosting activity, so that callback must be set before any row is tapped.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.activity.LogisticsCompanyActivity;
import com.lc.yhyy.recycler.item.Company;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 一家快递公司：点击后交给选择它的页面并关闭列表。
 */
public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private Company item;

    /**
     * The parameter is typed as Activity, which lets the cast in the click handler succeed.
     */
    public LogisticsCompanyAdapter(Activity context, Company item) {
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
        ((TextView) holder.itemView.findViewById(R.id.orders_text)).setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before finish(), so the receiver has the chosen company before
                // this screen closes. A null companyCallBack would throw here, and the screen
                // would stay open.
                LogisticsCompanyActivity.companyCallBack.onAddress(item);
                ((Activity) context).finish();
            }
        });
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
