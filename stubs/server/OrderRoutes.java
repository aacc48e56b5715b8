// Stand-in for the app's backend server: the endpoints of the order area (after-sales, refunds, return
// shipments, courier companies, parcel tracking, order search, pickup, payment state, invoices).
//
// Tables (seed/orders.json):
//   orders: id, user_id, order_number, store_id, store_name, logo, status ("0" unpaid, "1" to ship,
//     "2" shipped / awaiting pickup, "3" received, "4" completed), distribution_type (1 courier, 2 self-pickup),
//     address, express_value, express_number
//   order_goods: id (= order_goods_id), order_id, goods_name, file, attr, single_price, quantity
//   refunds: id, user_id, order_goods_id, type ("1" refund only, "2" return and refund), status ("1" in
//     review, "2" awaiting the return shipment, "3" returned, "4" refunded, "5" refused), reason, is_send,
//     is_get, and once returned: return_type, express_value, express_number, phone, remark
//   express_companies: id, prefix (initial letter), name, code
//   express_tracks: id, express_value, express_number, time ("yyyy-MM-dd HH:mm:ss"), context
//   invoices: written by invoice/anew
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Registers order-area handlers; most first call requireUser and limit rows to that user's id,
 * often through userOrder. A refund is created by order/refundMoney with status "2" for type "2"
 * (return and refund) and "1" otherwise, and it is refused while the same order goods already has
 * a refund in status "1", "2" or "3". order/returnConfirmed then moves only status "2" to "3" and
 * stores the return details; courier returns need a code found in express_companies. Lists are
 * built by inserting each row at index 0, so rows come out in reverse of the store's order before
 * req.paged cuts a page.
 */
final class OrderRoutes {

    static void register(StubServer s, Store store) {
        // AfterSalesPost / AfterSalesListPost: page; the user's refunds, newest first
        s.route("order/orderAfterSaleList", req -> {
            int uid = req.requireUser().get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject refund : store.findAll("refunds", r -> r.get("user_id").getAsInt() == uid)) {
                JsonObject goods = store.find("order_goods", refund.get("order_goods_id").getAsInt());
                JsonObject order = store.find("orders", goods.get("order_id").getAsInt());
                JsonObject row = goodsRow(goods);
                row.addProperty("goods_name_style", "");
                row.addProperty("goods_attr", Store.str(goods, "attr"));
                row.add("status", order.get("status"));
                row.add("store_id", order.get("store_id"));
                JsonObject state = new JsonObject();
                state.add("status", refund.get("status"));
                state.add("order_goods_id", goods.get("id"));
                state.addProperty("order_goods_refund_id", refund.get("id").getAsString());
                row.add("order_goods_refund_list", state);
                JsonObject shop = new JsonObject();
                for (String k : new String[]{"store_id", "store_name", "logo"}) shop.add(k, order.get(k));
                row.add("order_goods_refund_store", shop);
                rows.add(0, row);
            }
            return req.paged(rows);
        });

        // RefundMoneyPost: order_goods_id, type, is_send, is_get, refund_reason
        s.route("order/refundMoney", req -> {
            int uid = req.requireUser().get("id").getAsInt();
            String type = req.param("type", "");
            synchronized (store) {
                JsonObject goods = store.find("order_goods", req.intParam("order_goods_id"));
                JsonObject order = goods == null ? null : userOrder(store, uid, goods.get("order_id").getAsInt());
                if (order == null) return Reply.fail("order goods not found");
                if (!type.equals("1") && !type.equals("2")) return Reply.fail("please choose the service type");
                if ("0".equals(Store.str(order, "status"))) return Reply.fail("the order is not paid");
                if (store.find("refunds", r -> r.get("order_goods_id").getAsInt() == goods.get("id").getAsInt()
                        && "123".contains(Store.str(r, "status"))) != null) {
                    return Reply.fail("an after-sales request for these goods is in progress");
                }
                JsonObject refund = new JsonObject();
                refund.addProperty("user_id", uid);
                refund.add("order_goods_id", goods.get("id"));
                refund.addProperty("type", type);
                refund.addProperty("status", type.equals("2") ? "2" : "1");
                refund.addProperty("reason", req.param("refund_reason", ""));
                refund.addProperty("is_send", req.param("is_send", "0"));
                refund.addProperty("is_get", req.param("is_get", "0"));
                return Reply.ok("application submitted", store.insert("refunds", refund).get("id").getAsString());
            }
        });

