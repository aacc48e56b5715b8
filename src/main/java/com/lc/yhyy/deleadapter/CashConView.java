/*
 * Shows one distributor's withdrawal records as a vertical list in a vlayout DelegateAdapter
 * section, with one inflated row per entry in wntjItem. Each bind reads the record at its position
 * and picks a label from the profit_cash_ways string array by the record's type. It then fills in
 * the amount, the time and the points cost. Callers own wntjItem and may add pages to it. The
 * adapter reads the list fresh on every bind and every count, so a rebind after appending shows
 * the new rows.
 */
package com.lc.yhyy.deleadapter;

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
import com.lc.yhyy.conn.DistributionRecoverdPost;
import com.lc.yhyy.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The withdrawals of one distributor: way, amount, points spent and time. Later pages are added
 * to wntjItem.
 */
public class CashConView extends DelegateAdapter.Adapter<CashConView.ViewHolder> {

    private Context context;
    /**
     * Public so paging code can append to it. A null list gives zero rows in getItemCount instead
     * of failing.
     */
    public List<DistributionRecoverdPost.Record> wntjItem;
    public String distribution_id;

    public CashConView(Context context, List<DistributionRecoverdPost.Record> wntjItem, String distribution_id) {
        this.context = context;
        this.wntjItem = wntjItem;
        this.distribution_id = distribution_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent and is passed through
        // ScaleScreenHelperFactory before the holder caches its four text views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.profit_item_cash_record, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DistributionRecoverdPost.Record record = wntjItem.get(position);
        String[] ways = context.getResources().getStringArray(R.array.profit_cash_ways);
        // Type "1" picks index 0, type "3" picks index 2, and any other value, null included,
        // picks index 1. For example, type "2" shows ways[1]. The array therefore needs at least
        // three entries.
        int way = "1".equals(record.type) ? 0 : "3".equals(record.type) ? 2 : 1;
        holder.way.setText(ways[way]);
        holder.money.setText("¥" + record.price);
        ChangeUtils.setTextColor(holder.money);
        holder.time.setText(record.create_time);
        // The record's integral value fills the format argument of the profit_cash_cost string.
        holder.cost.setText(context.getString(R.string.profit_cash_cost, record.integral));
    }

    @Override
    public int getItemCount() {
        return wntjItem == null ? 0 : wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView way, money, time, cost;

        public ViewHolder(View itemView) {
            super(itemView);
            way = itemView.findViewById(R.id.profit_cash_way);
            money = itemView.findViewById(R.id.profit_cash_money);
            time = itemView.findViewById(R.id.profit_cash_time);
            cost = itemView.findViewById(R.id.profit_cash_cost);
        }
    }
}
