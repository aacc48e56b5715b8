// Stand-in for the app's backend server: one request, with its fields from the query string and from an
// application/x-www-form-urlencoded or multipart/form-data body, and the user its token names.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Req {

    /** Route key: the path after "/v2.0/" (e.g. "login/sms"). */
    public final String path;
    public final String method;
    public final String host;
    /** Text fields (query string first, the body's fields override); a file part gives its file name. */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** Contents of multipart file parts, by field name. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final HttpExchange ex;
    private final Store store;

    Req(HttpExchange ex, String path, Store store) throws IOException {
        this.ex = ex;
        this.path = path;
        this.store = store;
        method = ex.getRequestMethod();
        host = ex.getRequestURI().getHost() != null ? ex.getRequestURI().getHost() : header("Host");
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = header("Content-Type") == null ? "" : header("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), boundary.group(1));
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public String param(String name) {
        return fields.get(name);
    }

    public String param(String name, String def) {
        String v = fields.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return (int) Double.parseDouble(param(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int intParam(String name) {
        return intParam(name, 0);
    }

    /** The page asked for by "page" / "per_page" (default 10) of these rows, see Reply.paged. */
    public JsonObject paged(List<?> rows) {
        return Reply.paged(rows, intParam("page", 1), intParam("per_page", 10));
    }

    /** The user row named by the header "token" (or the field "token"), or null. */
    public JsonObject user() {
        String token = header("token");
        if (token == null || token.isEmpty()) token = param("token");
        return store.userByToken(token);
    }

    /** The user, or the route ends here with code 1 "please log in". */
    public JsonObject requireUser() {
        JsonObject u = user();
        if (u == null) throw new Reply.Refused("please log in");
        return u;
    }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** body holds the raw bytes as ISO-8859-1 chars, so text parts are turned back into bytes and read as UTF-8. */
    private void parseMultipart(String body, String boundary) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] raw = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.put(name.group(1), raw);
                fields.put(name.group(1), file.group(1));
            } else {
                fields.put(name.group(1), new String(raw, StandardCharsets.UTF_8));
            }
        }
    }
}
