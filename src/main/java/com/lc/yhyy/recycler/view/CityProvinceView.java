/*
 * Lists the regions of one level in a single vlayout column and remembers which row the user
 * tapped. A tap records that item as chosen and redraws every row so that only the chosen one
 * shows as selected. It then posts the item on the default EventBus, for whichever subscriber
 * loads the next level.
 */
package com.lc.yhyy.recycler.view;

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
import com.lc.yhyy.recycler.item.ExpressAddressItem;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * A column of regions of one level. The tapped row is marked as chosen and its item is posted on
 * EventBus, for the picker that shows the column to load the next level.
 */
public class CityProvinceView extends DelegateAdapter.Adapter<CityProvinceView.ViewHolder> {

    private Context context;
    public List<ExpressAddressItem> list;
    /**
     * Compared by identity, not equality; it stays null until the first tap, so no row starts out
     * selected.
     */
    private ExpressAddressItem chosen;

    public CityProvinceView(Context context, List<ExpressAddressItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.addrshop_item_region, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.name.setText(item.name);
        // Set on every bind because a recycled row may still carry the selected state of an
        // earlier item.
        holder.name.setSelected(item == chosen);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosen = item;
                // Redraws all rows so the previous choice is cleared at the same time as the new
                // one is marked.
                notifyDataSetChanged();
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.addrshop_region_name);
        }
    }
}
