/*
 * Lists payment methods with a chosen or not-chosen mark, one row per RechargeTypeItem. The
 * isChoose flags live on the items themselves, so the selection survives rebinds and is shared
 * with whoever holds the list. A tap updates those flags, redraws the section and then reports the
 * tapped item through OnType.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.RechargeTypeItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The ways to pay; a tap makes that way the only chosen one and tells onType.
 */
public class RechargetypeAdapter extends DelegateAdapter.Adapter<RechargetypeAdapter.ViewHolder> {

    /**
     * Receives the method the user taps. It is called after the flags are updated and the section
     * is notified, so the list already holds the new choice.
     */
    public interface OnType {
        void type(RechargeTypeItem type);
    }

    private Context context;
    private List<RechargeTypeItem> list;
    private OnType onType;

    public RechargetypeAdapter(Context context, List<RechargeTypeItem> list, OnType onType) {
        this.context = context;
        this.list = list;
        this.onType = onType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.profit_item_pay_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RechargeTypeItem item = list.get(position);
        holder.name.setText(item.name);
        // The mark comes only from the item's flag, so binding never changes the selection.
        holder.check.setImageResource(item.isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (RechargeTypeItem other : list) {
                    // Reference comparison: only the tapped instance becomes chosen and every
                    // other item is cleared, even if two items have equal content.
                    other.isChoose = other == item;
                }
                // Every row is rebound because the previously chosen row changes too, not just the
                // tapped one.
                notifyDataSetChanged();
                onType.type(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView check;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.profit_pay_name);
            check = itemView.findViewById(R.id.profit_pay_check);
        }
    }
}
