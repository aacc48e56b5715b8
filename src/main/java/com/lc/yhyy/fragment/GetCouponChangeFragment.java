/*
 * Lists the coupons on offer for points and exchanges one when it is chosen. The list request runs
 * on view creation and fills the adapter. A CouponFiveItem event goes through the login check,
 * then the exchange request sends that coupon's id. On code 0 the list is requested again so it
 * shows the new state. EventBus registration lasts from view creation until view destruction.
 */
package com.lc.yhyy.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.activity.LoginActivity;
import com.lc.yhyy.conn.CouponCenterExchangePost;
import com.lc.yhyy.conn.CouponExchangePost;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.recycler.item.CouponFiveItem;
import com.lc.yhyy.recycler.item.CouponSixItem;
import com.lc.yhyy.recycler.view.CouponView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 换券中心: coupons for points; exchanging one (after the login check) costs its points.
 */
public class GetCouponChangeFragment extends AppV4Fragment {

    public AppRecyclerAdapter adapter;

    public CouponCenterExchangePost couponCenterExchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            // Replaces the whole list with the reply.
            adapter.setList(info.list);
        }
    });

    public CouponExchangePost couponExchangePost = new CouponExchangePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Shown on success and failure alike.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Reloads only after a successful exchange; a refused one leaves the list as it
                // is.
                couponCenterExchangePost.execute();
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.promo_fragment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.promo_list_rec);
        adapter = new AppRecyclerAdapter(this);
        adapter.addItemHolder(CouponFiveItem.class, CouponView.class);
        // Both item classes map to the same CouponView holder.
        adapter.addItemHolder(CouponSixItem.class, CouponView.class);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        EventBus.getDefault().register(this);
        couponCenterExchangePost.execute();
    }

    /**
     * Only CouponFiveItem events start an exchange; CouponSixItem has no subscriber here.
     */
    @Subscribe
    public void onEvent(final CouponFiveItem couponFiveItem) {
        LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The id comes from the item's nested couponItem. It is set on the shared request
                // just before execute, so a later choice overwrites it.
                couponExchangePost.coupon_id = couponFiveItem.couponItem.coupon_id;
                couponExchangePost.execute();
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onViewCreated, so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }
}
