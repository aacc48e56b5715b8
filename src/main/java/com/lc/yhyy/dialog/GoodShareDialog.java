/*
 * Bottom sheet listing share targets from CollageSuccessShareAdapter. A tap closes it and then
 * opens the QR dialog, opens the poster dialog, or shares straight to a ShareSDK platform, each
 * with the link Conn.GOOD_SHARE plus the goods id. The static share() builds a webpage share and
 * reports the outcome by toast, and DistributionShareDialog uses it too.
 */
package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.adapter.CollageSuccessShareAdapter;
import com.lc.yhyy.conn.Conn;
import com.lc.yhyy.entity.GoodItem;
import com.lc.yhyy.recycler.item.ShareItem;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares a goods: to WeChat friends or moments, as a QR code to scan, or as a saved poster.
 */
public class GoodShareDialog extends BaseDialog {

    public GoodShareDialog(final Context context, final GoodItem goodItem) {
        super(context);
        setContentView(R.layout.dialog_goods_share);
        getWindow().setGravity(Gravity.BOTTOM);
        // Goods id 12 gives Conn.GOOD_SHARE followed by "12".
        final String url = Conn.GOOD_SHARE + goodItem.id;
        final CollageSuccessShareAdapter adapter = new CollageSuccessShareAdapter(context);
        GridView grid = findViewById(R.id.goods_share_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closing first means the sheet is gone whichever path follows.
                dismiss();
                String type = adapter.getItem(position).type;
                if (ShareItem.QR.equals(type)) {
                    new CollageEwmDialog(context, url, "3").show();
                } else if (ShareItem.POSTER.equals(type)) {
                    // The poster dialog's share action goes to WeChat friends with the same title,
                    // link and thumbnail.
                    new GoodSharePosterDialog(context, goodItem.thumb_img, goodItem.title, goodItem.price, url) {
                        @Override
                        public void coShare() {
                            share(ShareItem.WECHAT, goodItem.title, url, goodItem.thumb_img);
                        }
                    }.show();
                } else {
                    // Any other item type is passed on as a ShareSDK platform name.
                    share(type, goodItem.title, url, goodItem.thumb_img);
                }
            }
        });
        findViewById(R.id.goods_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** Shares the link to the platform (ShareSDK name), toasting how it ended. */
    public static void share(String platform, String title, String url, String image) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        // The title doubles as the body text, and the image is given by URL.
        params.setText(title);
        params.setUrl(url);
        params.setImageUrl(image);
        params.setShareType(Platform.SHARE_WEBPAGE);
        Platform target = ShareSDK.getPlatform(platform);
        // Each outcome only toasts success, failure or cancellation; nothing is returned to the
        // caller.
        target.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort("取消分享");
            }
        });
        target.share(params);
    }
}
