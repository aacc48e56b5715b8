/*
 * Shows a goods' info list with a slide-up details area below it that holds a web page.
 * onActivityCreated reads the GoodItem from the arguments set by newInstance and puts a
 * GoodsInfoView into a vlayout DelegateAdapter. It turns the load-more pull into opening the
 * SlideDetailsLayout and loads the detail page. showWeb swaps the child fragment in fl_content for
 * one whose URL carries the goods id and an optional type, and marks the matching tab as selected.
 * close, refresh and onClick are public so the host can drive the fragment; onClick dispatches on
 * the view id.
 */
package com.lc.yhyy.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yhyy.R;
import com.lc.yhyy.activity.GoodDeatilsActivity;
import com.lc.yhyy.conn.Conn;
import com.lc.yhyy.deleadapter.GoodsInfoView;
import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.view.MyRecyclerview;
import com.lc.yhyy.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;

/**
 * The goods tab: the goods info list on top; pulling up past it slides to the details, where the
 * detail page and the spec parameters page show in GoodsInfoWebFragment.
 */
public class GoodsInfoFragment extends AppV4Fragment {

    /**
     * These fields are filled by Butter Knife from the layout ids and must be bound before
     * onActivityCreated uses them.
     */
    @BindView(R.id.title_bar_view_2)
    View title_bar_view_2;
    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;
    @BindView(R.id.ll_goods_detail)
    LinearLayout mLlGoodsDetail;
    @BindView(R.id.ll_goods_config)
    LinearLayout mLlGoodsConfig;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;
    @BindView(R.id.slide_scroll_view)
    SlideDetailsLayout mSlideScrollView;
    @BindView(R.id.good_details_rec)
    MyRecyclerview mRecyclerview;
    @BindView(R.id.good_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * goodItem and goodsInfoView are only set in onActivityCreated, so showWeb, close and refresh
     * must not run before it.
     */
    private GoodItem goodItem;
    private GoodsInfoView goodsInfoView;

    public static GoodsInfoFragment newInstance(GoodItem goodItem) {
        GoodsInfoFragment fragment = new GoodsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodItem", goodItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        goodItem = (GoodItem) getArguments().getSerializable("goodItem");
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerview.setAdapter(delegateAdapter);
        // The adapter is kept so that refresh can redraw it after the goods data changes.
        delegateAdapter.addAdapter(goodsInfoView = new GoodsInfoView(getActivity(), goodItem));
        // Only the load-more gesture is used, so pull-down refresh is switched off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing is loaded, so the footer is reset at once and the pull just opens the
                // details.
                smartRefreshLayout.finishLoadMore();
                mSlideScrollView.smoothOpen(true);
            }
        });
        mSlideScrollView.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatusChanged(boolean open) {
                // The go-top button shows only while the details are open; the host activity must
                // be a GoodDeatilsActivity or the cast throws.
                goTop.setVisibility(open ? View.VISIBLE : View.GONE);
                ((GoodDeatilsActivity) getActivity()).showTitle(open);
            }
        });
        showWeb("");
    }

    /** The detail page ("") or the spec parameters ("2") of the goods. */
    private void showWeb(String type) {
        // An empty type selects the detail tab, and "2" selects the config tab.
        mLlGoodsDetail.setSelected(type.isEmpty());
        mLlGoodsConfig.setSelected(!type.isEmpty());
        GoodsInfoWebFragment web = new GoodsInfoWebFragment();
        Bundle bundle = new Bundle();
        // For goods id 12 and type "2" this appends "goods_id=12&type=2" to GOODS_DETAIL_WEB; an
        // empty type adds no type parameter.
        bundle.putString("str", Conn.GOODS_DETAIL_WEB + "goods_id=" + goodItem.id + (type.isEmpty() ? "" : "&type=" + type));
        web.setArguments(bundle);
        // replace drops the previous web fragment, so fl_content holds at most one.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, web).commit();
    }

    /** Back from the details to the goods info. */
    public void close() {
        mSlideScrollView.smoothClose(true);
        // Without this scroll the list would reopen at the position where the user left it.
        mRecyclerview.scrollToPosition(0);
    }

    /** Shows the goods again (e.g. the spec just chosen). */
    public void refresh() {
        goodsInfoView.notifyDataSetChanged();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                showWeb("");
                break;
            case R.id.ll_goods_config:
                showWeb("2");
                break;
            case R.id.wv_detail_go_top:
                close();
                break;
        }
    }
}
