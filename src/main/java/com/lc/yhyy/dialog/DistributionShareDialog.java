/*
 * Builds a centered poster for a distributor to share: the goods picture, title, price, sales
 * count and sale badges, the distributor's avatar and nickname, and a QR code. One url, built from
 * the goods id and the distributor's superiorId, feeds both the QR code and the WeChat shares in
 * onClick. Those shares delegate to GoodShareDialog.share, and all setup happens in the
 * constructor.
 */
package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yhyy.R;
import com.lc.yhyy.conn.Conn;
import com.lc.yhyy.entity.GoodDistributiorInfo;
import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.recycler.item.ShareItem;
import com.lc.yhyy.utils.MoneyUtils;
import com.lc.yhyy.utils.QRCodeUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The distributor's poster of a goods: the goods with its sale badges, the sharer, and the QR of
 * the goods link carrying the distributor id; shared to WeChat friends or moments.
 */
public class DistributionShareDialog extends BaseDialog {

    /**
     * Filled by ButterKnife.bind in the constructor, so each id must exist in
     * dialog_distribution_share.
     */
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_layout)
    LinearLayout mPosterLayout;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.poster_good_tjgn)
    TextView tjgn;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout friend;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout circle;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.poster_describtion_tv)
    TextView describtionTv;
    @BindView(R.id.distibution_title_tv)
    TextView dialogTitleTv;

    private GoodItem goodItem;
    /**
     * Set once in the constructor; the QR code and both shares use this same link.
     */
    private String url;

    public DistributionShareDialog(Context context, GoodItem goodItem, GoodDistributiorInfo info) {
        super(context);
        setContentView(R.layout.dialog_distribution_share);
        // Must follow setContentView, because binding looks the ids up in the content just set.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        this.goodItem = goodItem;
        // The parameters are appended with '&', extending the query of Conn.DISTRIBUTION_SHARE2;
        // goods id 12 and superiorId 7 add &goods_id=12&distribution_id=7.
        url = Conn.DISTRIBUTION_SHARE2 + "&goods_id=" + goodItem.id + "&distribution_id=" + info.superiorId;
        GlideLoader.getInstance().get(context, goodItem.thumb_img, mPosterGoodImage);
        GlideLoader.getInstance().get(context, info.avatar, ivAvatar);
        tvName.setText(info.nickname);
        mPosterGoodTitle.setText(goodItem.title);
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.price, 0.70f));
        mPosterGoodSales.setText("已售" + goodItem.sales_volume + "件");
        // Each badge shows only when its flag is exactly the string "1"; null or any other value
        // hides it, and the constant-first equals cannot throw on null.
        mPosterGoodXsqg.setVisibility("1".equals(goodItem.is_limit) ? View.VISIBLE : View.GONE);
        mPosterGoodKj.setVisibility("1".equals(goodItem.is_bargain) ? View.VISIBLE : View.GONE);
        mPosterGoodGroup.setVisibility("1".equals(goodItem.is_group) ? View.VISIBLE : View.GONE);
        try {
            // The QR code is square, with a side of 210 units scaled by the screen helper; if
            // scaling or encoding throws, the image stays empty and the poster still opens.
            int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(210);
            mPosterGoodQr.setImageBitmap(QRCodeUtil.Create2DCode(url, size, size));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close dismisses; friend and moments share the goods title, link and thumbnail to WeChat
     * friends or moments and leave the dialog open; other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_pic_dismiss:
                dismiss();
                break;
            case R.id.good_dis_share_friend:
                GoodShareDialog.share(ShareItem.WECHAT, goodItem.title, url, goodItem.thumb_img);
                break;
            case R.id.good_dis_share_circle:
                GoodShareDialog.share(ShareItem.MOMENTS, goodItem.title, url, goodItem.thumb_img);
                break;
        }
    }
}
