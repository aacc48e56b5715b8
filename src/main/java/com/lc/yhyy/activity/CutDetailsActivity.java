/*
 * Shows one bargain's details and helper list and handles its actions. onCreate puts the bargain
 * id from the intent into both CutDetailsPost and CutHelpListPost and starts them together. The
 * details reply fills in the prices, progress, countdown and status panels and is kept in
 * currentInfo; the helper reply fills the list. Every tap waits for currentInfo: the rules open in
 * a dialog, the share button opens a share dialog, and the pay button either posts
 * CutPriceListEvent and closes, or starts a payment through BaseApplication.WXPayAction, depending
 * on the status.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.BaseApplication;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.Conn;
import com.lc.yhyy.conn.CutDetailsPost;
import com.lc.yhyy.conn.CutHelpListPost;
import com.lc.yhyy.dialog.NormalShareDialog;
import com.lc.yhyy.dialog.RedPocketGzDialog;
import com.lc.yhyy.eventbus.CutPriceListEvent;
import com.lc.yhyy.recycler.item.CutHelpItem;
import com.lc.yhyy.recycler.view.CutHelpView;
import com.lc.yhyy.utils.MoneyUtils;
import com.lc.yhyy.view.CircleImageView;
import com.lc.yhyy.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 砍价详情 of one of the user's bargains (extra "cut_activity_id"): prices, how much friends have
 * cut and how much is left, the time left, the helpers; share it to friends, read the rules, buy
 * at the price reached, or go bargain again when it failed.
 */
