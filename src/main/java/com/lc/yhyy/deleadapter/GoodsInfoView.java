/*
 * Renders the single info block at the top of the goods page from one GoodItem, as a one-row
 * linear DelegateAdapter section. The holder caches nothing, so each bind looks up its views by
 * id. It fills in the picture, the price (with the group offer for group goods), the title, sales
 * and stock, the service tag line and the chosen spec. A tap on the tags builds a bottom dialog
 * listing goodItem.tagList through ServiceTagAdapter. A tap on the spec asks the hosting
 * GoodDeatilsActivity to show its attribute sheet in CHOOSE mode.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.lc.yhyy.adapter.basequick.ServiceTagAdapter;
import com.lc.yhyy.dialog.BaseDialog;
import com.lc.yhyy.dialog.GoodAttributeDialog;
import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.entity.TagEntity;
import com.lc.yhyy.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

/**
 * The goods info at the top of the goods page: picture, price, title, sales and stock, the service
 * tags (a tap lists what each promises) and the chosen spec (a tap opens the specs sheet).
 */
public class GoodsInfoView extends DelegateAdapter.Adapter<GoodsInfoView.ViewHolder> {

    private Activity activity;
    private GoodItem goodItem;

    public GoodsInfoView(Activity activity, GoodItem goodItem) {
        this.activity = activity;
        this.goodItem = goodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_goods_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View v = holder.itemView;
        GlideLoader.getInstance().get(activity, goodItem.thumb_img, (ImageView) v.findViewById(R.id.goods_info_image));
        // setMoneyAndSymbol receives the "¥"-prefixed price and the factor 0.70f and returns a
        // CharSequence that is set on the price view.
        CharSequence price = MoneyUtils.setMoneyAndSymbol("¥" + goodItem.price, 0.70f);
        // Only is_group equal to "1" adds the group offer. Concatenating turns price into a plain
        // String, so no span styling is carried into that text. For example, price 20, group_num 3
        // and group_price 15 give "¥20  3人团 ¥15".
        if ("1".equals(goodItem.is_group)) price = price + "  " + goodItem.group_num + "人团 ¥" + goodItem.group_price;
        ((TextView) v.findViewById(R.id.goods_info_price)).setText(price);
        ((TextView) v.findViewById(R.id.goods_info_title)).setText(goodItem.title);
        ((TextView) v.findViewById(R.id.goods_info_sales)).setText("已售" + goodItem.sales_volume + "件  库存" + goodItem.goods_number + "件");
        StringBuilder tags = new StringBuilder();
        // Each tag name is followed by two spaces. An empty tagList leaves the line blank, and
        // tagList itself must not be null.
        for (TagEntity tag : goodItem.tagList) tags.append(tag.name).append("  ");
        TextView service = v.findViewById(R.id.goods_info_service);
        service.setText(tags);
        service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog and adapter are built on every tap, so each tap lists whatever
                // tagList holds at that moment.
                BaseDialog dialog = new BaseDialog(activity);
                dialog.setContentView(R.layout.dialog_goods_service);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                RecyclerView list = dialog.findViewById(R.id.goods_service_rec);
                list.setLayoutManager(new LinearLayoutManager(activity));
                list.setAdapter(new ServiceTagAdapter(R.layout.item_goods_service, goodItem.tagList));
                dialog.show();
            }
        });
        TextView spec = v.findViewById(R.id.goods_info_spec);
        // A null attr means no spec has been chosen yet, so the prompt is shown instead of "已选: "
        // plus the spec.
        spec.setText(goodItem.attr == null ? "请选择规格" : "已选: " + goodItem.attr);
        // The tap casts activity to GoodDeatilsActivity, so this adapter may only be hosted by
        // that screen; any other host throws ClassCastException on the tap.
        spec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GoodDeatilsActivity) activity).showAttribute(GoodAttributeDialog.CHOOSE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Holds no view references; onBindViewHolder does every lookup through itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
