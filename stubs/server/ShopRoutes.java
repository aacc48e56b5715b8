// Stand-in for the app's backend server: the endpoints of the shop area (stores and their categories,
// store applications, brands, store and goods search, hot articles and their collections, ad views).
// Tables (seed/shops.json): stores, store_classifies (parent_id "0" = top), brand_classes,
// platform_classifies, store_applications, ads, goods_classes, articles
// (goods_ids), article_collections; the goods are those of the goods area's table goods_items
// (a goods_classify_id puts one in a goods class).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class ShopRoutes {

    private static final String GOODS = "goods_items";

    static void register(StubServer s, Store store) {
        registerGoodsAndArticles(s, store);
        // ShopInfoPost: store_id; the platform's hotline (seed/account.json, table service) comes with it
        s.route("store/info", req -> {
            JsonObject r = byId(store, "stores", req.param("store_id", ""), "no such store");
            JsonObject o = new JsonObject();
            o.addProperty("store_id", Store.str(r, "id"));
            for (String f : new String[]{"store_name", "logo", "collect", "phone", "qr_code", "address", "lat", "lng",
                    "create_time", "describe", "business_file", "licence_file"}) o.add(f, r.get(f));
            o.addProperty("hotline", Store.str(store.find("service", 1), "hotline"));
            return o;
        });

        // ShopClassfyPost: store_id; top categories, each with its subcategories
        s.route("store/classify_list", req -> {
            String storeId = Store.str(byId(store, "stores", req.param("store_id", ""), "no such store"), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject top : classifies(store, storeId, "0")) {
                JsonObject o = classify(top);
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject c : classifies(store, storeId, Store.str(top, "id"))) children.add(classify(c));
                o.add("list", Store.json(children));
                out.add(o);
            }
            return out;
        });

        // MyGetInStatePost: the user's store application
        s.route("my/getInState", req -> {
            JsonObject a = application(store, req.requireUser());
            JsonObject o = new JsonObject();
            o.addProperty("in_state", a == null ? "-1" : Store.str(a, "in_state"));
            o.addProperty("state_msg", a == null ? "you have not applied yet" : Store.str(a, "state_msg"));
            return o;
        });

        // CreateStorePost: store_name, name, phone, province, city, area, address; only without an
        // application or after a refusal ("2"); the application then waits for review ("0")
        s.route("my/create_store", req -> {
            JsonObject user = req.requireUser();
            for (String f : new String[]{"store_name", "name", "province", "city", "area", "address"}) {
                if (req.param(f, "").trim().isEmpty()) return Reply.fail("please fill in " + f);
            }
            if (!AccountRoutes.validPhone(req.param("phone", ""))) return Reply.fail("please enter a valid 11-digit phone number");
            synchronized (store) {
                JsonObject a = application(store, user);
                if (a != null && !"2".equals(Store.str(a, "in_state"))) return Reply.fail(Store.str(a, "state_msg"));
                if (a == null) {
                    a = new JsonObject();
                    a.add("user_id", user.get("id"));
                    store.insert("store_applications", a);
                }
                for (String f : new String[]{"store_name", "name", "phone", "province", "city", "area", "address"}) a.addProperty(f, req.param(f));
                a.addProperty("in_state", "0");
                a.addProperty("state_msg", "your application is under review");
            }
            return Reply.ok("application sent", null);
        });

        // BrandTypeGet
        s.route("home/brand_class_list", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.findAll("brand_classes")) {
                JsonObject o = new JsonObject();
                o.addProperty("brand_classify_id", Store.str(r, "id"));
                o.add("title", r.get("title"));
                out.add(o);
            }
            return out;
        });

        // BrankListPost: brand_classify_id, page (4 a page)
        s.route("home/brand_list", req -> Reply.paged(stores(store,
                r -> req.param("brand_classify_id", "").equals(Store.str(r, "brand_classify_id"))),
                req.intParam("page", 1), req.intParam("per_page", 4)));

        // SearchShopPost: keyword ("" = all), page
        s.route("store/search_list", req -> req.paged(stores(store,
                r -> Store.str(r, "store_name").contains(req.param("keyword", "").trim()))));

        // FindShopPost: category (a platform classify id; none or "-1" = all), page
        s.route("store/good_list", req -> {
            String category = req.param("category", "-1");
            return req.paged(stores(store, r -> "-1".equals(category) || category.equals(Store.str(r, "platform_classify_id"))));
        });

        // FindMoreShopPost: the platform's store categories
        s.route("store/platform_classify", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.findAll("platform_classifies")) {
                JsonObject o = new JsonObject();
                o.addProperty("store_classify_id", Store.str(r, "id"));
                o.add("title", r.get("title"));
                out.add(o);
            }
            return out;
        });

        // AdBrowsePost: adv_id; counts one more view of the ad
        s.route("index/adBrowseInc", req -> {
            JsonObject ad = byId(store, "ads", req.param("adv_id", ""), "no such ad");
            synchronized (store) {
                ad.addProperty("browse", ad.get("browse").getAsInt() + 1);
            }
            return Reply.ok("ok", null);
        });
    }

    static void registerGoodsAndArticles(StubServer s, Store store) {
        // GoodListSearchPost: keyword, sort ("1" sales, "2" price, else as listed), order (asc / desc), goods_classify_id, page
        s.route("goods/index", req -> {
            String keyword = req.param("keyword", "").trim();
            String classify = req.param("goods_classify_id", "");
            List<JsonObject> rows = store.findAll(GOODS, r -> Store.str(r, "title").contains(keyword)
                    && (classify.isEmpty() || classify.equals(Store.str(r, "goods_classify_id"))));
            String sort = req.param("sort", "0");
            if (sort.equals("1") || sort.equals("2")) {
                Comparator<JsonObject> by = Comparator.comparingDouble(r -> r.get(sort.equals("1") ? "sales_volume" : "shop_price").getAsDouble());
                rows.sort("desc".equals(req.param("order")) ? by.reversed() : by);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows) {
                JsonObject o = new JsonObject();
                o.addProperty("goods_id", Store.str(r, "id"));
                for (String f : new String[]{"title", "thumb_img", "shop_price", "sales_volume"}) o.add(f, r.get(f));
                out.add(o);
            }
            return req.paged(out);
        });

        // FirstClassfyPost: the goods classes
        s.route("goods_classify/parent", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.findAll("goods_classes")) {
                JsonObject o = new JsonObject();
                o.addProperty("goods_classify_id", Store.str(r, "id"));
                o.add("title", r.get("title"));
                out.add(o);
            }
            return out;
        });

        // HotDetailsPost: article_id; its goods, and attention_state "1" when the user collected it
        s.route("home/hot_view", req -> {
            JsonObject a = byId(store, "articles", req.param("article_id", ""), "no such article");
            JsonObject user = req.user();
            JsonObject o = new JsonObject();
            o.addProperty("article_id", Store.str(a, "id"));
            for (String f : new String[]{"title", "file", "web_content"}) o.add(f, a.get(f));
            o.addProperty("attention_state", user != null && collection(store, user, a) != null ? "1" : "0");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement id : a.getAsJsonArray("goods_ids")) {
                JsonObject g = store.find(GOODS, id.getAsInt());
                if (g == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", Store.str(g, "id"));
                row.add("goods_name", g.get("title"));
                row.add("file", g.get("thumb_img"));
                row.add("shop_price", g.get("shop_price"));
                goods.add(row);
            }
            o.add("goods", Store.json(goods));
            return o;
        });

        // CollectArticlePost / DeleteCollectArticlePost: article_id
        s.route("home/collect_article", req -> {
            JsonObject user = req.requireUser();
            JsonObject a = byId(store, "articles", req.param("article_id", ""), "no such article");
            synchronized (store) {
                if (collection(store, user, a) == null) {
                    JsonObject c = new JsonObject();
                    c.add("user_id", user.get("id"));
                    c.add("article_id", a.get("id"));
                    store.insert("article_collections", c);
                }
            }
            return Reply.ok("collected", null);
        });
        s.route("home/view_collect_article_delete", req -> {
            JsonObject c = collection(store, req.requireUser(), byId(store, "articles", req.param("article_id", ""), "no such article"));
            if (c == null) return Reply.fail("the article is not collected");
            store.delete("article_collections", c.get("id").getAsInt());
            return Reply.ok("collection cancelled", null);
        });
    }

    private static JsonObject collection(Store store, JsonObject user, JsonObject article) {
        return store.find("article_collections", r -> r.get("user_id").getAsInt() == user.get("id").getAsInt()
                && r.get("article_id").getAsInt() == article.get("id").getAsInt());
    }

    /** The row of the table whose id is the given text, else the route answers the message. */
    static JsonObject byId(Store store, String table, String id, String missing) {
        JsonObject r = store.find(table, row -> Store.str(row, "id").equals(id));
        if (r == null) throw new Reply.Refused(missing);
        return r;
    }

    private static List<JsonObject> classifies(Store store, String storeId, String parent) {
        return store.findAll("store_classifies", r -> storeId.equals(Store.str(r, "store_id")) && parent.equals(Store.str(r, "parent_id")));
    }

    private static JsonObject classify(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("store_classify_id", Store.str(r, "id"));
        o.add("title", r.get("title"));
        return o;
    }

    private static JsonObject application(Store store, JsonObject user) {
        return store.find("store_applications", r -> r.get("user_id").getAsInt() == user.get("id").getAsInt());
    }

    /** Matching stores as list rows: store_id, store_name, logo. */
    private static List<JsonObject> stores(Store store, Predicate<JsonObject> where) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.findAll("stores", where)) {
            JsonObject o = new JsonObject();
            o.addProperty("store_id", Store.str(r, "id"));
            o.add("store_name", r.get("store_name"));
            o.add("logo", r.get("logo"));
            out.add(o);
        }
        return out;
    }
}
