/*
 * Shows one points-exchange goods as a single-row vlayout section. The holder finds its views once
 * when it is created, and each bind fills them from the one IntegralGoodInfo passed to the
 * constructor. Binding loads the picture through GlideLoader, builds the points and exchange
 * texts, and loads info.url into an embedded WebView.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.entity.IntegralGoodInfo;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One points goods: its picture, title, points (and cash for type "1"), stock, and its
 * description page (info.url).
 */
public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {

    private Context context;
    private IntegralGoodInfo info;
    /**
     * One helper per instance, returned on every onCreateLayoutHelper call.
     */
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public IntegralGoodView(Context context, IntegralGoodInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is built on whatever loadViewGroup returns for the inflated layout, so it
        // looks up its views in that group.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.points_item_good_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, info.file, holder.pic, R.mipmap.glide700_188);
        holder.title.setText(info.title);
        // For type "1" a cash part follows the points: integral "100" gives "100积分+¥" plus the
        // price as MoneyUtils.clearD formats it. Any other type, including null, gives just
        // "100积分".
        holder.integral.setText(info.integral + ("1".equals(info.type) ? "积分+¥" + MoneyUtils.clearD(info.price) : "积分"));
        ChangeUtils.setTextColor(holder.integral);
        // With exchange_num 5 and stock 20 this reads "已兑换5件  库存20件", with two spaces between the
        // halves.
        holder.stock.setText("已兑换" + info.exchange_num + "件  库存" + info.stock + "件");
        // The page loads again on every bind, so a rebind reloads the description.
        holder.web.loadUrl(info.url);
    }

    @Override
    public int getItemCount() {
        // The whole goods is one item, so binding never reads position.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title, integral, stock;
        WebView web;

        public ViewHolder(View view) {
            super(view);
            pic = view.findViewById(R.id.points_good_view_pic);
            title = view.findViewById(R.id.points_good_view_title);
            integral = view.findViewById(R.id.points_good_view_integral);
            stock = view.findViewById(R.id.points_good_view_stock);
            web = view.findViewById(R.id.points_good_view_web);
        }
    }
}
