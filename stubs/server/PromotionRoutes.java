// Stand-in for the app's backend server: the endpoints of the promotion area (invitations, coupon
// center, red packets, the new-user gift bag, bargains). Seed: seed/promotions.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class PromotionRoutes {

    private static final long DAY = 24 * 3600 * 1000L;

    static void register(StubServer s, Store store) {
        // WebLogoGet: the share logo is the reply's message
        s.route("share/brand_image", req -> Reply.envelope(0, Store.str(store.find("promo_settings", 1), "brand_image")));

        // InvitationPost: the friends who signed up with this user as their referrer, and the rules
        s.route("packet/index", req -> {
            String me = Store.str(req.requireUser(), "id");
            JsonArray friends = new JsonArray();
            for (JsonObject u : store.findAll(Store.USERS, u -> me.equals(Store.str(u, "superior")))) {
                JsonObject f = new JsonObject();
                f.add("nickname", u.get("nickname"));
                f.add("avatar", u.get("avatar"));
                friends.add(f);
            }
            JsonArray rules = new JsonArray();
            for (JsonObject r : store.findAll("invite_rules")) rules.add(r.get("content"));
            JsonObject result = new JsonObject();
            result.addProperty("number", friends.size());
            result.add("friends", friends);
            result.add("rules", rules);
            return result;
        });

        // coupon center, free coupons (coupon/get) and coupons for points (coupon/exchange)
        s.route("coupon/get", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.findAll("coupons", c -> "get".equals(Store.str(c, "kind")))) {
                if (user == null || taken(store, user, c) == null) rows.add(coupon(store, c));
            }
            return req.paged(rows);
        });
        s.route("coupon/exchange", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.findAll("coupons", c -> "exchange".equals(Store.str(c, "kind")))) rows.add(coupon(store, c));
            return req.paged(rows);
        });
        // ReceiveCouponPost: coupon_id
        s.route("member_coupon/get", req -> {
            JsonObject user = req.requireUser();
            synchronized (store) {
                JsonObject c = store.find("coupons", req.intParam("coupon_id"));
                if (c == null || !"get".equals(Store.str(c, "kind"))) return Reply.fail("no such coupon");
                if (taken(store, user, c) != null) return Reply.fail("you have already taken this coupon");
                if (left(store, c) <= 0) return Reply.fail("this coupon is all taken");
                giveCoupon(store, user, c);
                return Reply.ok("coupon taken", null);
            }
        });
        // the exchange of a coupon for points: coupon_id
        s.route("member_coupon/exchange", req -> {
            JsonObject user = req.requireUser();
            synchronized (store) {
                JsonObject c = store.find("coupons", req.intParam("coupon_id"));
                if (c == null || !"exchange".equals(Store.str(c, "kind"))) return Reply.fail("no such coupon");
                if (left(store, c) <= 0) return Reply.fail("this coupon is all exchanged");
                int cost = c.get("integral").getAsInt();
                if (user.get("integral").getAsInt() < cost) return Reply.fail("not enough points");
                PointsRoutes.changePoints(store, user, -cost, "exchanged for " + Store.str(c, "title"), null);
                giveCoupon(store, user, c);
                return Reply.ok("coupon exchanged", null);
            }
        });

        // PocketListPost: the user's red packets of one status (1 unused, 2 used, 3 expired), page
        s.route("member_packet/index", req -> {
            String me = Store.str(req.requireUser(), "id");
            String status = req.param("status", "1");
            int[] count = new int[4];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.findAll("red_packets", p -> me.equals(Store.str(p, "member_id")))) {
                int st = packetStatus(p);
                count[st]++;
                if (String.valueOf(st).equals(status)) {
                    JsonObject row = p.deepCopy();
                    row.add("red_packet_id", p.get("id"));
                    rows.add(row);
                }
            }
            JsonObject statistics = new JsonObject();
            statistics.addProperty("unused", String.valueOf(count[1]));
            statistics.addProperty("been_used", String.valueOf(count[2]));
            statistics.addProperty("have_expired", String.valueOf(count[3]));
            return Reply.ok(req.paged(rows)).with("statistics", statistics);
        });

        // NewPeopleCouponPost: the gift bag's red packets (valid from now if taken now) and their total
        s.route("index/coupon_list", req -> {
            JsonArray list = new JsonArray();
            BigDecimal money = BigDecimal.ZERO;
            for (JsonObject g : store.findAll("gift_packets")) {
                JsonObject p = giftPacket(g, System.currentTimeMillis());
                p.add("red_packet_id", g.get("id"));
                list.add(p);
                money = money.add(new BigDecimal(Store.str(g, "actual_price")));
            }
            JsonObject result = new JsonObject();
            result.addProperty("money", money.toPlainString());
            result.add("list", list);
            return result;
        });
        // GetNewCouponPost: the whole bag, once per user
        s.route("index/get_coupon", req -> {
            JsonObject user = req.requireUser();
            String me = Store.str(user, "id");
            synchronized (store) {
                if (store.find("red_packets", p -> me.equals(Store.str(p, "member_id")) && "gift".equals(Store.str(p, "source"))) != null) {
                    return Reply.fail("you have already taken the gift bag");
                }
                long now = System.currentTimeMillis();
                for (JsonObject g : store.findAll("gift_packets")) {
                    JsonObject p = giftPacket(g, now);
                    p.addProperty("member_id", me);
                    p.addProperty("source", "gift");
                    p.addProperty("used", 0);
                    store.insert("red_packets", p);
                }
                return Reply.ok("gift bag taken", null);
            }
        });

        // bargains: goods with a floor price; a user's bargain is cut by the friends who help
        s.route("bargain/index", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : store.findAll("cut_goods")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.str(g, "id"));
                row.add("title", g.get("title"));
                row.add("thumb_img", g.get("file"));
                row.add("shop_price", g.get("shop_price"));
                row.add("cut_price", g.get("cut_price"));
                rows.add(row);
            }
            return req.paged(rows);
        });
        // CutNowPost: goods_id; the result is the new bargain's id
        s.route("bargain/immediately", req -> {
            JsonObject user = req.requireUser();
            String me = Store.str(user, "id");
            synchronized (store) {
                JsonObject g = store.find("cut_goods", req.intParam("goods_id"));
                if (g == null) return Reply.fail("no such goods");
                String goods = Store.str(g, "id");
                if (store.find("cut_activities", a -> me.equals(Store.str(a, "member_id"))
                        && goods.equals(Store.str(a, "goods_id")) && cutStatus(a) == 1) != null) {
                    return Reply.fail("you are already bargaining for this goods");
                }
                long now = System.currentTimeMillis();
                JsonObject a = new JsonObject();
                a.addProperty("member_id", me);
                a.addProperty("goods_id", goods);
                a.add("nickname", user.get("nickname"));
                a.add("avatar", user.get("avatar"));
                for (String k : new String[]{"title", "file", "cut_price", "help_num", "rule"}) a.add(k, g.get(k));
                a.add("goods_price", g.get("shop_price"));
                a.add("price", g.get("shop_price"));
                a.addProperty("end_time", now + g.get("hours").getAsLong() * 3600 * 1000L);
                a.addProperty("is_pay", 0);
                store.insert("cut_activities", a);
                a.addProperty("order_number", "CUT" + now + a.get("id").getAsInt());
                return Reply.ok("bargain started", Store.str(a, "id"));
            }
        });
        // CutOrderListPost: the user's bargains, newest first
        s.route("bargain/my_cut", req -> {
            String me = Store.str(req.requireUser(), "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : store.findAll("cut_activities", a -> me.equals(Store.str(a, "member_id")))) {
                rows.add(0, cutView(store, a));
            }
            return req.paged(rows);
        });
        // CutDetailsPost: cut_activity_id of one of the user's bargains
        s.route("bargain/my_cut_view", req -> {
            JsonObject a = myCut(store, req);
            JsonObject view = cutView(store, a);
            for (String k : new String[]{"nickname", "avatar", "goods_price", "cut_price", "rule", "is_pay", "order_number"}) {
                view.add(k, a.get(k));
            }
            return view;
        });
        // CutHelpListPost: cut_activity_id, page
        s.route("bargain/my_cut_help", req -> {
            String id = Store.str(myCut(store, req), "id");
            List<JsonObject> rows = store.findAll("cut_helps", h -> id.equals(Store.str(h, "cut_activity_id")));
            return req.paged(rows);
        });
        // the share link (Conn.HELP_CUT): a logged-in friend who opens it helps cut the price
        s.route("bargain/view_web", req -> {
            JsonObject a = store.find("cut_activities", req.intParam("cut_activity_id"));
            if (a == null) return Reply.html("<html><body><p>No such bargain.</p></body></html>");
            JsonObject friend = req.user();
            String text = Store.str(a, "title") + ": ¥" + Store.str(a, "price");
            if (friend != null) text = help(store, a, friend);
            return Reply.html("<html><body><p>" + text + "</p></body></html>");
        });
    }

    /** The user's member_coupons row of coupon c, or null. */
    private static JsonObject taken(Store store, JsonObject user, JsonObject c) {
        String me = Store.str(user, "id"), id = Store.str(c, "id");
        return store.find("member_coupons", m -> me.equals(Store.str(m, "member_id")) && id.equals(Store.str(m, "coupon_id")));
    }

    /** How many of coupon c are still to be had. */
    private static int left(Store store, JsonObject c) {
        String id = Store.str(c, "id");
        return c.get("stock").getAsInt() - store.findAll("member_coupons", m -> id.equals(Store.str(m, "coupon_id"))).size();
    }

    private static JsonObject coupon(Store store, JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("coupon_id", Store.str(c, "id"));
        for (String k : new String[]{"file", "title", "actual_price", "full_subtraction_price", "integral"}) row.add(k, c.get(k));
        row.addProperty("exchange_num", Math.max(0, left(store, c)));
        return row;
    }

    private static void giveCoupon(Store store, JsonObject user, JsonObject c) {
        JsonObject m = new JsonObject();
        m.addProperty("member_id", Store.str(user, "id"));
        m.addProperty("coupon_id", Store.str(c, "id"));
        for (String k : new String[]{"title", "actual_price", "full_subtraction_price"}) m.add(k, c.get(k));
        m.addProperty("create_time", time(System.currentTimeMillis()));
        store.insert("member_coupons", m);
    }

    private static int packetStatus(JsonObject p) {
        if (p.has("used") && p.get("used").getAsInt() == 1) return 2;
        return Store.str(p, "end_time").compareTo(time(System.currentTimeMillis())) < 0 ? 3 : 1;
    }

    private static JsonObject giftPacket(JsonObject g, long from) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"title", "actual_price", "full_subtraction_price"}) p.add(k, g.get(k));
        p.addProperty("start_time", time(from));
        p.addProperty("end_time", time(from + g.get("days").getAsInt() * DAY));
        return p;
    }

    /** 1 running, 2 cut down to the floor price, 3 time ran out first. */
    private static int cutStatus(JsonObject a) {
        if (new BigDecimal(Store.str(a, "price")).compareTo(new BigDecimal(Store.str(a, "cut_price"))) <= 0) return 2;
        return a.get("end_time").getAsLong() <= System.currentTimeMillis() ? 3 : 1;
    }

    /** A bargain as the lists show it: prices, the amount cut and still to cut, helpers, seconds left. */
    private static JsonObject cutView(Store store, JsonObject a) {
        BigDecimal goods = new BigDecimal(Store.str(a, "goods_price")), price = new BigDecimal(Store.str(a, "price"));
        String id = Store.str(a, "id");
        JsonObject v = new JsonObject();
        v.addProperty("cut_activity_id", id);
        for (String k : new String[]{"title", "file", "price", "cut_price", "goods_price"}) v.add(k, a.get(k));
        v.addProperty("cut_money", goods.subtract(price).toPlainString());
        v.addProperty("surplus_money", price.subtract(new BigDecimal(Store.str(a, "cut_price"))).toPlainString());
        v.addProperty("help_count", store.findAll("cut_helps", h -> id.equals(Store.str(h, "cut_activity_id"))).size());
        int status = cutStatus(a);
        v.addProperty("status", String.valueOf(status));
        v.addProperty("count_down", status == 1 ? (a.get("end_time").getAsLong() - System.currentTimeMillis()) / 1000 : 0);
        return v;
    }

    private static JsonObject myCut(Store store, Req req) {
        String me = Store.str(req.requireUser(), "id");
        JsonObject a = store.find("cut_activities", req.intParam("cut_activity_id"));
        if (a == null || !me.equals(Store.str(a, "member_id"))) throw new Reply.Refused("no such bargain");
        return a;
    }

    /** The friend's help: an even share of what is left to cut over the helpers still needed. */
    private static String help(Store store, JsonObject a, JsonObject friend) {
        synchronized (store) {
            String id = Store.str(a, "id"), who = Store.str(friend, "id");
            if (cutStatus(a) != 1) return "This bargain is over.";
            if (who.equals(Store.str(a, "member_id"))) return "You cannot help your own bargain.";
            List<JsonObject> helps = store.findAll("cut_helps", h -> id.equals(Store.str(h, "cut_activity_id")));
            for (JsonObject h : helps) {
                if (who.equals(Store.str(h, "member_id"))) return "You have already helped.";
            }
            BigDecimal price = new BigDecimal(Store.str(a, "price"));
            BigDecimal rest = price.subtract(new BigDecimal(Store.str(a, "cut_price")));
            int needed = Math.max(1, a.get("help_num").getAsInt() - helps.size());
            BigDecimal cut = needed == 1 ? rest : rest.divide(BigDecimal.valueOf(needed), 2, RoundingMode.DOWN);
            a.addProperty("price", price.subtract(cut).toPlainString());
            JsonObject h = new JsonObject();
            h.addProperty("cut_activity_id", id);
            h.addProperty("member_id", who);
            h.add("nickname", friend.get("nickname"));
            h.add("avatar", friend.get("avatar"));
            h.addProperty("money", cut.toPlainString());
            h.addProperty("create_time", time(System.currentTimeMillis()));
            store.insert("cut_helps", h);
            return "You cut ¥" + cut.toPlainString() + ".";
        }
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }
}
