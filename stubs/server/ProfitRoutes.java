// Stand-in for the app's backend server: the endpoints of the profit area (distribution home, commissions
// and their withdrawal, withdrawal records, bank cards, balance recharge and its order numbers,
// points-recharge records, the daily prize pool and my bonus).
//
// Tables (seed/profit.json):
//   commissions: user_id, distribution_id, kind ("profit" from an order, "bonus" from the prize pool),
//     price, integral (points a withdrawal costs), create_time, release_time (epoch seconds; a seed row
//     may give release_in, seconds after the server starts), withdrawn (0/1), withdraw_type,
//     withdraw_time; profit rows: nickname, avatar (buyer), goods_name, file, subtotal_price; bonus rows:
//     jackpot_id. State 1 = not withdrawn while its time runs, 2 = withdrawn, 3 = released (time over).
//   withdrawal_rules (row 1: notify_explain, rule.type = allowed ways "1" wallet, "2" WeChat, "3" bank),
//   withdrawals, bank_cards, recharge_tiers, pay_types, common_orders (unpaid order numbers),
//   points_records (paid points recharges), prize_pools (day, price = what is left of it).
// Points and money are the users' integral and balance.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ProfitRoutes {

    private static final double DAILY_POOL = 1000;
    /** Share of what is left of the pool that one grab takes. */
    private static final double GRAB_SHARE = 0.01;
    private static final int BONUS_POINTS_PER_YUAN = 10;
    private static final long BONUS_RELEASE_SECONDS = 72 * 3600;

    static void register(StubServer s, Store store) {
        long start = now();
        for (JsonObject c : store.findAll("commissions", r -> r.has("release_in"))) {
            c.addProperty("release_time", start + c.remove("release_in").getAsLong());
            if (!c.has("create_time")) c.addProperty("create_time", time(start));
        }

        // DistributionHomePost and ProfitHomePost: distribution_id; both read "data"
        s.route("distribution_withdrawal/index", req -> {
            JsonObject u = req.requireUser();
            String id = Store.str(u, "distribution_id");
            if ("0".equals(id) || !id.equals(req.param("distribution_id", id))) {
                throw new Reply.Refused("not your distributor account");
            }
            long now = now();
            String today = time(now).substring(0, 10);
            double settled = 0, waiting = 0, todaySettled = 0, todayWaiting = 0;
            double[] days = new double[7];
            for (JsonObject c : store.findAll("commissions", c -> "profit".equals(Store.str(c, "kind"))
                    && id.equals(Store.str(c, "distribution_id")))) {
                double p = c.get("price").getAsDouble();
                String created = Store.str(c, "create_time").substring(0, 10);
                int state = state(c, now);
                if (state == 2) {
                    settled += p;
                    if (Store.str(c, "withdraw_time").startsWith(today)) todaySettled += p;
                } else if (state == 1) {
                    waiting += p;
                    if (created.equals(today)) todayWaiting += p;
                }
                for (int i = 0; i < 7; i++) {
                    if (time(now - (6 - i) * 86400L).startsWith(created)) days[i] += p;
                }
            }
            JsonObject data = rules(store);
            data.addProperty("close_brokerage", money(settled));
            data.addProperty("close_pro", money(settled + waiting));
            data.addProperty("usable_money", money(u.get("balance").getAsDouble()));
            data.addProperty("total_close_brokerage", money(settled));
            data.addProperty("wait_pro", money(waiting));
            data.addProperty("today_close_pro", money(todaySettled));
            data.addProperty("today_wait_pro", money(todayWaiting));
            JsonArray list = new JsonArray();
            for (double d : days) list.add(money(d));
            data.add("list", list);
            return Reply.json(Reply.envelope(0, "ok")).with("data", data);
        });

        // ProfitRecoverListPost: type 1/2/3, page, time "" or "yyyy-MM"
        s.route("bin/profit_record", req -> {
            JsonObject u = req.requireUser();
            return req.paged(rows(store, u, "profit", req.intParam("type", 1), req.param("time", "")));
        });

        // ProfitHomeNewPost: distribution_id, commission_id
        s.route("bin/withdrawal_info", req -> {
            JsonObject c = withdrawable(store, req, req.requireUser());
            JsonObject result = rules(store);
            double pending = 0;
            for (JsonObject o : store.findAll("commissions", o -> o.get("user_id").equals(c.get("user_id")))) {
                if (state(o, now()) == 1) pending += o.get("price").getAsDouble();
            }
            result.addProperty("close_brokerage", money(pending));
            JsonObject detail = new JsonObject();
            detail.addProperty("price", money(c.get("price").getAsDouble()));
            detail.add("integral", c.get("integral"));
            detail.add("distribution_id", c.get("distribution_id"));
            result.add("result", detail);
            return result;
        });

        // DistributionApplyNewPost: distribution_type, distribution_id, commission_id
        s.route("distribution_withdrawal/to_apply", req -> {
            JsonObject u = req.requireUser();
            String type = req.param("distribution_type", "");
            synchronized (store) {
                JsonObject c = withdrawable(store, req, u);
                if (!rules(store).getAsJsonObject("rule").getAsJsonArray("type").contains(new JsonPrimitive(type))) {
                    throw new Reply.Refused("this way of withdrawal is not available");
                }
                int cost = c.get("integral").getAsInt();
                if (u.get("integral").getAsInt() < cost) {
                    throw new Reply.Refused("not enough points: this withdrawal costs " + cost);
                }
                JsonObject card = store.find("bank_cards", b -> b.get("user_id").equals(u.get("id")));
                if ("3".equals(type) && card == null) throw new Reply.Refused("please add a bank card first");
                long now = now();
                double price = c.get("price").getAsDouble();
                c.addProperty("withdrawn", 1);
                c.addProperty("withdraw_type", type);
                c.addProperty("withdraw_time", time(now));
                PointsRoutes.changePoints(store, u, -cost, "commission withdrawal", null);
                if ("1".equals(type)) {
                    u.addProperty("balance", Math.round((u.get("balance").getAsDouble() + price) * 100) / 100.0);
                }
                JsonObject w = new JsonObject();
                w.add("user_id", u.get("id"));
                w.add("distribution_id", c.get("distribution_id"));
                w.add("commission_id", c.get("id"));
                w.addProperty("price", money(price));
                w.addProperty("integral", cost);
                w.addProperty("type", type);
                if ("3".equals(type)) w.add("card_id", card.get("id"));
                w.addProperty("create_time", time(now));
                store.insert("withdrawals", w);
            }
            return Reply.ok("withdrawal successful", null);
        });

        // DistributionRecoverdPost: page, distribution_id (none = the user's own)
        s.route("distribution_withdrawal/record", req -> {
            JsonObject u = req.requireUser();
            String id = req.param("distribution_id", Store.str(u, "distribution_id"));
            List<JsonObject> rows = store.findAll("withdrawals",
                    w -> w.get("user_id").equals(u.get("id")) && id.equals(Store.str(w, "distribution_id")));
            Collections.reverse(rows);
            return req.paged(rows);
        });

        // BankCardListPost: page
        s.route("card/index", req -> {
            JsonObject u = req.requireUser();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : store.findAll("bank_cards", b -> b.get("user_id").equals(u.get("id")))) {
                JsonObject r = b.deepCopy();
                r.add("card_id", b.get("id"));
                rows.add(r);
            }
            return req.paged(rows);
        });

        // AddBankCardPost: card_bank_owner, card_bank_name, card_number
        s.route("card/create", req -> {
            JsonObject u = req.requireUser();
            String owner = req.param("card_bank_owner", "").trim();
            String bank = req.param("card_bank_name", "").trim();
            String number = req.param("card_number", "").replace(" ", "");
            if (owner.isEmpty() || bank.isEmpty()) throw new Reply.Refused("please enter the card holder and the bank");
            if (!number.matches("\\d{12,19}")) throw new Reply.Refused("please enter a valid card number");
            synchronized (store) {
                if (store.find("bank_cards", b -> b.get("user_id").equals(u.get("id"))
                        && number.equals(Store.str(b, "card_number"))) != null) {
                    throw new Reply.Refused("this card is already added");
                }
                JsonObject card = new JsonObject();
                card.add("user_id", u.get("id"));
                card.addProperty("card_bank_owner", owner);
                card.addProperty("card_bank_name", bank);
                card.addProperty("card_number", number);
                card.addProperty("card_number_enc", number.substring(number.length() - 4));
                card.addProperty("card_remark", "");
                store.insert("bank_cards", card);
            }
            return Reply.ok("card added", null);
        });

        // RechargePost
        s.route("recharge/index", req -> {
            JsonArray tiers = new JsonArray();
            for (JsonObject t : store.findAll("recharge_tiers")) {
                JsonObject r = new JsonObject();
                r.add("recharge_id", t.get("id"));
                r.add("file", t.get("file"));
                r.addProperty("recharge_money", money(t.get("recharge_money").getAsDouble()));
                r.addProperty("award_money", money(t.get("award_money").getAsDouble()));
                tiers.add(r);
            }
            return tiers;
        });

        // RechargeTypePost: type (what is paid for; "1" = balance)
        s.route("pay/recharge", req -> {
            String type = req.param("type", "1");
            return store.findAll("pay_types", p -> type.equals(Store.str(p, "type")));
        });

        // CommonOrderPost: a new order number for the user, recorded unpaid
        s.route("common_order/number", req -> {
            JsonObject u = req.requireUser();
            JsonObject order = new JsonObject();
            order.add("user_id", u.get("id"));
            order.addProperty("status", "unpaid");
            order.addProperty("create_time", time(now()));
            synchronized (store) {
                store.insert("common_orders", order);
                order.addProperty("number", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                        + String.format(Locale.US, "%06d", order.get("id").getAsInt()));
            }
            return Reply.ok(Store.str(order, "number"));
        });

        // RechargeHistoryListPost: page
        s.route("bin/points_record", req -> {
            JsonObject u = req.requireUser();
            List<JsonObject> rows = store.findAll("points_records", p -> p.get("user_id").equals(u.get("id")));
            Collections.reverse(rows);
            return req.paged(rows);
        });

        // BonusPollPost: today's pool and whether the user may still grab it (rob 1) or not (2)
        s.route("bin/prizepool", req -> {
            JsonObject u = req.requireUser();
            JsonObject pool = today(store);
            JsonObject r = new JsonObject();
            r.addProperty("price", money(pool.get("price").getAsDouble()));
            r.addProperty("rob", grabbed(store, u, pool) ? 2 : 1);
            r.addProperty("jackpot_id", Store.str(pool, "id"));
            return r;
        });

        // BonusRobPost: jackpot_id; the bonus becomes a commission of kind "bonus"
        s.route("bin/rob", req -> {
            JsonObject u = req.requireUser();
            synchronized (store) {
                JsonObject pool = store.find("prize_pools", p -> Store.str(p, "id").equals(req.param("jackpot_id")));
                if (pool == null || pool != today(store)) throw new Reply.Refused("this prize pool has ended");
                if (grabbed(store, u, pool)) throw new Reply.Refused("you have already grabbed this pool");
                double left = pool.get("price").getAsDouble();
                double price = Math.max(0.01, Math.round(left * GRAB_SHARE * 100) / 100.0);
                if (left < price) throw new Reply.Refused("the prize pool is empty");
                pool.addProperty("price", Math.round((left - price) * 100) / 100.0);
                long now = now();
                JsonObject c = new JsonObject();
                c.add("user_id", u.get("id"));
                c.add("distribution_id", u.get("distribution_id"));
                c.addProperty("kind", "bonus");
                c.add("jackpot_id", pool.get("id"));
                c.addProperty("price", price);
                c.addProperty("integral", (int) Math.ceil(price * BONUS_POINTS_PER_YUAN));
                c.addProperty("create_time", time(now));
                c.addProperty("release_time", now + BONUS_RELEASE_SECONDS);
                c.addProperty("withdrawn", 0);
                store.insert("commissions", c);
                JsonObject r = new JsonObject();
                r.addProperty("price", money(price));
                r.addProperty("commission_id", Store.str(c, "id"));
                r.add("distribution_id", c.get("distribution_id"));
                return Reply.ok("you grabbed a bonus", r);
            }
        });

        // MyPriceListPost: type 1/2/3, page; "price" beside the result sums the bonuses
        s.route("bin/myprizepool", req -> {
            JsonObject u = req.requireUser();
            int type = req.intParam("type", 1);
            List<JsonObject> rows = rows(store, u, "bonus", type, "");
            double total = 0, count = 0;
            for (JsonObject c : rows(store, u, "bonus", 0, "")) total += Double.parseDouble(Store.str(c, "price"));
            for (JsonObject c : rows) count += Double.parseDouble(Store.str(c, "price"));
            JsonObject price = new JsonObject();
            price.addProperty("total_close_brokerage", money(total));
            price.addProperty("count", money(count));
            return Reply.ok(req.paged(rows)).with("price", price);
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(seconds * 1000));
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static int state(JsonObject c, long now) {
        if (c.get("withdrawn").getAsInt() == 1) return 2;
        return c.get("release_time").getAsLong() > now ? 1 : 3;
    }

    /** The user's commissions of this kind in state type (0 = any) made in month ("" = any), newest first. */
    private static List<JsonObject> rows(Store store, JsonObject u, String kind, int type, String month) {
        long now = now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.findAll("commissions", c -> c.get("user_id").equals(u.get("id"))
                && kind.equals(Store.str(c, "kind")) && Store.str(c, "create_time").startsWith(month))) {
            int state = state(c, now);
            if (type != 0 && state != type) continue;
            JsonObject r = c.deepCopy();
            r.addProperty("price", money(c.get("price").getAsDouble()));
            r.addProperty("commission_id", Store.str(c, "id"));
            r.addProperty("time", Store.str(c, "create_time"));
            r.addProperty("count_down", state == 1 ? c.get("release_time").getAsLong() - now : 0);
            rows.add(0, r);
        }
        return rows;
    }

    /** The user's commission named by commission_id, while it can still be withdrawn. */
    private static JsonObject withdrawable(Store store, Req req, JsonObject u) {
        JsonObject c = store.find("commissions", o -> Store.str(o, "id").equals(req.param("commission_id"))
                && o.get("user_id").equals(u.get("id")));
        if (c == null) throw new Reply.Refused("no such commission");
        int state = state(c, now());
        if (state == 2) throw new Reply.Refused("this commission is already withdrawn");
        if (state == 3) throw new Reply.Refused("this commission is released and can no longer be withdrawn");
        return c;
    }

    /** {notify_explain, rule:{type}} of the withdrawal rules. */
    private static JsonObject rules(Store store) {
        JsonObject r = store.find("withdrawal_rules", 1).deepCopy();
        r.remove("id");
        return r;
    }

    /** Today's pool, opened with the daily amount at the first call of the day. */
    private static JsonObject today(Store store) {
        String day = time(now()).substring(0, 10);
        synchronized (store) {
            JsonObject pool = store.find("prize_pools", p -> day.equals(Store.str(p, "day")));
            if (pool != null) return pool;
            pool = new JsonObject();
            pool.addProperty("day", day);
            pool.addProperty("price", DAILY_POOL);
            return store.insert("prize_pools", pool);
        }
    }

    private static boolean grabbed(Store store, JsonObject u, JsonObject pool) {
        return store.find("commissions", c -> c.get("user_id").equals(u.get("id"))
                && "bonus".equals(Store.str(c, "kind")) && pool.get("id").equals(c.get("jackpot_id"))) != null;
    }
}
