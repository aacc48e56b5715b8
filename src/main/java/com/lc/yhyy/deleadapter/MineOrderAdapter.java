/*
 * Builds the My tab's order-shortcut row: a fixed all-orders button, plus one equally wide
 * TextView per entry of info.data.orderStat, created in code on every bind. Each tap goes to the
 * OnCustomListen passed to the constructor. The all-orders button sends index 0 with "全部订单" and no
 * data, and a state entry sends its list index with "订单选择" and its OrderStatData. Both can send
 * index 0, so the listener must tell them apart by the string.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.entity.MineModle;
import com.lc.yhyy.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The "My" tab's order row: "全部订单" and one entry per order state, each reported to the
 * listener ("订单选择" with the state's index and its OrderStatData).
 */
public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {

    private Context context;
    private MineModle info;
    private OnCustomListen listen;
    public int state;

    public MineOrderAdapter(Context context, int state, MineModle info, OnCustomListen listen) {
        this.context = context;
        this.state = state;
        this.info = info;
        this.listen = listen;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.mine_order_items, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen.setListen(0, "全部订单", null);
            }
        });
        // Views from an earlier bind are cleared first. Without this, a rebind would append a
        // second set of entries.
        holder.states.removeAllViews();
        for (int i = 0; i < info.data.orderStat.size(); i++) {
            // Copied into finals so that each click handler keeps its own index and data.
            final int status = i;
            final MineModle.OrderStatData data = info.data.orderStat.get(i);
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            // The count goes on a second line only when state is 1 and num is not "0". A title T
            // with num "3" shows T over 3, while num "0" or any other state shows T alone.
            tv.setText(state == 1 && !"0".equals(data.num) ? data.title + "\n" + data.num : data.title);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listen.setListen(status, "订单选择", data);
                }
            });
            // Width 0 with weight 1 gives each entry an equal share; with four states, each gets a
            // quarter of the row.
            holder.states.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView all;
        LinearLayout states;

        public ViewHolder(View itemView) {
            super(itemView);
            all = itemView.findViewById(R.id.mine_order_all);
            states = itemView.findViewById(R.id.mine_order_states);
        }
    }
}
