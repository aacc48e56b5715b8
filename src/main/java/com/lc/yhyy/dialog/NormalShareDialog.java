/*
 * Bottom sheet that shares one link to WeChat through ShareSDK. The constructor wires the three
 * buttons to onClick, which reads type and the listener at tap time, so setType and
 * setPlatformActionListener take effect only if called before the tap. A tap on either share
 * button picks the platform, fills the share parameters and starts the share. Every tap, cancel
 * included, then closes the dialog.
 */
package com.lc.yhyy.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.lc.yhyy.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares a link (its title, and the logo as its picture) to WeChat friends or moments through
 * ShareSDK; type 0 shares it as a web page, any other as a picture.
 */
public class NormalShareDialog extends BaseDialog implements View.OnClickListener {

    private final String url;
    private final String logo;
    private final String title;
    /**
     * Defaults to 0, so without setType the share goes out as a web page.
     */
    private int type;
    /**
     * Stays null unless set; whatever it holds is handed to the platform at each share.
     */
    private PlatformActionListener platformActionListener;

    public NormalShareDialog(Activity activity, String url, String logo, String title) {
        super(activity);
        this.url = url;
        this.logo = logo;
        this.title = title;
        setContentView(R.layout.promo_dialog_share);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.promo_share_wechat).setOnClickListener(this);
        findViewById(R.id.promo_share_moments).setOnClickListener(this);
        findViewById(R.id.promo_share_cancel).setOnClickListener(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        // Any id but cancel is a share button; the wechat id picks friends, any other picks
        // moments.
        if (v.getId() != R.id.promo_share_cancel) {
            Platform platform = ShareSDK.getPlatform(v.getId() == R.id.promo_share_wechat ? "Wechat" : "WechatMoments");
            platform.setPlatformActionListener(platformActionListener);
            Platform.ShareParams params = new Platform.ShareParams();
            params.setTitle(title);
            // The title serves as both the title and the body text.
            params.setText(title);
            params.setUrl(url);
            params.setImageUrl(logo);
            // Example: type 0 gives SHARE_WEBPAGE for the url; type 2 gives SHARE_IMAGE, with the
            // logo as the picture.
            params.setShareType(type == 0 ? Platform.SHARE_WEBPAGE : Platform.SHARE_IMAGE);
            platform.share(params);
        }
        // Runs after a share is started as well, so the dialog closes on every tap.
        dismiss();
    }
}
