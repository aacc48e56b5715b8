/*
 * Shows the coupons fetched by couponCenterGetPost in a recycler list and lets the user receive
 * one. onViewCreated builds the adapter, registers the fragment on the default EventBus and makes
 * the first fetch. Any CouponItem posted on that bus while the view exists goes through the login
 * check, then into receiveCouponPost. A reply with code 0 triggers a fresh fetch of the whole
 * list. The EventBus registration in onViewCreated is paired with the unregister in onDestroyView.
 */
package com.lc.yhyy.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.activity.LoginActivity;
import com.lc.yhyy.conn.CouponCenterGetPost;
import com.lc.yhyy.conn.ReceiveCouponPost;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.recycler.item.CouponItem;
import com.lc.yhyy.recycler.view.CouponView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 领券中心: the free coupons the user has not taken yet; taking one (after the login check) moves
 * it to the user's coupons.
 */
public class GetCouponGetFragment extends AppV4Fragment {

    public AppRecyclerAdapter adapter;

    public CouponCenterGetPost couponCenterGetPost = new CouponCenterGetPost(new AsyCallBack<CouponCenterGetPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterGetPost.Info info) throws Exception {
            // The adapter is created in onViewCreated, so a reply that arrives before the view
            // exists would find it null; each reply replaces the whole list.
            adapter.setList(info.list);
        }
    });

    public ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The toast shows the server message whatever the outcome, but only code 0 reloads the
            // list so it matches the server after a coupon is taken.
            if (info.code == 0) {
                couponCenterGetPost.execute();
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
        adapter.addItemHolder(CouponItem.class, CouponView.class);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Registration comes before the first fetch and is undone in onDestroyView, so events only
        // reach the fragment while its view exists.
        EventBus.getDefault().register(this);
        couponCenterGetPost.execute();
    }

    @Subscribe
    public void onEvent(final CouponItem couponItem) {
        LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The request object is shared, so coupon_id must be set right before execute; a
                // later tap overwrites it.
                receiveCouponPost.coupon_id = couponItem.coupon_id;
                receiveCouponPost.execute();
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
