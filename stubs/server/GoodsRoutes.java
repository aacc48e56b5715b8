// Stand-in for the app's backend server: the endpoints of the goods area (goods detail, specs,
// comments, collections, carts of users and of guest devices, orders, the distributor's poster and
// the goods detail page). Tables: goods_items, goods_products (a spec combination with its price
// and stock), goods_comments, goods_collects, goods_carts; orders go to the order area's tables.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Registers goods-area handlers on the StubServer that read and change rows held in Store, mostly
 * starting from goods(), which accepts only a numeric id of an item whose is_putaway is "1" and
 * otherwise throws Reply.Refused. Specs are matched by product() after sorting the comma-separated
 * goods_attr ids, so "3,1" finds the spec stored as "1,3". Carts of users and of devices share
 * addCart, addNumber and cartCount, told apart only by the owner column: member_id or
 * identification. Checks of stock or of existing rows sit inside synchronized (store) with the
 * writes they guard. order/confirm checks every line before it lowers any stock, then makes one
 * order per store_id. All of those orders share the number built from the first order's id, so id
 * 42 gives "YH00000042", and group_price replaces the spec price when order_type is "2".
 */
final class GoodsRoutes {

    static void register(StubServer s, Store store) {
        // GoodDetailsPost: goods_id; the goods with its specs, tags, stock, and the viewer's collect / distributor state
        s.route("goods/view", req -> {
            JsonObject goods = goods(store, req.param("goods_id", ""));
            JsonObject user = req.user();
            JsonObject o = goods.deepCopy();
            o.remove("content");
            o.remove("params");
            int stock = 0;
            BigDecimal low = null;
            for (JsonObject p : products(store, goods)) {
                stock += p.get("stock").getAsInt();
                BigDecimal price = new BigDecimal(Store.str(p, "price"));
                if (low == null || price.compareTo(low) < 0) low = price;
            }
            o.addProperty("goods_number", String.valueOf(stock));
            o.addProperty("price", low == null ? Store.str(goods, "shop_price") : low.toPlainString());
            o.addProperty("is_collect", user != null && collect(store, user, goods) != null ? "1" : "0");
            o.addProperty("is_distributor", user != null && user.get("is_distribution").getAsInt() == 1 ? "1" : "0");
            return o;
        });

        // AttrFindPost: goods_id, goods_attr (the chosen goods_attr_ids); the spec's price, stock and image
        s.route("goods/attr_find", req -> {
            JsonObject p = product(store, goods(store, req.param("goods_id", "")), req.param("goods_attr", ""));
            JsonObject o = new JsonObject();
            o.addProperty("products_id", p.get("id").getAsString());
            for (String k : new String[]{"price", "stock", "file", "attr"}) o.add(k, p.get(k));
            return o;
        });

        // GoodCommentPost: goods_id, tag ("" = all), page; one page of comments and the goods' comment tags
        s.route("goods/evaluate_list", req -> {
            int id = goods(store, req.param("goods_id", "")).get("id").getAsInt();
            String tag = req.param("tag", "");
            List<JsonObject> all = store.findAll("goods_comments", c -> c.get("goods_id").getAsInt() == id);
            JsonArray tags = new JsonArray();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : all) {
                JsonArray t = c.getAsJsonArray("tags");
                for (JsonElement e : t) if (!tags.contains(e)) tags.add(e);
                if (tag.isEmpty() || t.contains(new JsonPrimitive(tag))) rows.add(c);
            }
            JsonObject o = req.paged(rows);
            o.add("tags", tags);
            return o;
        });

        s.route("goods/collect_goods", req -> {
            JsonObject user = req.requireUser();
            JsonObject goods = goods(store, req.param("goods_id", ""));
            synchronized (store) {
                if (collect(store, user, goods) != null) return Reply.fail("already collected");
                JsonObject row = new JsonObject();
                row.add("member_id", user.get("id"));
                row.add("goods_id", goods.get("id"));
                store.insert("goods_collects", row);
            }
            return Reply.ok("collected", null);
        });

        s.route("goods/view_collect_goods_delete", req -> {
            JsonObject user = req.requireUser();
            JsonObject row = collect(store, user, goods(store, req.param("goods_id", "")));
            if (row == null) return Reply.fail("not collected");
            store.delete("goods_collects", row.get("id").getAsInt());
            return Reply.ok("collection cancelled", null);
        });

        // AddCarPost / AddCarNoLoginPost: goods_id, products_id, number, attr, goods_attr, ...
        s.route("cart/create", req -> addCart(store, req, "member_id", req.requireUser().get("id").getAsString()));
        s.route("login_cart/create", req -> addCart(store, req, "identification", device(req)));

        // AddGoodNumberPost / AddGoodNumberNoLoginPost: the cart row and how many to add
        s.route("cart/add_number", req -> addNumber(store, req, "cart_id", "member_id", req.requireUser().get("id").getAsString()));
        s.route("login_cart/add_number", req -> addNumber(store, req, "login_cart_id", "identification", device(req)));

