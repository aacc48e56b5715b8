// Stand-in for the app's backend server: the "My" tab (my/index). Guests get every part with zero values; a user gets the values kept in the store.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MyRoutes {

    private static final String[][] ORDER_STATES = {
            {"notPay", "待付款"}, {"stayTake", "待自提"}, {"stayRec", "待收货"}, {"stayEval", "待评价"}, {"afterSale", "退款/售后"}};
    private static final String[][] ASSISTANT = {
            {"myGroup", "我的拼团"}, {"myCut", "我的砍价"}, {"myLuck", "我的抽奖"}, {"myEval", "我的评价"},
            {"storeFoll", "店铺收藏"}, {"goodsFoll", "商品收藏"}, {"browseRec", "浏览记录"}, {"contentColl", "我的文章"},
            {"customer", "客服"}, {"storeIn", "店铺入驻"}};

    static void register(StubServer s, Store store) {
        s.route("my/index", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            JsonObject userInfo = new JsonObject();
            JsonObject top = new JsonObject();
            JsonObject distribution = new JsonObject();
            JsonObject encrypt = new JsonObject();
            boolean distributor = user != null && "1".equals(Store.str(user, "is_distribution"));
            userInfo.addProperty("nickname", val(user, "nickname", ""));
            userInfo.addProperty("avatar", val(user, "avatar", ""));
            userInfo.addProperty("rank_img", "");
            userInfo.addProperty("information", user == null ? "0"
                    : String.valueOf(store.findAll("messages", m -> id(user).equals(Store.str(m, "member_id")) && "0".equals(Store.str(m, "is_read"))).size()));
            userInfo.addProperty("in_state", val(user, "in_state", "-1"));
            top.addProperty("withdrawable", val(user, "balance", "0"));
            top.addProperty("silveringot", val(user, "integral", "0"));
            top.addProperty("goldingot", val(user, "gold_ingot", "0"));
            top.addProperty("prizepool", val(user, "prize", "0"));
            distribution.addProperty("distribution_status", distributor ? "1" : "0");
            distribution.addProperty("distribution_id", val(user, "distribution_id", "0"));
            distribution.addProperty("commission", val(user, "commission", "0"));
            encrypt.addProperty("parameter", val(user, "member_id", ""));
            JsonArray orderStat = new JsonArray();
            for (String[] state : ORDER_STATES) {
                JsonObject o = new JsonObject();
                o.addProperty("key", state[0]);
                o.addProperty("title", state[1]);
                o.addProperty("num", user == null ? 0
                        : store.findAll("orders", r -> id(user).equals(Store.str(r, "member_id")) && state[0].equals(Store.str(r, "stat"))).size());
                orderStat.add(o);
            }
            JsonArray assistant = new JsonArray();
            for (String[] entry : ASSISTANT) {
                JsonObject o = new JsonObject();
                o.addProperty("key", entry[0]);
                o.addProperty("title", entry[1]);
                assistant.add(o);
            }
            data.add("userInfo", userInfo);
            data.add("top", top);
            data.add("distribution", distribution);
            data.add("encrypt", encrypt);
            data.add("orderStat", orderStat);
            data.add("assistant", assistant);
            return Reply.json(Reply.envelope(0, "ok")).with("data", data);
        });
    }

    /** The user's field, or def for a guest or an unset field. */
    private static String val(JsonObject user, String key, String def) {
        String v = user == null ? null : Store.str(user, key);
        return v == null || v.isEmpty() ? def : v;
    }

    private static String id(JsonObject user) {
        return Store.str(user, "id");
    }
}
