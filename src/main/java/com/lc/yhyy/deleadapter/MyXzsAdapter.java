/*
 * Builds the My tab's assistant grid as one vlayout row. On each bind the GridLayout is emptied
 * and refilled with one centered TextView per entry of info.data.assistant. A tap reports the
 * entry's index, the tag "xzs" and its AssistantData to the OnCustomListen passed to the
 * constructor.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.entity.MineModle;
import com.lc.yhyy.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The "My" tab's assistant (小助手): one entry per AssistantData, reported to the listener as
 * "xzs" with its index and data.
 */
public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.ViewHolder> {

    private Context context;
    private MineModle info;
    private OnCustomListen listen;
    public int state;

    public MyXzsAdapter(Context context, int state, MineModle info, OnCustomListen listen) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_xzs_items, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Clearing first keeps repeated binds from stacking duplicate entries.
        holder.grid.removeAllViews();
        for (int i = 0; i < info.data.assistant.size(); i++) {
            final int index = i;
            final MineModle.AssistantData data = info.data.assistant.get(i);
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            // The 24 is in raw pixels, since setPadding takes pixels.
            tv.setPadding(0, 24, 0, 24);
            tv.setText(data.title);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listen.setListen(index, "xzs", data);
                }
            });
            // Each cell leaves its row and column placement to the GridLayout and gets column
            // weight 1.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // With width 0, the weight alone decides the width, so the cells in a row share it
            // equally. Otherwise each cell would size to its text.
            params.width = 0;
            holder.grid.addView(tv, params);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        GridLayout grid;

        public ViewHolder(View itemView) {
            super(itemView);
            grid = itemView.findViewById(R.id.my_xzs_grid);
        }
    }
}
