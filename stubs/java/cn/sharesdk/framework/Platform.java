// Stand-in for ShareSDK (cn.sharesdk.framework), not rebuilt: no sharing or sign-in service here; Platform, a share / sign-in platform whose every action answers onError (did not complete).
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/** Share, authorize and showUser never complete: the listener gets onError on the main thread. */
public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** The platform's app is not on this device. */
    public boolean isClientValid() {
        return false;
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE, "sharing");
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING, "sign-in");
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR, "sign-in");
    }

    private void fail(final int action, final String what) {
        final PlatformActionListener answer = listener;
        if (answer == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer.onError(Platform.this, action, new Throwable(name + " " + what + " did not complete: the service is not available"));
            }
        });
    }

    /** What to share; kept, never sent. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
