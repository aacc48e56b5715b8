/*
 * Turns the invitation reply into one ordered list of rows for a single screen. The rows are a
 * title row, a row with the friend count, one row per invited friend, and then one row per rule
 * line. A code other than 0 gives null. Otherwise the rows are appended in that fixed order, so a
 * row's position in the list matches its place in the layout.
 */
package com.lc.yhyy.conn;

import com.lc.yhyy.recycler.item.InvitationFriendItem;
import com.lc.yhyy.recycler.item.InvitationRuleItem;
import com.lc.yhyy.recycler.item.InvitationTitleItem;
import com.lc.yhyy.recycler.item.InvitationTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 新人邀请有礼: the rows of the invitation screen, banner, friend count, friends, rules.
 */
@HttpInlet(Conn.INVITATION_COURTESY)
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        info.code = json.optInt("code");
        // code is stored before this test, but a failed reply returns null, so callers never
        // receive an Info whose code is not 0.
        if (info.code != 0) return null;
        // getJSONObject throws when "result" is absent, unlike the opt calls below, so a success
        // reply with no result fails the parse instead of giving a short list.
        JSONObject result = json.getJSONObject("result");
        info.list.add(new InvitationTitleItem());
        InvitationTwoItem twoItem = new InvitationTwoItem();
        twoItem.number = result.optInt("number");
        info.list.add(twoItem);
        JSONArray friends = result.optJSONArray("friends");
        // The null test sits in the loop condition, so a missing "friends" array just adds no
        // friend rows, and the rules loop below works the same way.
        for (int i = 0; friends != null && i < friends.length(); i++) {
            JSONObject object = friends.getJSONObject(i);
            InvitationFriendItem friendItem = new InvitationFriendItem();
            friendItem.avatar = object.optString("avatar");
            friendItem.nickname = object.optString("nickname");
            info.list.add(friendItem);
        }
        JSONArray rules = result.optJSONArray("rules");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            InvitationRuleItem ruleItem = new InvitationRuleItem();
            // Each rule is a bare string in the array rather than an object.
            ruleItem.content = rules.optString(i);
            info.list.add(ruleItem);
        }
        return info;
    }

    public class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
