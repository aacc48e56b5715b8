// Stand-in for the app's backend server: the "My" tab (my/index), computed from the tables the other
// areas keep (users, ranks, messages, commissions, store_applications, orders, refunds). Guests get every
// part with zero values.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Builds the My tab's single reply from the user row and from counts and sums over other tables,
 * using val() and the null checks to give a guest empty or zero values. stat() maps an order's
 * status, and for status "2" its distribution_type, to one of the ORDER_STATES keys. OrderRoutes
 * reuses ORDER_STATES and stat() to filter its order list, so the two files stay in step.
 */
final class MyRoutes {

    static final String[][] ORDER_STATES = {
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
            JsonObject rank = user == null ? null : store.find("ranks", r -> Store.str(r, "id").equals(Store.str(user, "rank_id")));
            userInfo.addProperty("rank_img", rank == null ? "" : Store.str(rank, "img"));
            userInfo.addProperty("information", user == null ? "0"
                    : String.valueOf(store.findAll("messages", m -> id(user).equals(Store.str(m, "member_id")) && "0".equals(Store.str(m, "is_read"))).size()));
            JsonObject application = user == null ? null : store.find("store_applications", r -> id(user).equals(Store.str(r, "user_id")));
            userInfo.addProperty("in_state", application == null ? "-1" : Store.str(application, "in_state"));
            double[] money = commissions(store, user);
            top.addProperty("withdrawable", money(money[0]));
            top.addProperty("silveringot", val(user, "integral", "0"));
            top.addProperty("goldingot", val(user, "gold_ingot", "0"));
            top.addProperty("prizepool", money(money[2]));
            distribution.addProperty("distribution_status", distributor ? "1" : "0");
            distribution.addProperty("distribution_id", val(user, "distribution_id", "0"));
            distribution.addProperty("commission", money(money[1]));
            encrypt.addProperty("parameter", val(user, "member_id", ""));
            JsonArray orderStat = new JsonArray();
            for (String[] state : ORDER_STATES) {
                JsonObject o = new JsonObject();
                o.addProperty("key", state[0]);
                o.addProperty("title", state[1]);
                o.addProperty("num", user == null ? 0 : count(store, user, state[0]));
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

    /** What the user can withdraw now, all order commissions, and all prize-pool bonuses (profit area's table). */
    private static double[] commissions(Store store, JsonObject user) {
        double[] sums = new double[3];
        if (user == null) return sums;
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject c : store.findAll("commissions", r -> id(user).equals(Store.str(r, "user_id")))) {
            double price = c.get("price").getAsDouble();
            if (c.get("withdrawn").getAsInt() == 0 && c.get("release_time").getAsLong() > now) sums[0] += price;
            sums["bonus".equals(Store.str(c, "kind")) ? 2 : 1] += price;
        }
        return sums;
    }

    /** The user's orders in one state of the order row (order area's tables). */
    private static int count(Store store, JsonObject user, String key) {
        if (key.equals("afterSale")) {
            return store.findAll("refunds", r -> id(user).equals(Store.str(r, "user_id")) && "123".contains(Store.str(r, "status"))).size();
        }
        return store.findAll("orders", r -> id(user).equals(Store.str(r, "user_id")) && key.equals(stat(r))).size();
    }

    /** notPay unpaid, stayRec to ship or shipped, stayTake awaiting pickup, stayEval received. */
    static String stat(JsonObject order) {
        switch (Store.str(order, "status")) {
            case "0":
                return "notPay";
            case "1":
                return "stayRec";
            case "2":
                return "2".equals(Store.str(order, "distribution_type")) ? "stayTake" : "stayRec";
            case "3":
                return "stayEval";
            default:
                return "";
        }
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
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
