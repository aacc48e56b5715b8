/*
 * Shows one logistics record in the detail timeline as a single vlayout row using the track
 * layout: day, time and up to two status lines. The first line's color depends on the record's
 * stats flag, and the second line appears only when it has text.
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
import com.lc.yhyy.recycler.item.LogisticsMiddleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 物流详情：一条物流记录；已签收的一条以主色显示标题与内容。
 */
public class LogisticsMiddleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private LogisticsMiddleItem item;

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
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
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orders_item_track, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView status1 = holder.itemView.findViewById(R.id.orders_track_status1);
        TextView status2 = holder.itemView.findViewById(R.id.orders_track_status2);
        ((TextView) holder.itemView.findViewById(R.id.orders_track_day)).setText(item.day);
        ((TextView) holder.itemView.findViewById(R.id.orders_track_time)).setText(item.time);
        status1.setText(item.status1);
        // Only the exact string "1" selects main_color. Any other value, including null, gives
        // s66.
        status1.setTextColor(context.getResources().getColor("1".equals(item.stats) ? R.color.main_color : R.color.s66));
        status2.setText(item.status2);
        // Visibility is set both ways so that a holder recycled from a record without a second
        // line shows it again for a record that has one. An empty string still counts as present.
        status2.setVisibility(item.status2 == null ? View.GONE : View.VISIBLE);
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
