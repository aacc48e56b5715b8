/*
 * Lists the goods attached to an article as a linear DelegateAdapter section, one row per
 * GoodsBean. Each bind loads the goods picture through GlideLoader and writes the name and price
 * on one line. It also sets a click listener that opens the goods detail screen with that goods
 * id. The Activity passed in serves both for inflating rows and for starting that screen.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;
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
import com.lc.yhyy.activity.GoodDeatilsActivity;
import com.lc.yhyy.entity.HotDetailsBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * The goods of an article: picture, name and price; a tap opens the goods.
 */
public class DynamicDialogView extends DelegateAdapter.Adapter<DynamicDialogView.ViewHolder> {

    private Activity activity;
    private List<HotDetailsBean.ResultBean.GoodsBean> goods;

    public DynamicDialogView(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike most rows in this package, this row is inflated as it is, without going through
        // ScaleScreenHelperFactory.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.addrshop_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotDetailsBean.ResultBean.GoodsBean good = goods.get(position);
        GlideLoader.getInstance().get(activity, good.file, holder.image);
        // Name and price are joined by two spaces, e.g. name "Tea" with price 12 shows "Tea  ¥12".
        holder.name.setText(good.goods_name + "  ¥" + good.shop_price);
        // The listener is replaced on every bind and captures the final good. A recycled row
        // therefore opens the goods it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, good.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // goods must not be null when the section is first counted.
        return goods.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.addrshop_row_image);
            name = itemView.findViewById(R.id.addrshop_row_text);
        }
    }
}
