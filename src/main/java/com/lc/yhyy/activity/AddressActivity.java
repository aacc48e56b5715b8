/*
 * Lists the user's saved addresses in a vlayout list that can be refreshed and paged.
 * AddressListPost fetches a page; its callback either replaces the section adapter or appends to
 * it, depending on the call's type, and keeps the latest page info in currentInfo for the next
 * load-more. A refresh and any AddressResult event both restart at page 1 with type 0. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so events reach it
 * only while it exists.
 */
package com.lc.yhyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.AddressListPost;
import com.lc.yhyy.entity.Address;
import com.lc.yhyy.entity.AddressList;
import com.lc.yhyy.eventbus.AddressResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The user's addresses (address/index, paged); a row opens EditAddressActivity with it as
 * "address", and an AddressResult (saved or deleted) reloads the list.
 */
public class AddressActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The last page received; onLoadMore asks for the page after its current_page.
     */
    private AddressList currentInfo;
    private AddressView addressView;

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList addressList) throws Exception {
            currentInfo = addressList;
            // More pages exist while the items covered so far are fewer than the total. With total
            // 25 and per_page 10, page 2 covers 20 items, so load-more stays on; page 3 covers 30,
            // so it turns off.
            smartRefreshLayout.setEnableLoadMore(addressList.result.total > addressList.result.current_page * addressList.result.per_page);
            // Type 0 (a refresh or an event reload) builds a new adapter and makes it the only
            // section. Any other type appends the page to the current adapter's list and redraws.
            if (type == 0) {
                setList(addressView = new AddressView(addressList.result.data));
            } else {
                addressView.list.addAll(addressList.result.data);
                notifyDate();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // This runs after either success or failure and stops whichever of the refresh and
            // load-more animations is running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setTitleName(getString(R.string.addrshop_address));
        initRecyclerview(findViewById(R.id.addrshop_address_rec));
        smartRefreshLayout = findViewById(R.id.addrshop_address_refresh);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                addressListPost.page = 1;
                addressListPost.execute(0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                addressListPost.page = currentInfo.result.current_page + 1;
                addressListPost.execute(1);
            }
        });
        EventBus.getDefault().register(this);
        addressListPost.execute(this, true);
    }

    @Subscribe
    public void onEvent(AddressResult addressResult) {
        addressListPost.page = 1;
        addressListPost.execute(0);
    }

    @Override
    protected void onDestroy() {
        // This pairs with the register call in onCreate; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The address rows: name, phone, the whole address and the default mark. */
    private class AddressView extends DelegateAdapter.Adapter<AddressView.ViewHolder> {

        List<Address> list;

        AddressView(List<Address> list) {
            this.list = list;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.addrshop_item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Address address = list.get(position);
            holder.name.setText(address.name + "  " + address.phone);
            // Province, city, area and street run together with no separator, and the location
            // text and the detailed address follow, each after a space.
            holder.address.setText(address.province + address.city + address.area + address.street + " " + address.location_address + " " + address.address);
            // Only the string "1" shows the default mark; any other value, including null, hides
            // it.
            holder.isDefault.setVisibility("1".equals(address.is_default) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, EditAddressActivity.class).putExtra("address", address));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView name, address, isDefault;

            ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.addrshop_address_name);
                address = itemView.findViewById(R.id.addrshop_address_text);
                isDefault = itemView.findViewById(R.id.addrshop_address_default);
            }
        }
    }
}
