package com.lc.yhyy.conn;

import com.lc.yhyy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 积分任务
 */
@HttpInlet(Conn.INTEGRAL_TASK)
public class IntegralTaskPost extends BaseAsyPost<IntegralTaskPost.Info> {

    public IntegralTaskPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        JSONObject result = json.optJSONObject("result");
        if (json.optInt("code") != 0 || result == null) {
            return null;
        }
        return JsonUtil.parseJsonToBean(result.toString(), Info.class);
    }

    /**
     * The member's avatar and each task (info, phone, third, shopping, sign, comment, share,
     * browse) with its points and done mark ("1").
     */
    public static class Info {
        public String avatar;
        public Map<String, Task> tasks = new HashMap<>();

        public static class Task {
            public String integral;
            public String done;
        }
    }
}
