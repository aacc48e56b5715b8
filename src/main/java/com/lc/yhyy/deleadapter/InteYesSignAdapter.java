/*
 * Shows the points mall header for a logged-in member from one IntegralHomeInfo, as a one-row
 * DelegateAdapter section. Each bind fills in the avatar, nickname, points balance, sign-in streak
 * and sign button text from info.memberInfo and info.sign. Tapping the points opens
 * IntegralExchangeActivity with info under the "info" extra. Tapping sign posts IntegralBean(2) on
 * the default EventBus for whichever subscriber handles the sign-in. Because info is public,
 * callers can replace it and rebind to show fresh data.
 */
package com.lc.yhyy.deleadapter;

import android.content.Context;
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
import com.lc.yhyy.activity.IntegralExchangeActivity;
import com.lc.yhyy.entity.IntegralHomeInfo;
import com.lc.yhyy.eventbus.IntegralBean;
import com.lc.yhyy.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Logged-in header of the points mall: the member, the points (leading to the points screen) and
 * the sign-in button, which posts IntegralBean(2).
 */
public class InteYesSignAdapter extends DelegateAdapter.Adapter<InteYesSignAdapter.ViewHolder> {

    /**
     * Read on every bind and again when the points are tapped, so a replacement made before either
     * of those takes effect.
     */
    public IntegralHomeInfo info;
    private Context context;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public InteYesSignAdapter(Context context, IntegralHomeInfo info) {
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
                LayoutInflater.from(context).inflate(R.layout.points_item_yes_sign, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // equals is called on avatar, so avatar must not be null. An empty avatar shows the
        // my_default_big image instead of loading one.
        if (info.memberInfo.avatar.equals("")) {
            holder.avatar.setImageResource(R.mipmap.my_default_big);
        } else {
            GlideLoader.getInstance().get(context, info.memberInfo.avatar, holder.avatar);
        }
        holder.name.setText(info.memberInfo.nickname);
        holder.points.setText(info.memberInfo.pay_points);
        // For example, days 7 shows "已连续签到7天".
        holder.days.setText("已连续签到" + info.sign.days + "天");
        // An is_sign of "1" shows "已签到". Any other value shows the reward, e.g. integral 5 gives
        // "签到+5".
        holder.sign.setText("1".equals(info.sign.is_sign) ? "已签到" : "签到+" + info.sign.integral);
        ChangeUtils.setViewColor(holder.sign);
        holder.points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the info field when tapped, not when bound, so the extra
                // carries whatever object the field holds at that moment.
                context.startActivity(new Intent(context, IntegralExchangeActivity.class).putExtra("info", info));
            }
        });
        holder.sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted whether or not is_sign is "1". This adapter never updates its own button
                // text; that needs new info and a rebind.
                EventBus.getDefault().post(new IntegralBean(2));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type that differs from the ones returned by the other one-row adapters in
        // this package.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name, points, days, sign;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.points_yes_sign_avatar);
            name = view.findViewById(R.id.points_yes_sign_name);
            points = view.findViewById(R.id.points_yes_sign_points);
            days = view.findViewById(R.id.points_yes_sign_days);
            sign = view.findViewById(R.id.points_yes_sign_sign);
        }
    }
}
