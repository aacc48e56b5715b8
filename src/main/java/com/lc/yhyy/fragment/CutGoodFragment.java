/*
 * Lists bargain goods and starts a bargain when one is chosen. The list request runs once when the
 * view is created and fills the adapter. A GoodItem event goes through the login check, then the
 * start request sends that goods id. On code 0, the reply's result opens the details screen. The
 * fragment stays registered on EventBus from view creation until the view is destroyed.
 */
package com.lc.yhyy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.activity.CutDetailsActivity;
import com.lc.yhyy.activity.LoginActivity;
import com.lc.yhyy.conn.CutGoodListPost;
import com.lc.yhyy.conn.CutNowPost;
import com.lc.yhyy.entity.CutListItem;
import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.recycler.view.CutGoodView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 砍价专区: the bargain goods; starting a bargain (after the login check) opens its details.
 */
public class CutGoodFragment extends AppV4Fragment {

    public AppRecyclerAdapter adapter;

    public CutGoodListPost cutGoodListPost = new CutGoodListPost(new AsyCallBack<CutListItem>() {
        @Override
        public void onSuccess(String toast, int type, CutListItem info) throws Exception {
            // Replaces the whole list with the reply's items; there is no paging.
            adapter.setList(info.list);
        }
    });

    public CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message shows whether or not the start succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // info.result carries the new bargain's id as text, passed on as the extra
                // cut_activity_id.
                startActivity(new Intent(getActivity(), CutDetailsActivity.class).putExtra("cut_activity_id", info.result));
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
        adapter.addItemHolder(GoodItem.class, CutGoodView.class);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Paired with unregister in onDestroyView. EventBus throws on a second register of the
        // same subscriber, so the two calls must stay matched.
        EventBus.getDefault().register(this);
        cutGoodListPost.execute();
    }

    @Subscribe
    public void onEvent(final GoodItem goodItem) {
        LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // goods_id is set on the shared request just before execute, so a later choice
                // overwrites it.
                cutNowPost.goods_id = goodItem.id;
                cutNowPost.execute();
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
