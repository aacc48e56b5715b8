/*
 * Lists the points ledger as a linear DelegateAdapter section, one row per DataBean in info. Each
 * bind decides from the bean's type whether the entry is income or expenditure. That decision sets
 * both the sign before the points and their colour. The title and time are copied as they are.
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
import com.lc.yhyy.entity.IntegralDetailBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Rows of the points ledger: what the points were for, when, and "+N" for income or "-N" for
 * expenditure.
 */
public class InteDetailsAdapter extends DelegateAdapter.Adapter<InteDetailsAdapter.ViewHolder> {

    /**
     * A public, caller-owned list read on every bind. It must not be null, since getItemCount
     * calls size on it directly.
     */
    public List<IntegralDetailBean.DataBean> info;
    private Context context;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public InteDetailsAdapter(Context context, List<IntegralDetailBean.DataBean> info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.points_item_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailBean.DataBean bean = info.get(position);
        // Only type "0" counts as income. Any other value, null included, is shown as spent, e.g.
        // type "1" with integral 20 shows "-20" in s33.
        boolean income = "0".equals(bean.type);
        holder.title.setText(bean.title);
        holder.time.setText(bean.create_time);
        holder.integral.setText((income ? "+" : "-") + bean.integral);
        // The colour is set on every bind, so a recycled row never keeps the colour of the entry
        // it showed before.
        holder.integral.setTextColor(context.getResources().getColor(income ? R.color.main_color : R.color.s33));
    }

    @Override
    public int getItemCount() {
        return info.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, time, integral;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.points_details_title);
            time = view.findViewById(R.id.points_details_time);
            integral = view.findViewById(R.id.points_details_integral);
        }
    }
}
