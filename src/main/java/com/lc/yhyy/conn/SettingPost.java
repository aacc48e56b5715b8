/*
 * Reads the avatar, nickname and username shown on the settings screen. Info always comes back
 * with the code, so the caller checks it before using the fields.
 */
package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 账户设置: the profile shown at the top of the settings screen.
 */
@HttpInlet(Conn.INLET_MEMBER_SETTING)
public class SettingPost extends BaseAsyPostForm<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        info.code = json.optInt("code");
        JSONObject result = json.optJSONObject("result");
        // Without a "result" object, each of the three strings keeps its "" default. The screen
        // can then set them as text without null checks.
        if (result != null) {
            info.avatar = result.optString("avatar");
            info.nickname = result.optString("nickname");
            info.username = result.optString("username");
        }
        return info;
    }

    public class Info {
        public int code;
        /**
         * The "" defaults are what a failed or empty reply leaves behind.
         */
        public String avatar = "", nickname = "", username = "";
    }
}
