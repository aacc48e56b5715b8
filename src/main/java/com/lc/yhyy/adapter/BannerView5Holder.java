/*
 * Builds and fills one banner page for a recharge tier. createView inflates the layout and keeps
 * its three views in fields, and onBind later fills those same views, so each holder instance
 * serves the one view it created.
 */
package com.lc.yhyy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.conn.RechargePost;
import com.lc.yhyy.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * One recharge tier in the banner: its picture, the amount and the award that comes with it.
 */
public class BannerView5Holder implements MYViewHolder<RechargePost.Info.RechargeMoney> {

    private ImageView image;
    private TextView money;
    private TextView award;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.profit_banner5, null);
        image = view.findViewById(R.id.profit_banner_image);
        money = view.findViewById(R.id.profit_banner_money);
        award = view.findViewById(R.id.profit_banner_award);
        return view;
    }

    /**
     * Runs after createView on this holder. GlideLoader loads data.file into the picture, and the
     * amount gets a ¥ prefix, so money "100" shows ¥100. jlj is formatted into the
     * profit_banner_award string.
     */
    @Override
    public void onBind(Context context, int position, RechargePost.Info.RechargeMoney data) {
        GlideLoader.getInstance().get(context, data.file, image);
        money.setText("¥" + data.money);
        award.setText(context.getString(R.string.profit_banner_award, data.jlj));
    }
}
