/*
 * Builds and refreshes a user account screen as one scrolling list of stacked section adapters.
 * Each run of MyPost, on resume, on becoming visible or on a login event, clears the list and adds
 * the sections again from the fresh response. The response also stores distribution and encryption
 * values in BaseApplication preferences. EventBus UserInfo events switch the sections between
 * logged-in and logged-out state. Clicks in the sections come back through MineFragmentListen,
 * which uses the key string to open a page, usually after a login check.
 */
package com.lc.yhyy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yhyy.BaseApplication;
import com.lc.yhyy.R;
import com.lc.yhyy.activity.BrowseHistoryActivity;
import com.lc.yhyy.activity.CollageActivity;
import com.lc.yhyy.activity.ContentActivity;
import com.lc.yhyy.activity.CutPriceActivity;
import com.lc.yhyy.activity.LoginActivity;
import com.lc.yhyy.activity.MyCollectActivity;
import com.lc.yhyy.activity.MyEvaluateActivity;
import com.lc.yhyy.activity.MyLuckDrawActivity;
import com.lc.yhyy.activity.PrivateStoreOrderActivity;
import com.lc.yhyy.activity.RefundReturnActivity;
import com.lc.yhyy.activity.ShopAdmissionActivity;
import com.lc.yhyy.activity.WebActivity;
import com.lc.yhyy.conn.KeFuPost;
import com.lc.yhyy.conn.MyPost;
import com.lc.yhyy.deleadapter.MineDistribuAdapter;
import com.lc.yhyy.deleadapter.MineOrderAdapter;
import com.lc.yhyy.deleadapter.MyEndorsementAdapter;
import com.lc.yhyy.deleadapter.MyInfomationAdapters;
import com.lc.yhyy.deleadapter.MyMyWalletAdapter;
import com.lc.yhyy.deleadapter.MyXzsAdapter;
import com.lc.yhyy.entity.MineModle;
import com.lc.yhyy.eventbus.UserInfo;
import com.lc.yhyy.listener.OnCustomListen;
import com.lc.yhyy.utils.Utils;
import com.lc.yhyy.view.AsyFragmentView;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with EventBus from onActivityCreated until onDestroy, so it can receive UserInfo
 * events while it exists.
 */
public class MyFragment extends AppV4Fragment {

    @BindView(R.id.my_rec)
    RecyclerView recyclerView;
    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;

    /**
     * Replaced by each successful MyPost response; the store admission click reads in_state from
     * it.
     */
    public MineModle infos = new MineModle();

    /**
     * Created in initDate and filled by MyPost's onSuccess, so no request result can be shown
     * before onActivityCreated has run.
     */
    public DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;

    /**
     * Section adapters are kept as fields so onFail and onEvent can change their state and then
     * redraw the outer adapter.
     */
    private MineOrderAdapter mineOrderAdapter;

    private MyMyWalletAdapter myMyWalletAdapter;

    private MyXzsAdapter myXzsAdapter;

    private MyInfomationAdapters myInfomationAdapter;

    private MineDistribuAdapter mineDistribuAdapter;

    private MyEndorsementAdapter endorsementAdapter;

    /**
     * Set to 0 when the saved token is empty and 1 otherwise, then passed to every section built
     * in onSuccess.
     */
    private int loginType = 0;

