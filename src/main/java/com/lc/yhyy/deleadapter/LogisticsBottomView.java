/*
 * Shows one tracking record (day, time and state) as a single-row vlayout section, reusing the
 * track row layout with its second status line hidden. A tap posts the bound LogisticsBottomItem
 * itself on the default EventBus, so subscribers to that type react to it. This class does not
 * handle the event.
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
import org.greenrobot.eventbus.EventBus;
import com.lc.yhyy.recycler.item.LogisticsBottomItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 物流详情：最早的一条物流记录；点击回到列表顶部。
 */
public class LogisticsBottomView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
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
        // An anonymous holder subclass is enough because binding looks up views by id each time
        // instead of caching them.
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orders_item_track, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.orders_track_day)).setText(item.day);
        ((TextView) holder.itemView.findViewById(R.id.orders_track_time)).setText(item.time);
        ((TextView) holder.itemView.findViewById(R.id.orders_track_status1)).setText(item.state);
        // The shared track layout has a second status line. This row has only one state, so it
        // hides that line on every bind.
        holder.itemView.findViewById(R.id.orders_track_status2).setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted object is the item passed to the constructor, so subscribers receive
                // the same instance the row shows.
                EventBus.getDefault().post(item);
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