        // CarNumberPost / CarNumberNoLoginPost: the number of pieces in the cart
        s.route("cart/number", req -> cartCount(store, "member_id", req.requireUser().get("id").getAsString()));
        s.route("login_cart/number", req -> cartCount(store, "identification", device(req)));

        // ConfirmOrderPost: store_set sent as fields "0", "1", ... each {store_id, goods:[{goods_id, products_id, number}]};
        // an unpaid order a store, under one order number, in the order area's tables (orders, order_goods)
        s.route("order/confirm", req -> {
            JsonObject user = req.requireUser();
            boolean group = "2".equals(req.param("order_type", ""));
            BigDecimal total = BigDecimal.ZERO;
            synchronized (store) {
                List<JsonObject[]> take = new ArrayList<>();
                for (int i = 0; req.param(String.valueOf(i)) != null; i++) {
                    JsonObject shop = JsonParser.parseString(req.param(String.valueOf(i))).getAsJsonObject();
                    for (JsonElement e : shop.getAsJsonArray("goods")) {
                        JsonObject line = e.getAsJsonObject();
                        JsonObject goods = goods(store, Store.str(line, "goods_id"));
                        JsonObject p = store.find("goods_products", line.get("products_id").getAsInt());
                        int n = line.get("number").getAsInt();
                        if (p == null || p.get("goods_id").getAsInt() != goods.get("id").getAsInt()) return Reply.fail("no such spec");
                        if (n < 1) return Reply.fail("wrong number");
                        if (n > p.get("stock").getAsInt()) return Reply.fail("not enough stock");
                        String price = group ? Store.str(goods, "group_price") : Store.str(p, "price");
                        total = total.add(new BigDecimal(price).multiply(BigDecimal.valueOf(n)));
                        JsonObject row = new JsonObject();
                        row.add("goods_name", goods.get("title"));
                        row.add("file", p.has("file") ? p.get("file") : goods.get("thumb_img"));
                        row.add("attr", p.get("attr"));
                        row.addProperty("single_price", price);
                        row.addProperty("quantity", String.valueOf(n));
                        take.add(new JsonObject[]{p, row, goods});
                    }
                }
                if (take.isEmpty()) return Reply.fail("no goods in the order");
                String addressId = req.param("member_address_id", "");
                JsonObject address = store.find("addresses", r -> Store.str(r, "user_id").equals(Store.str(user, "id"))
                        && (addressId.isEmpty() ? "1".equals(Store.str(r, "is_default")) : addressId.equals(Store.str(r, "id"))));
                Map<String, JsonObject> orders = new LinkedHashMap<>();
                String number = null;
                for (JsonObject[] t : take) {
                    t[0].addProperty("stock", t[0].get("stock").getAsInt() - t[1].get("quantity").getAsInt());
                    JsonObject order = orders.get(Store.str(t[2], "store_id"));
                    if (order == null) {
                        JsonObject shop = store.find("stores", t[2].get("store_id").getAsInt());
                        order = new JsonObject();
                        order.add("user_id", user.get("id"));
                        order.add("store_id", t[2].get("store_id"));
                        order.add("store_name", shop.get("store_name"));
                        order.add("logo", shop.get("logo"));
                        order.addProperty("status", "0");
                        order.addProperty("distribution_type", 1);
                        order.addProperty("address", address == null ? "" : Store.str(address, "province") + Store.str(address, "city")
                                + Store.str(address, "area") + Store.str(address, "street") + Store.str(address, "address"));
                        order.addProperty("express_value", "");
                        order.addProperty("express_number", "");
                        store.insert("orders", order);
                        if (number == null) number = String.format("YH%08d", order.get("id").getAsInt());
                        order.addProperty("order_number", number);
                        orders.put(Store.str(t[2], "store_id"), order);
                    }
                    t[1].add("order_id", order.get("id"));
                    store.insert("order_goods", t[1]);
                }
                JsonObject o = new JsonObject();
                o.addProperty("order_id", orders.values().iterator().next().get("id").getAsString());
                o.addProperty("order_number", number);
                o.addProperty("total_price", total.setScale(2).toPlainString());
                return Reply.ok("order placed", o);
            }
        });

        // PriceReducationGet: store_id, goods_id, price; result = the goods' lowest price now
        s.route("goods/depreciate_goods", req -> {
            JsonObject goods = goods(store, req.param("goods_id", ""));
            if (!req.param("store_id", Store.str(goods, "store_id")).equals(Store.str(goods, "store_id"))) return Reply.fail("not a goods of this store");
            BigDecimal low = null;
            for (JsonObject p : products(store, goods)) {
                BigDecimal price = new BigDecimal(Store.str(p, "price"));
                if (low == null || price.compareTo(low) < 0) low = price;
            }
            String now = low == null ? Store.str(goods, "shop_price") : low.toPlainString();
            boolean lower = !req.param("price", "").isEmpty() && new BigDecimal(now).compareTo(new BigDecimal(req.param("price"))) < 0;
            return Reply.ok(lower ? "price reduced" : "price unchanged", now);
        });

