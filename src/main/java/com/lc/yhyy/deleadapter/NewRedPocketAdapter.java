/*
 * Lists the red packets of the new-user gift bag, one row per element of the list passed to the
 * constructor. Each element is cast to RedPocketItem when bound, and the row shows its amount,
 * title, spending threshold and validity dates.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.RedPocketItem;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.utils.MoneyUtils;

import java.util.List;

/**
 * vlayout section of the new-user gift bag: one row per red packet, its amount, the order amount
 * it needs and its validity.
 */
public class NewRedPocketAdapter extends DelegateAdapter.Adapter<NewRedPocketAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Raw list: every element must be a RedPocketItem, or binding throws ClassCastException.
     * getItemCount follows the list's current size.
     */
    private List list;

    public NewRedPocketAdapter(Activity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.promo_item_red_pocket, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedPocketItem item = (RedPocketItem) list.get(position);
        holder.money.setText("¥" + MoneyUtils.clearD(item.actual_price));
        ChangeUtils.setTextColor(holder.money);
        holder.title.setText(item.title);
        String full = MoneyUtils.clearD(item.full_subtraction_price);
        // The threshold is compared after clearD formatting, so only a result of exactly "0" shows
        // 无门槛. Otherwise the row reads 满, the amount and 可用, for example "满50可用".
        holder.limit.setText("0".equals(full) ? "无门槛" : "满" + full + "可用");
        // Each time keeps only the text before its first space, so a date-and-time value shows
        // just its date. A value without a space shows in full, and a null time throws
        // NullPointerException.
        holder.time.setText(item.start_time.split(" ")[0] + " - " + item.end_time.split(" ")[0]);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView money;
        TextView title;
        TextView limit;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.promo_red_pocket_money);
            title = itemView.findViewById(R.id.promo_red_pocket_title);
            limit = itemView.findViewById(R.id.promo_red_pocket_limit);
            time = itemView.findViewById(R.id.promo_red_pocket_time);
        }
    }
}
