/*
 * Describes one target of the share grid and builds the fixed list of the four targets the grid
 * shows. Each entry pairs an icon resource id, a display title and a type key, and the key is one
 * of the four constants, which tell the targets apart.
 */
package com.lc.yhyy.recycler.item;

import com.lc.yhyy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One share target of the share grid: its icon and name.
 */
public class ShareItem {

    public static final String WECHAT = "Wechat";
    public static final String MOMENTS = "WechatMoments";
    public static final String QR = "qr";
    public static final String POSTER = "poster";

    public int image;
    public String title;
    public String type;

    public ShareItem(int image, String title, String type) {
        this.image = image;
        this.title = title;
        this.type = type;
    }

    /**
     * Builds a new list on each call, in this fixed order: WeChat friend, moments, QR code,
     * poster.
     */
    public static List<ShareItem> GetList() {
        List<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(R.mipmap.goods_share_wechat, "微信好友", WECHAT));
        list.add(new ShareItem(R.mipmap.goods_share_moments, "朋友圈", MOMENTS));
        list.add(new ShareItem(R.mipmap.goods_share_qr, "二维码", QR));
        list.add(new ShareItem(R.mipmap.goods_share_poster, "分享海报", POSTER));
        return list;
    }
}
