// Stand-in for the app's backend server: the endpoints of the address area (the user's addresses and
// the region tree of address/linkage, table "regions": id = area_id, parent_id, area_name).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AddressRoutes {

    static final String ADDRESSES = "addresses";
    private static final String[] FIELDS = {"name", "phone", "province", "city", "area", "street", "address", "location_address"};

    static void register(StubServer s, Store store) {
        // AddressListPost: page; the default address first
        s.route("address/index", req -> {
            int uid = req.requireUser().get("id").getAsInt();
            List<JsonObject> rows = store.findAll(ADDRESSES, r -> r.get("user_id").getAsInt() == uid);
            rows.sort(Comparator.comparing((JsonObject r) -> !"1".equals(Store.str(r, "is_default"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows) out.add(reply(r));
            return req.paged(out);
        });

        // AddAddressPost: the fields of an address
        s.route("address/create", req -> {
            int uid = req.requireUser().get("id").getAsInt();
            JsonObject row = fields(req);
            row.addProperty("user_id", uid);
            synchronized (store) {
                if ("1".equals(Store.str(row, "is_default"))) clearDefault(store, uid);
                store.insert(ADDRESSES, row);
            }
            return Reply.ok("address added", null);
        });

        // GetAddressPost: member_address_id
        s.route("address/find", req -> reply(own(req, store)));

        // UpdataAddressPost: member_address_id and the fields of the address
        s.route("address/update", req -> {
            JsonObject row = own(req, store);
            JsonObject changes = fields(req);
            synchronized (store) {
                if ("1".equals(Store.str(changes, "is_default"))) clearDefault(store, row.get("user_id").getAsInt());
                store.update(ADDRESSES, row.get("id").getAsInt(), changes);
            }
            return Reply.ok("address saved", null);
        });

        // DeleteAddressPost: member_address_id
        s.route("address/destroy", req -> {
            store.delete(ADDRESSES, own(req, store).get("id").getAsInt());
            return Reply.ok("address deleted", null);
        });

        // ProvineCityPost: parent_id ("0" = provinces), type (the level asked for)
        s.route("address/linkage", req -> {
            String parent = req.param("parent_id", "0");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.findAll("regions", r -> parent.equals(Store.str(r, "parent_id")))) {
                JsonObject o = new JsonObject();
                o.addProperty("area_id", Store.str(r, "id"));
                o.addProperty("area_name", Store.str(r, "area_name"));
                out.add(o);
            }
            return out;
        });
    }

    /** The address named by member_address_id, if it is the user's own. */
    private static JsonObject own(Req req, Store store) {
        int uid = req.requireUser().get("id").getAsInt();
        JsonObject row = store.find(ADDRESSES, r -> Store.str(r, "id").equals(req.param("member_address_id", ""))
                && r.get("user_id").getAsInt() == uid);
        if (row == null) throw new Reply.Refused("no such address");
        return row;
    }

    /** The address fields the request gives; name and phone must not be empty, lat / lng are numbers. */
    private static JsonObject fields(Req req) {
        JsonObject row = new JsonObject();
        for (String f : FIELDS) if (req.param(f) != null) row.addProperty(f, req.param(f));
        if (req.param("is_default") != null) row.addProperty("is_default", "1".equals(req.param("is_default")) ? "1" : "0");
        for (String f : new String[]{"lat", "lng"}) if (req.param(f) != null) row.addProperty(f, number(req.param(f)));
        if (row.has("name") && Store.str(row, "name").trim().isEmpty()) throw new Reply.Refused("please enter the name");
        if (row.has("phone") && !AccountRoutes.validPhone(Store.str(row, "phone"))) throw new Reply.Refused("please enter a valid 11-digit phone number");
        return row;
    }

    private static double number(String s) {
        try {
            double d = Double.parseDouble(s);
            return Double.isNaN(d) || Double.isInfinite(d) ? 0 : d;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void clearDefault(Store store, int uid) {
        for (JsonObject r : store.findAll(ADDRESSES, r -> r.get("user_id").getAsInt() == uid)) r.addProperty("is_default", "0");
    }

    /** An address as the app's parsers read it. */
    private static JsonObject reply(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("member_address_id", Store.str(r, "id"));
        for (String f : FIELDS) o.addProperty(f, r.has(f) ? Store.str(r, f) : "");
        o.addProperty("is_default", "1".equals(Store.str(r, "is_default")) ? "1" : "0");
        o.addProperty("lat", r.has("lat") ? r.get("lat").getAsDouble() : 0);
        o.addProperty("lng", r.has("lng") ? r.get("lng").getAsDouble() : 0);
        return o;
    }
}
