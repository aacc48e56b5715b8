/*
 * Shows a list of after-sale items in a vlayout DelegateAdapter, one row per item, all of a single
 * view type. Each bind fills the store name, passes the goods fields to MyOrderView.bindGood, and
 * turns the refund status into text through MyOrderView.stateText with the refund-state array. The
 * click listener depends on that status: only status "2" opens RefundLogisticsActivity, with the
 * refund id and the store name as shown. The list is public and read at bind time, so callers must
 * notify the adapter after changing it.
 */
package com.lc.yhyy.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yhyy.R;
import com.lc.yhyy.activity.RefundLogisticsActivity;
import com.lc.yhyy.entity.AfterSalesList;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 售后列表：每行一件售后商品，显示店铺、商品与售后状态。状态 2（待寄回）的行点击后填写退货物流。
 */
public class AfterSaleAdapter extends DelegateAdapter.Adapter<AfterSaleAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<AfterSalesList.ResultBean.DataBean> list;

    public AfterSaleAdapter(Activity activity, List<AfterSalesList.ResultBean.DataBean> list) {
        this.activity = activity;
        // Built once and returned on every onCreateLayoutHelper call, so the delegate always keeps
        // the same helper.
        layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through ScaleScreenHelperFactory before it is wrapped in the
        // holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.orders_item_after_sale, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AfterSalesList.ResultBean.DataBean bean = list.get(position);
        // A null store object gives an empty name rather than a crash. Example: a refund with no
        // store shows "" and later passes "" as store_name.
        holder.store.setText(bean.order_goods_refund_store == null ? "" : bean.order_goods_refund_store.store_name);
        MyOrderView.bindGood(activity, holder.itemView, bean.file, bean.goods_name, bean.attr, bean.single_price, bean.quantity);
        // bean.order_goods_refund_list is not null-checked, unlike the store, so every item needs
        // it.
        final String state = bean.order_goods_refund_list.status;
        holder.state.setText(MyOrderView.stateText(activity, R.array.orders_refund_states, state));
        // Other states get a null listener. Without it, a recycled row first bound at status "2"
        // would still open the logistics screen.
        holder.itemView.setOnClickListener("2".equals(state) ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RefundLogisticsActivity.class)
                        .putExtra("order_goods_refund_id", bean.order_goods_refund_list.order_goods_refund_id)
                        .putExtra("store_name", holder.store.getText().toString()));
            }
        } : null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so any holder can be reused for any position.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView store;
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            store = itemView.findViewById(R.id.orders_shop_name);
            state = itemView.findViewById(R.id.orders_state);
        }
    }
}
