/*
 * Feeds a vlayout section of vertically stacked rows, one per string in titles, each inflated from
 * the stored layout id and bound into its addrshop_classify_title text. The public constructor
 * fills titles from a two-level category's children and uses the indented sub-row layout. The
 * protected constructor lets subclasses pass a ready-made list and a row layout.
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
import com.lc.yhyy.recycler.item.ClassilyItem;
import com.lc.yhyy.recycler.item.ShopClassfyTwoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The subcategories of a store category, one indented row each; the other category sections show
 * their one title the same way in their own row layout.
 */
public class ShopClassfyTwoView extends DelegateAdapter.Adapter<ShopClassfyTwoView.ViewHolder> {

    private Activity activity;
    private List<String> titles;
    private int layout;

    public ShopClassfyTwoView(Activity activity, ShopClassfyTwoItem item) {
        this(activity, new ArrayList<String>(), R.layout.addrshop_item_classify_sub);
        // The adds go into the list that the delegating constructor stored, so they must run after
        // this(...); an empty child list gives a section with no rows.
        for (ClassilyItem child : item.list) titles.add(child.title);
    }

    protected ShopClassfyTwoView(Activity activity, List<String> titles, int layout) {
        this.activity = activity;
        this.titles = titles;
        this.layout = layout;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both row layouts must contain this id, because onBindViewHolder writes through
            // title.
            title = itemView.findViewById(R.id.addrshop_classify_title);
        }
    }
}
