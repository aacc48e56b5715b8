/*
 * Goods detail screen. onAsyLayoutInit loads the goods and the cart count. A successful load
 * stores goodItem and the collect state. The load chooses which buy buttons show from the group,
 * bargain and limit flags, and builds the two pages, goods info and comments. Buy, cart, bargain
 * and group clicks open a specs dialog whose onOrder calls placeOrder. placeOrder checks login,
 * then either starts a bargain or sends ConfirmOrderPost with a one-line store_set. EventBus
 * AddCarAnim events refresh the cart count, and share goes through the distributor poster when the
 * goods are marked for distribution.
 */
package com.lc.yhyy.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.BaseApplication;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.AttrFindPost;
import com.lc.yhyy.conn.CarNumberNoLoginPost;
import com.lc.yhyy.conn.CarNumberPost;
import com.lc.yhyy.conn.CollectGoodPost;
import com.lc.yhyy.conn.Conn;
import com.lc.yhyy.conn.ConfirmOrderPost;
import com.lc.yhyy.conn.CutNowPost;
import com.lc.yhyy.conn.DistributionInfoPost;
import com.lc.yhyy.conn.GoodDetailsNoCollectPost;
import com.lc.yhyy.conn.GoodDetailsPost;
import com.lc.yhyy.dialog.CollageCollageBuyDialog;
import com.lc.yhyy.dialog.CollageEwmDialog;
import com.lc.yhyy.dialog.DistributionShareDialog;
import com.lc.yhyy.dialog.GoodAttributeDialog;
import com.lc.yhyy.dialog.GoodShareDialog;
import com.lc.yhyy.entity.GoodDistributiorInfo;
import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.eventbus.AddCarAnim;
import com.lc.yhyy.fragment.GoodsCommentFragment;
import com.lc.yhyy.fragment.GoodsInfoFragment;
import com.lc.yhyy.utils.TextUtil;
import com.lc.yhyy.view.AsyActivityView;
import com.lc.yhyy.view.NoScrollViewPager;
import com.lc.yhyy.view.indicator.MagicIndicator;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情: the goods tab (info, then its detail pages) and the comments tab; collect, the cart
 * count, the specs sheet for adding to the cart or buying, group buy, bargain, and share (the
 * distributor's poster for a distributor).
 */
public class GoodDeatilsActivity extends BaseActivity {

    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    @BindView(R.id.title_bar_high8)
    View high8;
    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    @BindView(R.id.normal_good_detail_tabs)
    MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.normal_good_upper)
    TextView upper;
    @BindView(R.id.normal_good_detail_anim)
    RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.normal_good_detail_content)
    NoScrollViewPager mNormalGoodDetailContent;
    @BindView(R.id.root)
    AsyActivityView root;

    /**
     * Null until a load with code 0; most clicks and showAttribute return early while it is null.
     */
    public GoodItem goodItem;
    private boolean collect;
    /**
     * Created together with goodItem. The specs-dialog dismiss and the title click call into it.
     */
    private GoodsInfoFragment goodsInfoFragment;
    /**
     * Records the type of the last order, so the ConfirmOrderPost callback knows whether it was a
     * group order.
     */
    private int orderType;

    public static void StartActivity(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", goodsId));
    }

    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GoodDetailsPost.Info info) throws Exception {
            // Any non-zero code replaces the page with the empty view: the no_collect image and
            // the off-shelf text.
            if (info.code != 0) {
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.list.add(R.mipmap.no_collect);
                asyList.list.add(R.string.goods_off_shelf);
                AsyActivityView.nothing(context, GoodDetailsPost.class, asyList);
                return;
            }
            goodItem = info.goodItem;
            collect = info.collect;
            showCollect();
            boolean group = "1".equals(goodItem.is_group), cut = "1".equals(goodItem.is_bargain), limit = "1".equals(goodItem.is_limit);
            // Goods are normal only when none of the three flags is "1". With only is_group "1",
            // add-to-cart and buy-now hide, and single buy and group buy show.
            boolean normal = !group && !cut && !limit;
            mNewGoodcarAddcar.setVisibility(normal ? View.VISIBLE : View.GONE);
            mNewGoodcarBuynow.setVisibility(normal ? View.VISIBLE : View.GONE);
            singlebuy.setVisibility(group || cut ? View.VISIBLE : View.GONE);
            collageBuy.setVisibility(group ? View.VISIBLE : View.GONE);
            cutNow.setVisibility(cut ? View.VISIBLE : View.GONE);
            mNewGooddetailsBuynow.setVisibility(limit ? View.VISIBLE : View.GONE);
            goodsInfoFragment = GoodsInfoFragment.newInstance(goodItem);
            // The two pages are fixed, and the tab titles below follow the same order.
            final Fragment[] pages = {goodsInfoFragment, GoodsCommentFragment.newInstance(goodItem.id)};
            mNormalGoodDetailContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return pages[position];
                }

                @Override
                public int getCount() {
                    return pages.length;
                }
            });
            mNormalGoodDetailTabs.setViewPager(mNormalGoodDetailContent, "商品", "评价");
        }
    });

    private AsyCallBack<Info> carNumberCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // Responses with a non-zero code leave the badge unchanged; a result of "0" hides it.
            if (info.code != 0) return;
            upper.setText(info.result);
            upper.setVisibility("0".equals(info.result) ? View.GONE : View.VISIBLE);
        }
    };
    /**
     * The logged-in and logged-out count requests report to the same callback.
     */
    private CarNumberPost carNumberPost = new CarNumberPost(carNumberCallBack);
    private CarNumberNoLoginPost carNumberNoLoginPost = new CarNumberNoLoginPost(carNumberCallBack);

    private AsyCallBack<Info> collectCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // what is the 1 or 0 the request was executed with, so 1 means the goods is now
                // collected.
                collect = what == 1;
                showCollect();
            }
        }
    };
    private CollectGoodPost collectGoodPost = new CollectGoodPost(collectCallBack);
    private GoodDetailsNoCollectPost noCollectPost = new GoodDetailsNoCollectPost(collectCallBack);

    private DistributionInfoPost distributionInfoPost = new DistributionInfoPost(new AsyCallBack<GoodDistributiorInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodDistributiorInfo info) throws Exception {
            // The poster dialog needs both the goods and the distributor info returned here.
            new DistributionShareDialog(context, goodItem, info).show();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ConfirmOrderPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only a successful group order opens the QR dialog, built from COLLAGESHARE plus the
            // new order_id.
            if (info.code == 0 && orderType == GoodAttributeDialog.GROUP) {
                new CollageEwmDialog(context, Conn.COLLAGESHARE + info.order_id, "1").show();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The result carries the bargain id, which opens CutDetailsActivity.
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("cut_activity_id", info.result));
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding waits for the asynchronous layout, since the bound views only exist after it.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so addCar receives events only while this
        // screen exists.
        EventBus.getDefault().register(this);
        goodDetailsPost.goods_id = getIntent().getStringExtra("goods_id");
        goodDetailsPost.execute(context, true);
        carNumber();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any AddCarAnim event posted on the default bus reloads the cart count.
     */
    @Subscribe
    public void addCar(AddCarAnim anim) {
        carNumber();
    }

    private void carNumber() {
        // An empty or missing token uses the request meant for users who are not logged in.
        if (TextUtil.isNull(BaseApplication.basePreferences.getToken())) carNumberNoLoginPost.execute();
        else carNumberPost.execute();
    }

    private void showCollect() {
        mNormalGoodDetailCollection.setSelected(collect);
        ((TextView) mNormalGoodDetailCollection.getChildAt(1)).setText(collect ? "已收藏" : "收藏");
    }

    /** While the goods tab shows its details, the title replaces the tabs. */
    public void showTitle(boolean details) {
        mTvTitle.setVisibility(details ? View.VISIBLE : View.GONE);
        mNormalGoodDetailTabs.setVisibility(details ? View.GONE : View.VISIBLE);
    }

    /** The specs sheet for adding to the cart (type ADD_CAR, CHOOSE) or for ordering. */
    public void showAttribute(int type) {
        if (goodItem == null) return;
        // The subclass routes the dialog's order back through placeOrder, which adds the login
        // check.
        GoodAttributeDialog dialog = new GoodAttributeDialog(context, goodItem, type) {
            @Override
            public void onOrder(int type, AttrFindPost.Info spec, int number) {
                placeOrder(type, spec, number);
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Refreshes the goods info page whenever the dialog closes, whether or not
                // anything was chosen.
                goodsInfoFragment.refresh();
            }
        });
        dialog.show();
    }

    /** After the login check: starts the bargain, or places the order of this spec and number. */
    private void placeOrder(final int type, final AttrFindPost.Info spec, final int number) {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // A bargain sends the goods and the chosen spec only; the number is not used.
                if (type == GoodAttributeDialog.CUT) {
                    cutNowPost.goods_id = goodItem.id;
                    cutNowPost.products_id = spec.products_id;
                    cutNowPost.execute(context, true);
                    return;
                }
                try {
                    // store_set holds one store with one line, such as [{store_id,
                    // goods:[{goods_id, products_id, number: 2}]}] when two are chosen.
                    JSONObject line = new JSONObject().put("goods_id", goodItem.id).put("products_id", spec.products_id).put("number", number);
                    JSONObject shop = new JSONObject().put("store_id", goodItem.store_id).put("goods", new JSONArray().put(line));
                    confirmOrderPost.store_set = new JSONArray().put(shop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set before execute, so the success callback sees this order's type.
                orderType = type;
                // Group orders send "2"; every other type sends "1".
                confirmOrderPost.order_type = type == GoodAttributeDialog.GROUP ? "2" : "1";
                confirmOrderPost.execute(context, true);
            }
        }, 200);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.tv_title:
                // Clicking the title closes the detail pages in the goods info fragment.
                goodsInfoFragment.close();
                break;
            case R.id.good_details_other:
                if (goodItem == null) break;
                // Distributor goods first fetch the distributor info, and the poster dialog opens
                // in that callback; other goods share directly.
                if ("1".equals(goodItem.is_distributor)) {
                    distributionInfoPost.goods_id = goodItem.id;
                    distributionInfoPost.execute(context, true);
                } else {
                    new GoodShareDialog(context, goodItem).show();
                }
                break;
            case R.id.normal_good_detail_kefu:
                startActivity(new Intent(context, CustomerServiceActivity.class));
                break;
            case R.id.normal_good_detail_shop:
                if (goodItem != null) startActivity(new Intent(context, ShopDetailsActivity.class).putExtra("store_id", goodItem.store_id));
                break;
            case R.id.normal_good_detail_collection:
                if (goodItem == null) break;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The collect state decides the request: 0 takes the goods out of the
                        // collection, 1 collects it.
                        if (collect) {
                            noCollectPost.goods_id = goodItem.id;
                            noCollectPost.execute(context, true, 0);
                        } else {
                            collectGoodPost.goods_id = goodItem.id;
                            collectGoodPost.execute(context, true, 1);
                        }
                    }
                }, 200);
                break;
            case R.id.new_goodcar_addcar:
                showAttribute(GoodAttributeDialog.ADD_CAR);
                break;
            case R.id.new_goodcar_buynow:
            // Single buy in a group or bargain layout opens the same BUY sheet as plain buy-now.
            case R.id.collage_singlebuy:
                showAttribute(GoodAttributeDialog.BUY);
                break;
            case R.id.new_gooddetails_buynow:
                showAttribute(GoodAttributeDialog.RUSH);
                break;
            case R.id.cut_cutnow:
                showAttribute(GoodAttributeDialog.CUT);
                break;
            case R.id.collage_wantp:
                if (goodItem == null) break;
                // The group-buy dialog reaches placeOrder the same way the specs sheet does.
                new CollageCollageBuyDialog(context, goodItem) {
                    @Override
                    public void onOrder(int type, AttrFindPost.Info spec, int number) {
                        placeOrder(type, spec, number);
                    }
                }.show();
                break;
        }
    }
}