public class CutDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cut_details_gz)
    TextView mCutDetailsGz;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cut_details_tznickname)
    TextView mCutDetailsTznickname;
    @BindView(R.id.cut_details_pic)
    RoundedImageView mCutDetailsPic;
    @BindView(R.id.cut_details_title)
    TextView mCutDetailsTitle;
    @BindView(R.id.cut_details_djprice)
    TextView mCutDetailsDjprice;
    @BindView(R.id.cut_details_yjprice)
    TextView mCutDetailsYjprice;
    @BindView(R.id.cut_details_xjprice)
    TextView mCutDetailsXjprice;
    @BindView(R.id.cut_details_ren)
    TextView mCutDetailsRen;
    @BindView(R.id.cut_details_ykmoney)
    TextView mCutDetailsYkmoney;
    @BindView(R.id.cut_details_hcmoney)
    TextView mCutDetailsHcmoney;
    @BindView(R.id.cut_details_pb)
    ZzHorizontalProgressBar mCutDetailsPb;
    @BindView(R.id.cut_details_yjgray2)
    TextView mCutDetailsYjgray2;
    @BindView(R.id.cut_details_djgray2)
    TextView mCutDetailsDjgray2;
    @BindView(R.id.cut_details_fxhy)
    TextView mCutDetailsFxhy;
    @BindView(R.id.cut_details_pay)
    TextView mCutDetailsPay;
    @BindView(R.id.cut_details_cutview)
    CutDetailTimerView mCutDetailsCutview;
    @BindView(R.id.cut_details_avatar)
    CircleImageView mCutDetailsAvatar;
    @BindView(R.id.cut_details_kjb)
    TextView mCutDetailsKjb;
    @BindView(R.id.cut_details_kjbiv)
    ImageView mCutDetailsKjbIv;
    @BindView(R.id.cut_details_rec)
    RecyclerView recyclerView;
    @BindView(R.id.cut_details_rl)
    RelativeLayout bg;
    @BindView(R.id.cut_details_greenbg)
    RelativeLayout greenbg;
    @BindView(R.id.cut_details_haspay)
    TextView haspay;
    @BindView(R.id.cut_details_cuttime)
    LinearLayout cuttime;
    @BindView(R.id.ll_cut_money_msg)
    LinearLayout ll_cut_money_msg;
    @BindView(R.id.rl_cut_success_msg)
    RelativeLayout rl_cut_success_msg;
    @BindView(R.id.tv_cut_fail_message)
    TextView tv_cut_fail_message;

    public AppRecyclerAdapter adapter;
    /**
     * This is null until the first details reply arrives, and onClick ignores every tap until
     * then.
     */
    public CutDetailsPost.Info currentInfo;

    public CutDetailsPost cutDetailsPost = new CutDetailsPost(new AsyCallBack<CutDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutDetailsPost.Info info) throws Exception {
            currentInfo = info;
            GlideLoader.getInstance().get(context, info.avatar, mCutDetailsAvatar, R.mipmap.my_default_big);
            mCutDetailsTznickname.setText(info.nickname);
            GlideLoader.getInstance().get(context, info.file, mCutDetailsPic);
            mCutDetailsTitle.setText(info.title);
            mCutDetailsYjprice.setText("原价¥" + MoneyUtils.clearD(info.goods_price));
            // The grey copies of the original and floor prices repeat the same formatted text.
            mCutDetailsYjgray2.setText(mCutDetailsYjprice.getText());
            mCutDetailsDjprice.setText("底价¥" + MoneyUtils.clearD(info.cut_price));
            mCutDetailsDjgray2.setText(mCutDetailsDjprice.getText());
            mCutDetailsXjprice.setText("¥" + MoneyUtils.clearD(info.price));
            // The bar's range is the most that can be cut, the original price minus the floor
            // price, computed exactly with BigDecimal; for example, "100" and "20" give "80". The
            // max and the progress both go through MoneyUtils.getWXPrice, so they share one unit.
            mCutDetailsPb.setMax((int) MoneyUtils.getWXPrice(new BigDecimal(info.goods_price).subtract(new BigDecimal(info.cut_price)).toPlainString()));
            mCutDetailsPb.setProgress((int) MoneyUtils.getWXPrice(info.cut_money));
            mCutDetailsRen.setText("已有" + info.help_count + "位好友帮砍");
            mCutDetailsYkmoney.setText("已砍¥" + MoneyUtils.clearD(info.cut_money));
            mCutDetailsHcmoney.setText("还差¥" + MoneyUtils.clearD(info.surplus_money));
            // Status "1" shows the countdown, the cut amounts and the share button, "2" shows the
            // success panel, and "3" shows the failure message and turns the pay button into a
            // restart. Any other value hides all of these panels, though the countdown time is
            // still set.
            boolean running = "1".equals(info.status);
            cuttime.setVisibility(running ? View.VISIBLE : View.GONE);
            mCutDetailsCutview.setTime(info.count_down);
            ll_cut_money_msg.setVisibility(running ? View.VISIBLE : View.GONE);
            mCutDetailsFxhy.setVisibility(running ? View.VISIBLE : View.GONE);
            rl_cut_success_msg.setVisibility("2".equals(info.status) ? View.VISIBLE : View.GONE);
            tv_cut_fail_message.setVisibility("3".equals(info.status) ? View.VISIBLE : View.GONE);
            mCutDetailsPay.setText("3".equals(info.status) ? "重新砍价" : "¥" + MoneyUtils.clearD(info.price) + " 立即购买");
            // Once is_pay is 1, the paid label takes the place of the pay button, whatever the
            // status.
            haspay.setVisibility(info.is_pay == 1 ? View.VISIBLE : View.GONE);
            mCutDetailsPay.setVisibility(info.is_pay == 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed details request only shows the toast; the views stay empty and taps stay
            // ignored.
            ToastUtils.showShort(toast);
        }
    });

    public CutHelpListPost cutHelpListPost = new CutHelpListPost(new AsyCallBack<CutHelpListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutHelpListPost.Info info) throws Exception {
            adapter.setList(info.list);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_details);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.promo_cut_details));
        // Helper rows are CutHelpItem entries drawn by CutHelpView in a vertical list.
        recyclerView.setAdapter(adapter = new AppRecyclerAdapter(this));
        adapter.addItemHolder(CutHelpItem.class, CutHelpView.class);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        // The share button is wired here rather than through @OnClick, which covers only the rules
        // and pay views; all three end up in onClick.
        mCutDetailsFxhy.setOnClickListener(this);
        // The chained assignment gives both requests the same id from the intent.
        cutDetailsPost.cut_activity_id = cutHelpListPost.cut_activity_id = getIntent().getStringExtra("cut_activity_id");
        cutDetailsPost.execute();
        cutHelpListPost.execute();
    }

    @OnClick({R.id.cut_details_gz, R.id.cut_details_pay})
    @Override
    public void onClick(View v) {
        if (currentInfo == null) return;
        switch (v.getId()) {
            case R.id.cut_details_gz:
                new RedPocketGzDialog(this, getString(R.string.hdgz), currentInfo.rule).show();
                break;
            case R.id.cut_details_fxhy:
                // The shared link is Conn.HELP_CUT followed by the bargain id, with the product
                // image and a title made of the help-me-cut text plus the product title.
                NormalShareDialog shareDialog = new NormalShareDialog(this, Conn.HELP_CUT + currentInfo.cut_activity_id, currentInfo.file, "帮我砍一刀：" + currentInfo.title);
                shareDialog.setType(0);
                shareDialog.show();
                break;
            case R.id.cut_details_pay:
                if ("3".equals(currentInfo.status)) {
                    // For a failed bargain, the pay button asks the bargain list to refresh and
                    // closes this screen instead of paying.
                    EventBus.getDefault().post(new CutPriceListEvent());
                    finish();
                } else {
                    // The description is the app name plus "砍价". The second argument joins "cut",
                    // "1", the user id and the bargain id with "|", the third is the order number,
                    // and the amount is the current price converted by MoneyUtils.getWXPrice.
                    BaseApplication.WXPayAction.pay(getString(R.string.app_name) + "砍价", "cut|1|" + BaseApplication.basePreferences.readUid() + "|" + currentInfo.cut_activity_id,
                            currentInfo.order_number, MoneyUtils.getWXPrice(currentInfo.price) + "");
                }
                break;
        }
    }
}
