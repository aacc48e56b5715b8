/*
 * Draws the two-tab goods/gold switch as a one-row DelegateAdapter section and reports tab changes
 * over EventBus. selected indexes the tabs array built in each bind. A tap on the unselected tab
 * updates selected, rebinds so the colours swap, and posts IntegralBean with the new index. A tap
 * on the tab that is already chosen does nothing.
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
import com.lc.yhyy.eventbus.IntegralBean;
import com.lc.yhyy.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The goods / gold switch of the points mall: choosing the other side posts IntegralBean(0) for
 * goods or IntegralBean(1) for gold.
 */
public class InteDuTypeAdapter extends DelegateAdapter.Adapter<InteDuTypeAdapter.ViewHolder> {

    private Context context;
    /** 0 goods, 1 gold. */
    private int selected;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public InteDuTypeAdapter(Context context, int selected) {
        this.context = context;
        this.selected = selected;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.points_item_du_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The order of this array ties each index to a value of selected: goods is 0 and gold is
        // 1.
        TextView[] tabs = {holder.goods, holder.gold};
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy that the listener captures, so each tab reports its own index.
            final int type = i;
            tabs[i].setTextColor(context.getResources().getColor(i == selected ? R.color.main_color : R.color.s33));
            if (i == selected) {
                // Applied after the base colour, so the chosen tab receives ChangeUtils' treatment
                // on top of main_color.
                ChangeUtils.setTextColor(tabs[i]);
            }
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with selected at 0, a tap on gold sets selected to 1, rebinds,
                    // and posts IntegralBean(1). A second tap on gold is then ignored.
                    if (type != selected) {
                        selected = type;
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new IntegralBean(type));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from the ones returned by the other one-row adapters in
        // this package.
        return 8;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView goods, gold;

        public ViewHolder(View view) {
            super(view);
            goods = view.findViewById(R.id.points_du_type_goods);
            gold = view.findViewById(R.id.points_du_type_gold);
        }
    }
}
