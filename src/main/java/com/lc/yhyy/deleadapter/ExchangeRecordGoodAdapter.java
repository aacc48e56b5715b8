/*
 * Lists points exchange orders as a linear DelegateAdapter section, one row per ExchangeGoodItem
 * in wntjItem. Each bind loads the goods picture and shows its name and specification. It also
 * builds the amount paid from the points plus an optional cash part. The cash part is cleaned by
 * MoneyUtils.clearD and left out when it comes back null/empty per TextUtil.isNull or as exactly
 * "0".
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
import com.lc.yhyy.entity.ExchangeGoodItem;
import com.lc.yhyy.utils.MoneyUtils;
import com.lc.yhyy.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Rows of the points exchange orders: the goods, its specification and the points (and cash)
 * paid.
 */
public class ExchangeRecordGoodAdapter extends DelegateAdapter.Adapter<ExchangeRecordGoodAdapter.ViewHolder> {

    /**
     * A public list that the caller owns, read on every bind. It must not be null, since
     * getItemCount calls size on it directly.
     */
    public List<ExchangeGoodItem> wntjItem;
    private Context context;
    /**
     * A single helper instance is created with the adapter and returned by every
     * onCreateLayoutHelper call.
     */
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public ExchangeRecordGoodAdapter(Context context, List<ExchangeGoodItem> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.points_item_exchange_record, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExchangeGoodItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.pic);
        holder.name.setText(item.integral_name);
        holder.attr.setText(item.attr);
        // The raw price goes through clearD before being tested, so the "0" check applies to the
        // cleaned text, not to the original value.
        String price = MoneyUtils.clearD(item.price);
        // For example, integral 500 with clearD giving "12" shows "500积分 + ¥12", and with clearD
        // giving "0" shows just "500积分".
        holder.integral.setText(item.integral + "积分" + (TextUtil.isNull(price) || price.equals("0") ? "" : " + ¥" + price));
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView name, attr, integral;

        public ViewHolder(View view) {
            super(view);
            pic = view.findViewById(R.id.points_record_pic);
            name = view.findViewById(R.id.points_record_name);
            attr = view.findViewById(R.id.points_record_attr);
            integral = view.findViewById(R.id.points_record_integral);
        }
    }
}
