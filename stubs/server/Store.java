// Stand-in for the app's backend server: its in-memory data, seeded from the JSON files in
// stubs/server/seed/ (one file per area: {"table": [rows...], ...}; all files are merged).
//
// Rows are Gson JsonObjects; every row has a numeric "id" (given in the seed, or the next free one).
// Table "users" (seed/account.json) has these fields, used by every area:
//   id, phone, password, nickname, avatar (URL), username, member_id (string of id), token (set by login),
//   integral (points), gold_ingot, shares, balance (money, a number), is_distribution (0/1),
//   distribution_id (string, "0" = none), superior (referrer given at sign-up), pay_password,
//   rank_id (the member level, a row of "ranks": id, img).
// Rows handed out are the live rows: change them through update(), or inside synchronized (store) { ... }.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class Store {

    public static final String USERS = "users";
    static final Gson GSON = new Gson();

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();

    /** A store holding the rows of every stubs/server/seed/*.json file. */
    static Store seeded() throws IOException {
        Store store = new Store();
        try (Stream<Path> files = Files.list(seedDir())) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json")).sorted()::iterator) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                        for (JsonElement row : t.getValue().getAsJsonArray()) {
                            store.insert(t.getKey(), row.getAsJsonObject());
                        }
                    }
                }
            }
        }
        return store;
    }

    /** stubs/server/seed under the working directory, else under a parent of the class path entry holding this class. */
    private static Path seedDir() throws IOException {
        Path dir = Paths.get(System.getProperty("user.dir"), "stubs", "server", "seed");
        if (Files.isDirectory(dir)) return dir;
        try {
            for (Path p = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                 !Files.isDirectory(dir) && p != null; p = p.getParent()) {
                dir = p.resolve("stubs/server/seed");
            }
        } catch (Exception e) {
            throw new IOException("no seed folder stubs/server/seed", e);
        }
        if (!Files.isDirectory(dir)) throw new IOException("no seed folder stubs/server/seed");
        return dir;
    }

    static JsonElement json(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    /** Adds the row (its "id" kept, or the next free one given) and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = tables.computeIfAbsent(table, k -> new ArrayList<>());
        if (row.has("id")) {
            row.addProperty("id", row.get("id").getAsInt());
        } else {
            int max = 0;
            for (JsonObject r : rows) max = Math.max(max, r.get("id").getAsInt());
            row.addProperty("id", max + 1);
        }
        rows.add(row);
        return row;
    }

    public synchronized JsonObject find(String table, int id) {
        return find(table, r -> r.get("id").getAsInt() == id);
    }

    public synchronized JsonObject find(String table, Predicate<JsonObject> where) {
        List<JsonObject> found = findAll(table, where);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The matching rows in insertion order (a copy of the list; the rows themselves are live). */
    public synchronized List<JsonObject> findAll(String table, Predicate<JsonObject> where) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : tables.getOrDefault(table, List.of())) {
            if (where.test(r)) found.add(r);
        }
        return found;
    }

    public synchronized List<JsonObject> findAll(String table) {
        return findAll(table, r -> true);
    }

    /** Copies the given fields into row id; returns the row, or null when there is none. */
    public synchronized JsonObject update(String table, int id, JsonObject changes) {
        JsonObject row = find(table, id);
        if (row != null) changes.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        return row;
    }

    public synchronized boolean delete(String table, int id) {
        return tables.getOrDefault(table, new ArrayList<>()).removeIf(r -> r.get("id").getAsInt() == id);
    }

    public synchronized JsonObject user(int id) {
        return find(USERS, id);
    }

    public synchronized JsonObject userByPhone(String phone) {
        return phone == null ? null : find(USERS, r -> phone.equals(str(r, "phone")));
    }

    public synchronized JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find(USERS, r -> token.equals(str(r, "token")));
    }

    /** The row's field as a string, or null when absent. */
    public static String str(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    synchronized void putSmsCode(String phone, String code) {
        smsCodes.put(phone, code);
    }

    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }
}
