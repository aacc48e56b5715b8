/*
 * Shows the user's distributor number and accumulated commission in one vlayout row of the My tab.
 * Both values are read from info.data.distribution at bind time, so that object must be present
 * whenever the section is bound.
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
import com.lc.yhyy.entity.MineModle;
import com.lc.yhyy.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The "My" tab's distribution section, shown to distributors only: their distributor number and
 * the commission earned so far.
 */
public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {

    private Context context;
    private MineModle info;
    public int state;

    public MineDistribuAdapter(Context context, int state, MineModle info, OnCustomListen listen) {
        this.context = context;
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper is created on each call instead of being kept in a field.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.mine_distribu_items, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The id is concatenated unchanged. For example, distribution_id 12 gives "分销编号: 12".
        holder.number.setText("分销编号: " + info.data.distribution.distribution_id);
        // The commission appears as received after the full-width yuan sign, without MoneyUtils
        // formatting.
        holder.commission.setText("累计佣金: ￥" + info.data.distribution.commission);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView number, commission;

        public ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.mine_distribu_number);
            commission = itemView.findViewById(R.id.mine_distribu_commission);
        }
    }
}