        // ReturnConfirmedPost: order_goods_refund_id, return_type ("1" courier, "2" store), express_value,
        // express_number, phone, remark
        s.route("order/returnConfirmed", req -> {
            int uid = req.requireUser().get("id").getAsInt();
            synchronized (store) {
                JsonObject refund = store.find("refunds", req.intParam("order_goods_refund_id"));
                if (refund == null || refund.get("user_id").getAsInt() != uid) return Reply.fail("after-sales request not found");
                if (!"2".equals(Store.str(refund, "status"))) return Reply.fail("this request is not awaiting a return");
                String returnType = req.param("return_type", "1");
                JsonObject changes = new JsonObject();
                if (returnType.equals("1")) {
                    String code = req.param("express_value", "");
                    if (store.find("express_companies", r -> code.equals(Store.str(r, "code"))) == null) {
                        return Reply.fail("please choose the courier company");
                    }
                    if (req.param("express_number", "").trim().isEmpty()) return Reply.fail("please enter the express number");
                    changes.addProperty("express_value", code);
                    changes.addProperty("express_number", req.param("express_number").trim());
                } else if (!returnType.equals("2")) {
                    return Reply.fail("please choose how the goods go back");
                }
                changes.addProperty("return_type", returnType);
                changes.addProperty("phone", req.param("phone", ""));
                changes.addProperty("remark", req.param("remark", ""));
                changes.addProperty("status", "3");
                store.update("refunds", refund.get("id").getAsInt(), changes);
                return Reply.ok("return submitted", null);
            }
        });