        // DistributionInfoPost: the distributor's name, avatar and id for the goods poster
        s.route("distribution_share/get_info", req -> {
            JsonObject user = req.requireUser();
            goods(store, req.param("goods_id", ""));
            if (user.get("is_distribution").getAsInt() != 1) return Reply.fail("not a distributor");
            JsonObject o = new JsonObject();
            o.add("nickname", user.get("nickname"));
            o.add("avatar", user.get("avatar"));
            o.add("superiorId", user.get("distribution_id"));
            return o;
        });

        // GoodsInfoWebFragment: the goods detail page (type "2" = the spec parameters)
        s.route("html/goods_view", req -> {
            JsonObject goods = goods(store, req.param("goods_id", ""));
            String body = Store.str(goods, "2".equals(req.param("type")) ? "params" : "content");
            return Reply.html("<html><body><h3>" + Store.str(goods, "title") + "</h3>" + body + "</body></html>");
        });
    }

    private static JsonObject goods(Store store, String id) {
        JsonObject g = id.matches("\\d+") ? store.find("goods_items", Integer.parseInt(id)) : null;
        if (g == null || !"1".equals(Store.str(g, "is_putaway"))) throw new Reply.Refused("the goods is off the shelf");
        return g;
    }

    private static List<JsonObject> products(Store store, JsonObject goods) {
        int id = goods.get("id").getAsInt();
        return store.findAll("goods_products", p -> p.get("goods_id").getAsInt() == id);
    }

    /** The spec of these goods_attr_ids (any order); refused when the goods has no such spec. */
    private static JsonObject product(Store store, JsonObject goods, String goodsAttr) {
        String key = sorted(goodsAttr);
        for (JsonObject p : products(store, goods)) {
            if (sorted(Store.str(p, "goods_attr")).equals(key)) return p;
        }
        throw new Reply.Refused("please choose the spec");
    }

    private static String sorted(String ids) {
        String[] a = ids.isEmpty() ? new String[0] : ids.split(",");
        Arrays.sort(a);
        return String.join(",", a);
    }

    private static JsonObject collect(Store store, JsonObject user, JsonObject goods) {
        return store.find("goods_collects", c -> c.get("member_id").getAsInt() == user.get("id").getAsInt()
                && c.get("goods_id").getAsInt() == goods.get("id").getAsInt());
    }

    private static String device(Req req) {
        String id = req.param("identification", "");
        if (id.isEmpty()) throw new Reply.Refused("no device identification");
        return id;
    }

    private static Reply addCart(Store store, Req req, String ownerKey, String owner) {
        JsonObject goods = goods(store, req.param("goods_id", ""));
        int n = req.intParam("number");
        if (n < 1) return Reply.fail("wrong number");
        synchronized (store) {
            JsonObject p = product(store, goods, req.param("goods_attr", ""));
            Predicate<JsonObject> same = c -> owner.equals(Store.str(c, ownerKey)) && c.get("products_id").getAsInt() == p.get("id").getAsInt();
            JsonObject row = store.find("goods_carts", same);
            int had = row == null ? 0 : row.get("number").getAsInt();
            if (had + n > p.get("stock").getAsInt()) return Reply.fail("not enough stock");
            if (row == null) {
                row = new JsonObject();
                row.addProperty(ownerKey, owner);
                row.add("goods_id", goods.get("id"));
                row.add("store_id", goods.get("store_id"));
                row.add("products_id", p.get("id"));
                row.add("attr", p.get("attr"));
                row.addProperty("goods_name", Store.str(goods, "title"));
                row.add("file", p.get("file"));
                store.insert("goods_carts", row);
            }
            row.addProperty("number", had + n);
        }
        return Reply.ok("added to the cart", null);
    }

    private static Reply addNumber(Store store, Req req, String idKey, String ownerKey, String owner) {
        synchronized (store) {
            JsonObject row = store.find("goods_carts", c -> owner.equals(Store.str(c, ownerKey))
                    && c.get("id").getAsString().equals(req.param(idKey, "")));
            if (row == null) return Reply.fail("no such cart item");
            int n = Math.max(1, req.intParam("number", 1));
            JsonObject p = store.find("goods_products", row.get("products_id").getAsInt());
            if (row.get("number").getAsInt() + n > p.get("stock").getAsInt()) return Reply.fail("not enough stock");
            row.addProperty("number", row.get("number").getAsInt() + n);
            return Reply.ok("ok", row.get("number").getAsString());
        }
    }

    private static String cartCount(Store store, String ownerKey, String owner) {
        int n = 0;
        for (JsonObject c : store.findAll("goods_carts", c -> owner.equals(Store.str(c, ownerKey)))) n += c.get("number").getAsInt();
        return String.valueOf(n);
    }
}
