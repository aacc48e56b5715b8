/*
 * Lists points-recharge records in a RecyclerView. setList swaps in a new list and redraws every
 * row. Each row shows the points text formatted by a string resource, the cost after a ¥ sign and
 * the time as given.
 */
package com.lc.yhyy.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.entity.RechangeBean;

import java.util.List;

/**
 * The points recharges: points bought, money paid and time.
 */
public class RechangeHistoryAdapter extends RecyclerView.Adapter<RechangeHistoryAdapter.ViewHolder> {

    private Activity activity;
    private List<RechangeBean> list;

    /**
     * The list starts null, so no rows show until setList is called.
     */
    public RechangeHistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the reference to the caller's list. Changes made to that list later appear only after
     * another notify call.
     */
    public void setList(List<RechangeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.profit_item_rechange, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RechangeBean bean = list.get(position);
        holder.content.setText(activity.getString(R.string.profit_rechange_points, bean.content));
        holder.cost.setText("¥" + bean.cost);
        holder.time.setText(bean.time);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content, cost, time;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.profit_rechange_content);
            cost = itemView.findViewById(R.id.profit_rechange_cost);
            time = itemView.findViewById(R.id.profit_rechange_time);
        }
    }
}
