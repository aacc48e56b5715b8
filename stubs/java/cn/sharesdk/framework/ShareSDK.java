// Stand-in for ShareSDK (cn.sharesdk.framework), not rebuilt: no sharing or sign-in service here; ShareSDK, gives the platforms by name.
package cn.sharesdk.framework;

public class ShareSDK {

    /** The platform of this name (e.g. "Wechat", "WechatMoments", "QQ"); none of them is reachable. */
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
