// Stand-in for the app's backend server: the endpoints of the points area (points mall, sign-in,
// points ledger, goods exchange, buying points, tasks, gold ingots and shares, the wallet).
// Points, gold ingots and shares live on the users rows (integral, gold_ingot, shares); every
// change of points is also a row of the ledger table integral_details.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class PointsRoutes {

    /** Points one daily sign-in gives. */
    static final int SIGN_POINTS = 10;
    /** Points bought with 100 yuan (INTEGRAL_PURCHASE). */
    static final int INTEGRAL_PURCHASE = 1000;
    private static final String[] TASKS = {"info", "phone", "third", "shopping", "sign", "comment", "share", "browse"};

    static void register(StubServer s, Store store) {
        // IntegralHomePost: the member header, the advert and today's sign-in state
        s.route("integral/index", req -> {
            JsonObject u = req.requireUser();
            JsonObject r = new JsonObject();
            JsonObject member = new JsonObject();
            member.addProperty("avatar", str(u, "avatar", ""));
            member.addProperty("nickname", str(u, "nickname", ""));
            member.addProperty("pay_points", String.valueOf(num(u, "integral")));
            r.add("memberInfo", member);
            JsonObject adv = new JsonObject();
            adv.addProperty("file", "http://mall.example/static/integral/adv.png");
            r.add("adv", adv);
            JsonObject sign = new JsonObject();
            sign.addProperty("is_sign", signedOn(store, u, LocalDate.now()) ? "1" : "0");
            sign.addProperty("days", String.valueOf(signDays(store, u)));
            sign.addProperty("integral", String.valueOf(SIGN_POINTS));
            r.add("sign", sign);
            return r;
        });

        // SigninClassfyPost, PointClassfyPost
        s.route("integral/classify", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : store.findAll("integral_classify")) {
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.add("title", c.get("title"));
                rows.add(row);
            }
            return rows;
        });

        // IntegralGoodListPost, PointGoodListPost: page, integral_classify_id ("0" = all), type ("0" hottest, "1" newest)
        s.route("integral/goods", req -> {
            String classify = req.param("integral_classify_id", "0");
            List<JsonObject> goods = store.findAll("integral_goods",
                    g -> "0".equals(classify) || classify.equals(str(g, "integral_classify_id", "")));
            goods.sort("1".equals(req.param("type", "0"))
                    ? Comparator.comparingInt((JsonObject g) -> -g.get("id").getAsInt())
                    : Comparator.comparingInt((JsonObject g) -> -num(g, "exchange_num")));
            return req.paged(goods);
        });

        // SignInPost: once a day
        s.route("integral/sign", req -> {
            synchronized (store) {
                JsonObject u = req.requireUser();
                if (signedOn(store, u, LocalDate.now())) return Reply.fail("already signed in today");
                JsonObject row = new JsonObject();
                row.addProperty("user_id", u.get("id").getAsInt());
                row.addProperty("date", LocalDate.now().toString());
                store.insert("integral_signs", row);
                changePoints(store, u, SIGN_POINTS, "daily sign-in", null);
                return Reply.ok("signed in: +" + SIGN_POINTS + " points", null);
            }
        });

        // IntegralGoodPost: integral_id
        s.route("integral/view", req -> goods(store, req));

        // IntegralDetailsPost: type ("" all, "0" income, "1" expenditure), page
        s.route("integral/detail", req -> {
            JsonObject u = req.requireUser();
            String type = req.param("type", "");
            return req.paged(newestFirst(store.findAll("integral_details",
                    d -> mine(d, u) && (type.isEmpty() || type.equals(str(d, "type", ""))))));
        });

        // ExchangePost: integral_id; the goods under result, the default address at the top level
        s.route("integral/conversion", req -> {
            JsonObject u = req.requireUser();
            JsonObject g = goods(store, req);
            JsonObject r = new JsonObject();
            r.addProperty("file", str(g, "file", ""));
            r.addProperty("integral_name", str(g, "title", ""));
            r.addProperty("integral", num(g, "integral"));
            r.addProperty("price", str(g, "price", "0"));
            Reply reply = Reply.ok(r);
            JsonObject address = store.find("addresses", a -> mine(a, u) && "1".equals(str(a, "is_default", "")));
            if (address == null) address = store.find("addresses", a -> mine(a, u));
            return address == null ? reply : reply.with("address", address);
        });

        // ExchangeGoodPost: integral_id, number and the delivery address
        s.route("integral/redemption", req -> redeem(store, req, false));
        // PriceExchangeGoodPost: as integral/redemption, and pay_pass (the payment password); the cash part paid from the balance
        s.route("integral/preOrder", req -> redeem(store, req, true));

        // ExchangeRecoverdPost: page
        s.route("integral/conversion_record", req -> {
            JsonObject u = req.requireUser();
            return req.paged(newestFirst(store.findAll("integral_orders", o -> mine(o, u))));
        });

        // IntegralTaskActivity: each task's points and whether it is done
        s.route("integral/task", req -> {
            JsonObject u = req.requireUser();
            JsonObject tasks = new JsonObject();
            for (String key : TASKS) {
                JsonObject def = store.find("integral_tasks", t -> key.equals(str(t, "key", "")));
                JsonObject t = new JsonObject();
                t.addProperty("integral", def == null ? "0" : str(def, "integral", "0"));
                t.addProperty("done", taskDone(store, u, key) ? "1" : "0");
                tasks.add(key, t);
            }
            JsonObject r = new JsonObject();
            r.addProperty("avatar", str(u, "avatar", ""));
            r.add("tasks", tasks);
            return r;
        });

        // RechargeListPost: the amounts on offer and the rate
        s.route("bin/recharge_integral", req -> {
            JsonObject info = new JsonObject();
            info.addProperty("INTEGRAL_PURCHASE", INTEGRAL_PURCHASE);
            JsonArray res = new JsonArray();
            for (JsonObject o : store.findAll("integral_recharge")) res.add(o);
            JsonObject r = new JsonObject();
            r.add("info", info);
            r.add("res", res);
            return r;
        });

        // RechargOrderPost: price (the points follow from the rate); the order waits for its payment
        s.route("bin/integral_recharge_order", req -> {
            JsonObject u = req.requireUser();
            double price;
            try {
                price = Double.parseDouble(req.param("price", "0"));
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (!(price > 0)) return Reply.fail("the amount must be greater than 0");
            JsonObject o = new JsonObject();
            o.addProperty("user_id", u.get("id").getAsInt());
            o.addProperty("price", price);
            o.addProperty("integral", price * INTEGRAL_PURCHASE / 100);
            o.addProperty("status", "0");
            o.addProperty("update_time", now());
            o = store.insert("integral_recharge_orders", o);
            return Reply.ok("order created", "IR" + o.get("id").getAsInt());
        });

        // IntegralGoldListPost: page; the member's gold ingots and the offers of points for gold
        s.route("bin/gold_ingot", req -> {
            JsonObject u = req.user();
            JsonObject r = new JsonObject();
            r.addProperty("gold_ingot", u == null ? "0" : String.valueOf(num(u, "gold_ingot")));
            r.add("list", req.paged(store.findAll("gold_ingot_offers")));
            return r;
        });

        // GoldExchangePost: gold_ingot_id; points for gold ingots
        s.route("bin/integral_gold_ingot", req -> {
            synchronized (store) {
                JsonObject u = req.requireUser();
                JsonObject offer = store.find("gold_ingot_offers", req.intParam("gold_ingot_id"));
                if (offer == null) return Reply.fail("no such offer");
                int cost = num(offer, "integral");
                if (num(u, "integral") < cost) return Reply.fail("not enough points");
                changePoints(store, u, -cost, "exchanged for " + num(offer, "number") + " gold ingots", null);
                add(u, "gold_ingot", num(offer, "number"));
                return Reply.ok("exchange successful", null);
            }
        });

        // GPListPost: the member's shares and gold ingots, and the offers of gold for shares
        s.route("bin/shares", req -> {
            JsonObject u = req.requireUser();
            JsonObject r = new JsonObject();
            r.addProperty("number", String.valueOf(num(u, "shares")));
            r.addProperty("gold_ingot", String.valueOf(num(u, "gold_ingot")));
            r.add("list", req.paged(store.findAll("shares_offers")));
            return r;
        });

        // GPExchangePost: shares_id; gold ingots for shares
        s.route("bin/gold_ingot_shares", req -> {
            synchronized (store) {
                JsonObject u = req.requireUser();
                JsonObject offer = store.find("shares_offers", req.intParam("shares_id"));
                if (offer == null) return Reply.fail("no such offer");
                int cost = num(offer, "gold_ingot");
                if (num(u, "gold_ingot") < cost) return Reply.fail("not enough gold ingots");
                add(u, "gold_ingot", -cost);
                add(u, "shares", num(offer, "number"));
                JsonObject row = new JsonObject();
                row.addProperty("user_id", u.get("id").getAsInt());
                row.add("title", offer.get("title"));
                row.add("number", offer.get("number"));
                row.add("gold_ingot", offer.get("gold_ingot"));
                row.addProperty("create_time", now());
                store.insert("shares_record", row);
                return Reply.ok("exchange successful", null);
            }
        });

        // GPHistoryListPost: the member's shares and exchanges
        s.route("bin/shares_record", req -> {
            JsonObject u = req.requireUser();
            JsonObject r = new JsonObject();
            r.addProperty("number", String.valueOf(num(u, "shares")));
            r.add("list", req.paged(newestFirst(store.findAll("shares_record", o -> mine(o, u)))));
            return r;
        });

        // MyMywalletAsyPost: the member's balances under "data"
        s.route("my/myWallet", req -> {
            JsonObject u = req.requireUser();
            JsonObject data = new JsonObject();
            data.addProperty("pay_points", String.valueOf(num(u, "integral")));
            data.addProperty("gold_ingot", String.valueOf(num(u, "gold_ingot")));
            data.addProperty("shares", String.valueOf(num(u, "shares")));
            data.addProperty("balance", str(u, "balance", "0"));
            return Reply.json(Reply.envelope(0, "ok")).with("data", data);
        });

        // CouponExchangeNowPost: coupon_id; a coupon offered for points and the member's points
        s.route("coupon/exchange_view", req -> {
            JsonObject u = req.requireUser();
            JsonObject c = store.find("coupons", req.intParam("coupon_id"));
            if (c == null) return Reply.fail("no such coupon");
            JsonObject r = new JsonObject();
            r.addProperty("title", str(c, "title", ""));
            r.addProperty("actual_price", str(c, "actual_price", "0"));
            r.addProperty("price", str(c, "full_subtraction_price", "0"));
            r.addProperty("integral", str(c, "integral", "0"));
            r.addProperty("member_integral", String.valueOf(num(u, "integral")));
            JsonArray pics = new JsonArray();
            if (c.has("file")) pics.add(c.get("file"));
            r.add("list", pics);
            return r;
        });
    }

    /**
     * Adds delta (negative: spends) to the user's points, with a ledger row (type "0" income,
     * "1" expenditure) that may name the task it belongs to.
     */
    static void changePoints(Store store, JsonObject user, int delta, String title, String task) {
        synchronized (store) {
            add(user, "integral", delta);
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.get("id").getAsInt());
            row.addProperty("title", title);
            row.addProperty("integral", String.valueOf(Math.abs(delta)));
            row.addProperty("type", delta >= 0 ? "0" : "1");
            row.addProperty("create_time", now());
            if (task != null) row.addProperty("task", task);
            store.insert("integral_details", row);
        }
    }

    private static JsonObject goods(Store store, Req req) {
        JsonObject g = store.find("integral_goods", req.intParam("integral_id"));
        if (g == null) throw new Reply.Refused("no such goods");
        return g;
    }

    private static Reply redeem(Store store, Req req, boolean payCash) {
        synchronized (store) {
            JsonObject u = req.requireUser();
            JsonObject g = goods(store, req);
            int number = Math.max(1, req.intParam("number", 1));
            if (req.param("name", "").isEmpty() || req.param("phone", "").isEmpty() || req.param("address", "").isEmpty()) {
                return Reply.fail("please choose a delivery address");
            }
            if (num(g, "stock") < number) return Reply.fail("out of stock");
            int cost = num(g, "integral") * number;
            if (num(u, "integral") < cost) return Reply.fail("not enough points");
            double cash = Double.parseDouble(str(g, "price", "0")) * number;
            if (!payCash && cash > 0) return Reply.fail("these goods have a cash part to pay");
            if (payCash && !req.param("pay_pass", "").equals(Store.str(u, "pay_password"))) return Reply.fail("wrong payment password");
            if (cash > u.get("balance").getAsDouble()) return Reply.fail("not enough balance");
            if (cash > 0) u.addProperty("balance", u.get("balance").getAsDouble() - cash);
            changePoints(store, u, -cost, "exchanged for " + str(g, "title", ""), null);
            add(g, "stock", -number);
            add(g, "exchange_num", number);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", u.get("id").getAsInt());
            o.add("integral_id", g.get("id"));
            o.add("integral_name", g.get("title"));
            o.add("file", g.get("file"));
            o.add("price", g.get("price"));
            o.addProperty("integral", String.valueOf(cost));
            o.addProperty("attr", "x" + number);
            o.addProperty("status", "1");
            for (String k : new String[]{"name", "phone", "province", "city", "area", "street", "address"}) {
                o.addProperty(k, req.param(k, ""));
            }
            o.addProperty("express_name", "");
            o.addProperty("express_number", "");
            o.addProperty("express_value", "");
            o.addProperty("create_time", now());
            o = store.insert("integral_orders", o);
            o.addProperty("integral_order_id", o.get("id").getAsString());
            return Reply.ok("exchange successful", o.get("id").getAsString());
        }
    }

    private static boolean taskDone(Store store, JsonObject u, String key) {
        switch (key) {
            case "info":
                return !str(u, "nickname", "").isEmpty() && !str(u, "avatar", "").isEmpty();
            case "phone":
                return !str(u, "phone", "").isEmpty();
            case "sign":
                return signedOn(store, u, LocalDate.now());
            default:
                return store.find("integral_details", d -> mine(d, u) && key.equals(str(d, "task", ""))) != null;
        }
    }

    private static boolean signedOn(Store store, JsonObject u, LocalDate day) {
        return store.find("integral_signs", r -> mine(r, u) && day.toString().equals(str(r, "date", ""))) != null;
    }

    /** Days signed in a row, up to today (or up to yesterday when today is still open). */
    private static int signDays(Store store, JsonObject u) {
        LocalDate day = LocalDate.now();
        if (!signedOn(store, u, day)) day = day.minusDays(1);
        int days = 0;
        while (signedOn(store, u, day)) {
            days++;
            day = day.minusDays(1);
        }
        return days;
    }

    private static boolean mine(JsonObject row, JsonObject user) {
        return row.has("user_id") && row.get("user_id").getAsInt() == user.get("id").getAsInt();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows);
        return rows;
    }

    private static void add(JsonObject row, String key, int delta) {
        row.addProperty(key, num(row, key) + delta);
    }

    private static int num(JsonObject row, String key) {
        String v = Store.str(row, key);
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    private static String str(JsonObject row, String key, String def) {
        String v = Store.str(row, key);
        return v == null ? def : v;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