        // ExpressListPost: the companies grouped by initial letter
        s.route("express/expressList", req -> {
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonObject c : store.findAll("express_companies")) {
                JsonObject company = new JsonObject();
                company.addProperty("express_id", c.get("id").getAsString());
                company.add("name", c.get("name"));
                company.add("code", c.get("code"));
                groups.computeIfAbsent(Store.str(c, "prefix"), k -> new JsonArray()).add(company);
            }
            JsonArray result = new JsonArray();
            groups.forEach((prefix, list) -> {
                JsonObject group = new JsonObject();
                group.addProperty("prefix", prefix);
                group.add("list", list);
                result.add(group);
            });
            return result;
        });

        // ExpressPost: express_number, express_value (courier code), order_id, type; the entries newest first,
        // the goods and address (top level) of the order shipped under that number
        s.route("express/view", req -> {
            String number = req.param("express_number", "");
            String code = req.param("express_value", "");
            List<JsonObject> tracks = store.findAll("express_tracks", r -> number.equals(Store.str(r, "express_number"))
                    && (code.isEmpty() || code.equals(Store.str(r, "express_value"))));
            if (tracks.isEmpty()) return Reply.fail("not found");
            tracks.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "time")).reversed());
            JsonArray data = new JsonArray();
            for (JsonObject t : tracks) {
                JsonObject entry = new JsonObject();
                entry.add("time", t.get("time"));
                entry.add("context", t.get("context"));
                data.add(entry);
            }
            String com = Store.str(tracks.get(0), "express_value");
            JsonObject company = store.find("express_companies", r -> com.equals(Store.str(r, "code")));
            JsonObject result = new JsonObject();
            result.addProperty("status", 200);
            result.addProperty("state", Store.str(tracks.get(0), "context").contains("签收") ? "3" : "0");
            result.addProperty("com", company == null ? com : Store.str(company, "name"));
            result.addProperty("nu", number);
            result.add("data", data);
            Reply reply = Reply.ok(result);
            JsonObject order = store.find("orders", r -> number.equals(Store.str(r, "express_number")));
            if (order != null) {
                JsonObject goods = store.find("order_goods", r -> r.get("order_id").getAsInt() == order.get("id").getAsInt());
                JsonObject view = new JsonObject();
                view.add("goods_name", goods.get("goods_name"));
                view.add("file", goods.get("file"));
                view.addProperty("single_price", "0");
                view.add("price", goods.get("single_price"));
                reply.with("goods_view", view).with("address", order.get("address"));
            }
            return reply;
        });

        // OrderSearchPost: status (the order screen's state: "" or 0 all, else the My tab's order row entry + 1:
        // 1 unpaid, 2 awaiting pickup, 3 to receive, 4 to review), keyword (order number or goods name), page
        s.route("order/orderList", req -> {
            int uid = req.requireUser().get("id").getAsInt();
            int state = req.intParam("status");
            String tab = state == 0 ? "" : MyRoutes.ORDER_STATES[state - 1][0];
            String keyword = req.param("keyword", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : store.findAll("orders", r -> r.get("user_id").getAsInt() == uid
                    && (tab.isEmpty() || tab.equals(MyRoutes.stat(r))))) {
                JsonArray goods = new JsonArray();
                boolean match = Store.str(order, "order_number").contains(keyword);
                for (JsonObject g : store.findAll("order_goods", r -> r.get("order_id").getAsInt() == order.get("id").getAsInt())) {
                    goods.add(goodsRow(g));
                    match |= Store.str(g, "goods_name").contains(keyword);
                }
                if (!match) continue;
                JsonObject row = new JsonObject();
                row.addProperty("order_attach_id", order.get("id").getAsString());
                for (String k : new String[]{"order_number", "status", "store_id", "store_name", "logo"}) row.add(k, order.get(k));
                row.add("goods", goods);
                rows.add(0, row);
            }
            return req.paged(rows);
        });

        // ConfirmTakeGet: order_attach_id; a self-pickup order awaiting pickup becomes received
        s.route("order/confirmCollect", req -> {
            int uid = req.requireUser().get("id").getAsInt();
            synchronized (store) {
                JsonObject order = userOrder(store, uid, req.intParam("order_attach_id"));
                if (order == null) return Reply.fail("order not found");
                if (order.get("distribution_type").getAsInt() != 2 || !"2".equals(Store.str(order, "status"))) {
                    return Reply.fail("the order is not awaiting pickup");
                }
                order.addProperty("status", "3");
                return Reply.ok("pickup confirmed", null);
            }
        });

        // GetOrderStatus: number (order number), type, price; code 0 once the order is paid
        s.route("order/getOrderState", req -> {
            int uid = req.requireUser().get("id").getAsInt();
            String number = req.param("number", "");
            JsonObject order = store.find("orders", r -> r.get("user_id").getAsInt() == uid && number.equals(Store.str(r, "order_number")));
            if (order == null) return Reply.fail("order not found");
            return "0".equals(Store.str(order, "status")) ? Reply.fail("the order is not paid") : Reply.ok("paid", null);
        });

        // ReSuppInvoiceGet (multipart): order_attach_id, invoice_type (1 electronic, 2 paper), rise (1 company,
        // 2 person), rise_name, detail_type, company, identification, invoice_address, invoice_phone, bank,
        // account, person_mobile, person_mail
        s.route("invoice/anew", req -> {
            int uid = req.requireUser().get("id").getAsInt();
            JsonObject order = userOrder(store, uid, req.intParam("order_attach_id"));
            if (order == null) return Reply.fail("order not found");
            if (!"1".equals(req.param("invoice_type")) && !"2".equals(req.param("invoice_type"))) {
                return Reply.fail("please choose the invoice type");
            }
            if (req.param("rise_name", "").isEmpty()) return Reply.fail("please enter the invoice title");
            JsonObject invoice = new JsonObject();
            req.fields.forEach(invoice::addProperty);
            invoice.addProperty("user_id", uid);
            invoice.remove("token");
            return Reply.ok("invoice requested", store.insert("invoices", invoice).get("id").getAsString());
        });
    }

    /** The order id when the user placed it, else null. */
    private static JsonObject userOrder(Store store, int uid, int id) {
        JsonObject order = store.find("orders", id);
        return order != null && order.get("user_id").getAsInt() == uid ? order : null;
    }

    /** A goods line as the app reads it. */
    private static JsonObject goodsRow(JsonObject g) {
        JsonObject row = new JsonObject();
        row.addProperty("order_goods_id", g.get("id").getAsString());
        for (String k : new String[]{"goods_name", "file", "attr", "single_price", "quantity"}) row.add(k, g.get(k));
        return row;
    }
}
