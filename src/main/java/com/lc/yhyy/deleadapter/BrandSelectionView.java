/*
 * Shows a list of stores in a vlayout DelegateAdapter, each row with a logo loaded by GlideLoader
 * and the store name. A tap opens ShopDetailsActivity with the store's store_id as the "store_id"
 * extra. The rows come straight from the public shopListItem list, which is read on each bind and
 * count. Callers must therefore notify the adapter after replacing or changing it.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.yhyy.activity.ShopDetailsActivity;
import com.lc.yhyy.entity.ShopListItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * Store rows (logo and name); a tap opens the store's details.
 */
public class BrandSelectionView extends DelegateAdapter.Adapter<BrandSelectionView.ViewHolder> {

    private Activity activity;
    /**
     * Read directly at bind time and for the count, so replacing it without a notify leaves the
     * view out of step.
     */
    public List<ShopListItem> shopListItem;

    public BrandSelectionView(Activity activity, List<ShopListItem> shopListItem) {
        this.activity = activity;
        this.shopListItem = shopListItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Unlike AfterSaleAdapter, a new LinearLayoutHelper is built on each call instead of
        // keeping one.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.addrshop_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopListItem item = shopListItem.get(position);
        // The logo URL goes to GlideLoader with this holder's ImageView. A recycled row gets its
        // image replaced on the next bind.
        GlideLoader.getInstance().get(activity, item.logo, holder.logo);
        holder.name.setText(item.store_name);
        // A listener is set on every bind, so a recycled row always opens the store for its
        // current item, which the final local captures.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("store_id", item.store_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size of shopListItem is the row count, so an empty list shows no rows.
        return shopListItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            logo = itemView.findViewById(R.id.addrshop_row_image);
            name = itemView.findViewById(R.id.addrshop_row_text);
        }
    }
}
