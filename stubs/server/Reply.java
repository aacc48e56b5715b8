// Stand-in for the app's backend server: a reply in the envelope the app's parsers read,
// {"code":0,"message":"...","result":...} (code 0 = ok, 1 = refused, message shown by the app).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Reply {

    /** Thrown by a route (or Req.requireUser) to answer code 1 with this message. */
    public static final class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    final Map<String, String> headers = new LinkedHashMap<>();
    int status = 200;
    String contentType = "application/json; charset=utf-8";
    private JsonObject json;
    private byte[] bytes;

    public static Reply ok(Object result) {
        return ok("ok", result);
    }

    public static Reply ok(String message, Object result) {
        JsonObject o = envelope(0, message);
        if (result != null) o.add("result", Store.json(result));
        return json(o);
    }

    public static Reply fail(String message) {
        return json(envelope(1, message));
    }

    /** The whole body as given, for endpoints with top-level fields (e.g. login's "data"). */
    public static Reply json(JsonObject body) {
        Reply r = new Reply();
        r.json = body;
        return r;
    }

    public static Reply html(String page) {
        return bytes("text/html; charset=utf-8", StubServer.utf8(page));
    }

    public static Reply bytes(String contentType, byte[] body) {
        Reply r = new Reply();
        r.contentType = contentType;
        r.bytes = body;
        return r;
    }

    public static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** Adds a top-level field beside code/message/result (e.g. "data", "statistics"). */
    public Reply with(String key, Object value) {
        json.add(key, Store.json(value));
        return this;
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** One page of rows: {total, per_page, current_page, last_page, data:[...]} (page counts from 1). */
    public static JsonObject paged(List<?> rows, int page, int perPage) {
        page = Math.max(page, 1);
        perPage = Math.max(perPage, 1);
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.addProperty("per_page", perPage);
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(rows.size(), page * perPage); i++) {
            data.add(Store.json(rows.get(i)));
        }
        o.add("data", data);
        return o;
    }

    byte[] body() {
        return bytes != null ? bytes : StubServer.utf8(json.toString());
    }
}