    /**
     * Shared request object; every reload in this class goes through it, so its success callback
     * is the only place the list is built.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle info) throws Exception {
            infos = info;
            // Clearing first keeps repeated reloads from stacking copies of the same sections.
            adapter.clear();
            if (BaseApplication.basePreferences.getToken().equals("")) {
                loginType = 0;
            } else {
                loginType = 1;
            }
            // The order of the addAdapter calls sets the order on screen: info, orders, the
            // optional distribution section, then the assistant.
            adapter.addAdapter(myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, info));//个人信息
            adapter.addAdapter(mineOrderAdapter = new MineOrderAdapter(getContext(), loginType, info, new MineFragmentListen()));//订单
            // The distribution section is added only when distribution_status is exactly "1". That
            // gives four sections instead of three.
            if (info.data.distribution.distribution_status.equals("1")) {
                adapter.addAdapter(mineDistribuAdapter = new MineDistribuAdapter(getContext(), loginType, info, new MineFragmentListen()));
            }

            // The id is saved even when empty. Only "0" or "" marks the user as not a distributor,
            // so "0" saves false and "15" saves true.
            String dis_id = info.data.distribution.distribution_id;
            BaseApplication.basePreferences.saveDistributionId(dis_id);
            if (dis_id.equals("0") || dis_id.equals("")) {
                BaseApplication.basePreferences.saveIsDistribution(false);
            } else BaseApplication.basePreferences.saveIsDistribution(true);
            adapter.addAdapter(myXzsAdapter = new MyXzsAdapter(getContext(), loginType, info, new MineFragmentListen()));//小助手
            // Redraws once after all sections are added, not after each addAdapter call.
            adapter.notifyDataSetChanged();
            BaseApplication.basePreferences.saveParamter(info.data.encrypt.parameter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A section adapter exists only after at least one success, hence the null checks.
            // Setting state 0 puts each built section back in its logged-out look.
            if (null != myXzsAdapter) myXzsAdapter.state = 0;
            if (null != myMyWalletAdapter) myMyWalletAdapter.state = 0;
            if (null != endorsementAdapter) endorsementAdapter.state = 0;
            if (null != myInfomationAdapter) myInfomationAdapter.state = 0;
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be matched by the unregister in onDestroy, or EventBus keeps a reference to a dead
        // fragment.
        EventBus.getDefault().register(this);
        // Sets up the list before the first onResume request can reach onSuccess, which relies on
        // adapter being non-null.
        initDate();
    }

    private void initDate() {
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        this.recyclerView.setAdapter(adapter);
        // Type 0 only fetches the support link and stores it in kfu; it does not open anything.
        getKeFu(0);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide do not get onResume, so the data is reloaded here when
        // the fragment becomes visible again.
        if (!hidden)
            myPost.execute(false);
    }

    public boolean isReloading;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        isReloading = false;
        Log.e("更新数据: ", "我的更新数据" + userInfo.state);
        if (userInfo.state == 2) {
            myPost.refreshToken(userInfo.token);
        } else if (userInfo.state == 1) {
            myPost.execute(false);
            // Chained assignment: each line sets both the named section and the assistant section
            // to 1.
            if (null != myMyWalletAdapter) myMyWalletAdapter.state = myXzsAdapter.state = 1;
            if (null != myInfomationAdapter) myInfomationAdapter.state = myXzsAdapter.state = 1;
            if (null != endorsementAdapter) endorsementAdapter.state = myXzsAdapter.state = 1;
            adapter.notifyDataSetChanged();
        } else if (userInfo.state == 0) {
            // Clears the token without a new request, so the screen only changes through the state
            // flags and the redraw below.
            myPost.refreshToken("");
            if (null != myMyWalletAdapter) myMyWalletAdapter.state = myXzsAdapter.state = 0;
            if (null != myInfomationAdapter) myInfomationAdapter.state = myXzsAdapter.state = 0;
            if (null != endorsementAdapter) endorsementAdapter.state = myXzsAdapter.state = 0;
            // The endorsement section is removed only when it sits at index 2 of the outer
            // adapter. At any other position it stays.
            if (adapter.findAdapterByIndex(2) == endorsementAdapter) {
                adapter.removeAdapter(endorsementAdapter);
            }
            adapter.notifyDataSetChanged();
        } else if (userInfo.state == 8) {
            myPost.refreshToken("");
            myPost.execute();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, with true where the other reloads pass false.
        myPost.execute(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 0 is the silent prefetch. Type 1 opens the page as soon as the link arrives. Inside
     * onSuccess, the check uses the callback's own type parameter, which hides the method
     * argument.
     */
    private void getKeFu(final int type) { // 0.初始化 1.回调
        new KeFuPost(new AsyCallBack<KeFuPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, Object o, KeFuPost.Info info) throws Exception {
                super.onSuccess(toast, type, o, info);
                // Cached so that later support clicks skip the request.
                kfu = info.result;
                // Opens the page only for a type 1 request that returned a non-empty link, which
                // ends the lazy loop started in goKeFu.
                if (type == 1 && !TextUtils.isEmpty(kfu)) goKeFu();
            }

            @Override
            public void onFail(String toast, int next) throws Exception {
                super.onFail(toast, next);
            }
        }).execute(type);
    }

    /**
     * Stays empty until a KeFuPost success stores a result.
     */
    private String kfu = "";

    /**
     * The link is fetched lazily. When it is empty, a type 1 request is made, and its success
     * calls back into this method once kfu is set.
     */
    private void goKeFu() {
        if (TextUtils.isEmpty(kfu)) {
            getKeFu(1);
        } else {
            // notFastClick drops rapid repeat taps. The page then opens only after the login check
            // passes, titled 客服 and loaded from kfu.
            if (Utils.notFastClick())
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        WebActivity.startActivitys(getContext(), "客服", kfu);
                    }
                }, 200);
        }
    }

    /**
     * Receives clicks from the order, distribution and assistant sections. key picks the group,
     * data carries the item model, and status is used only for order-state clicks.
     */
    private class MineFragmentListen implements OnCustomListen {

        @Override
        public void setListen(int status, String key, Object data) {
            switch (key) {
                case "全部订单"://全部订单
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String userId) {
                            getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                        }
                    }, 200);
                    break;

                case "xzs"://小助手
                    // The "xzs" key expects an AssistantData payload; any other type would fail
                    // this cast.
                    MineModle.AssistantData keys = (MineModle.AssistantData) data;
                    switch (keys.key) {
                        case "myGroup":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    // The boolean "status" extra is false here and for shop
                                    // favourites; it is true only for product favourites below.
                                    getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status", false));//我的拼团
                                }
                            }, 200);
                            break;
                        case "myCut":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status", false));//我的砍价
                                }
                            }, 200);
                            break;
                        case "myLuck":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));//我的抽奖
                                }
                            }, 200);
                            break;
                        case "myEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));//我的评价
                                }
                            }, 200);
                            break;
                        case "storeFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", false));//店铺收藏
                                }
                            }, 200);
                            break;
                        case "goodsFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", true));//商品收藏
                                }
                            }, 200);
                            break;
                        case "browseRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));//浏览历史
                                }
                            }, 200);
                            break;
                        case "contentColl":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));//我的文章
                                }
                            }, 200);
                            break;
                        case "customer":
                            // Not wrapped in a login check here, because goKeFu runs its own check
                            // before opening the page.
                            goKeFu();
                            break;
                        case "storeIn":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    // Passes the in_state from the latest response, read when
                                    // login completes rather than when the item was clicked.
                                    if (infos != null) {
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state", infos.data.userInfo.in_state));
                                    }
                                }
                            }, 200);//店铺入驻
                            break;

                    }
                    break;
                case "订单选择"://订单状态选择
                    // The order-state key expects an OrderStatData payload.
                    MineModle.OrderStatData orderKey = (MineModle.OrderStatData) data;
                    switch (orderKey.key) {
                        case "notPay":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    // The four order-state branches all pass status + 1 as the
                                    // "state" extra, so a click reported with status 0 opens the
                                    // order list with state 1, and status 3 gives 4.
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", status + 1));
                                }
                            }, 200);
                            break;
                        case "stayTake":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", status + 1));
                                }
                            }, 200);
                            break;
                        case "stayRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", status + 1));//待收货
                                }
                            }, 200);
                            break;
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", status + 1));//待评价
                                }
                            }, 200);
                            break;
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String userId) {
                                    // After-sale opens a separate refund list and passes no state.
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));//售后单
                                }
                            }, 200);
                            break;
                    }
                    break;
            }
        }
    }
}
