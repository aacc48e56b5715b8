package com.lc.yhyy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 提升成长值: the growth value, its period, and per task (by key) the growth it gives and whether
 * it is done; code other than 0 fails.
 */
@HttpInlet(Conn.ENHANCE_GROWTH_VALUE)
public class EnhanceGrowthValuePost extends BaseAsyPostForm<EnhanceGrowthValuePost.Info> {

    public EnhanceGrowthValuePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        JSONObject result = json.optJSONObject("result");
        if (json.optInt("code") != 0 || result == null) return null;
        Info info = new Info();
        info.value = result.optString("growth_value");
        info.starttime = result.optString("start_time");
        info.endtime = result.optString("end_time");
        JSONArray tasks = result.optJSONArray("tasks");
        for (int i = 0; tasks != null && i < tasks.length(); i++) {
            JSONObject t = tasks.getJSONObject(i);
            Task task = new Task();
            task.integral = t.optString("integral");
            task.complete = t.optInt("complete") == 1;
            info.tasks.put(t.optString("key"), task);
        }
        return info;
    }

    public class Info {
        public String value, starttime, endtime;
        public Map<String, Task> tasks = new HashMap<>();

        /** The task under key; an unknown key is a task not done that gives nothing. */
        public Task task(String key) {
            Task task = tasks.get(key);
            return task != null ? task : new Task();
        }
    }

    public static class Task {
        public String integral = "0";
        public boolean complete;
    }
}
