// Stand-in for the app's backend server: account endpoints (login, settings, password, phone, feedback,
// my/task, upgrade, hotline). The SMS it "sends" is printed on the server's standard output.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Locale;
import java.util.UUID;

final class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s, Store store) {
        // MemberGetCodePost: phone, type
        s.route("sms/send", req -> {
            String phone = req.param("phone", "");
            if (!validPhone(phone)) return Reply.fail("please enter a valid 11-digit phone number");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            store.putSmsCode(phone, code);
            System.out.println("[sms] " + phone + " -> " + code);
            System.out.flush();
            return Reply.ok("verification code sent", null);
        });

        // PhoneLoginPost: superior, phone, code, dev_type; profile under "data", token in the header "token"
        s.route("login/sms", req -> {
            String phone = req.param("phone", "");
            if (!validPhone(phone)) return Reply.fail("please enter a valid 11-digit phone number");
            String code = store.smsCode(phone);
            if (code == null || !code.equals(req.param("code", ""))) return Reply.fail("wrong verification code");
            synchronized (store) {
                store.putSmsCode(phone, null);
                JsonObject user = store.userByPhone(phone);
                if (user == null) user = store.insert(Store.USERS, newUser(phone, req.param("superior", "0")));
                return login(user, "login successful");
            }
        });

        // AppUsernameLoginBean: account (username or phone) and password
        s.route("login/index", req -> {
            String account = req.param("username", req.param("phone", req.param("account", "")));
            synchronized (store) {
                JsonObject user = store.find(Store.USERS,
                        r -> account.equals(Store.str(r, "phone")) || account.equals(Store.str(r, "username")));
                if (user == null || !req.param("password", "").equals(Store.str(user, "password"))) {
                    return Reply.fail("wrong account or password");
                }
                return login(user, "login successful");
            }
        });

        registerAccount(s, store);
    }

    /** Settings, password, phone, feedback, growth tasks, hotline, payment code and the upgrade check. */
    private static void registerAccount(StubServer s, Store store) {
        // CheckSmsPost: type, phone, code; a matching code is used up and the phone counts as verified
        s.route("sms/checkCodeInvalid", req -> {
            String phone = req.param("phone", "");
            synchronized (store) {
                String code = store.smsCode(phone);
                if (code == null || !code.equals(req.param("code", ""))) return Reply.fail("wrong verification code");
                store.putSmsCode(phone, null);
                store.insert(VERIFIED, row("phone", phone));
            }
            return Reply.ok("verification passed", null);
        });

        // ForgetLoginPswPost: phone (verified by sms/checkCodeInvalid), password
        s.route("setting/forget_password", req -> {
            String phone = req.param("phone", "");
            String password = password(req.param("password", ""));
            synchronized (store) {
                JsonObject user = store.userByPhone(phone);
                if (user == null) return Reply.fail("no account uses this phone");
                useVerified(store, phone);
                store.update(Store.USERS, user.get("id").getAsInt(), row("password", password));
            }
            return Reply.ok("password reset, please log in", null);
        });

        // UpdataLoginPswPost: old_password, password
        s.route("setting/update_password", req -> {
            JsonObject user = req.requireUser();
            String password = password(req.param("password", ""));
            synchronized (store) {
                if (!req.param("old_password", "").equals(Store.str(user, "password"))) return Reply.fail("wrong old password");
                store.update(Store.USERS, user.get("id").getAsInt(), row("password", password));
            }
            return Reply.ok("password changed", null);
        });

        // ModifyBindPhonePost: phone, code (sent to that phone by sms/send)
        s.route("setting/update_phone", req -> {
            JsonObject user = req.requireUser();
            String phone = req.param("phone", "");
            if (!validPhone(phone)) return Reply.fail("please enter a valid 11-digit phone number");
            synchronized (store) {
                JsonObject owner = store.userByPhone(phone);
                if (owner != null && owner != user) return Reply.fail("this phone is bound to another account");
                String code = store.smsCode(phone);
                if (code == null || !code.equals(req.param("code", ""))) return Reply.fail("wrong verification code");
                store.putSmsCode(phone, null);
                store.update(Store.USERS, user.get("id").getAsInt(), row("phone", phone));
            }
            return Reply.ok("phone changed", null);
        });

        // SettingPost, SecurityPost, GetInfomationPost
        s.route("setting/index", req -> profile(req.requireUser(), "avatar", "nickname", "username"));
        s.route("setting/safety", req -> profile(req.requireUser(), "phone"));
        s.route("my/info", req -> {
            JsonObject info = profile(req.requireUser(), "username", "avatar", "nickname", "sex");
            if (info.get("sex").getAsString().isEmpty()) info.addProperty("sex", "0");
            return info;
        });

        // FeedBackPost: content (required), type, contact, file
        s.route("setting/feedback", req -> {
            JsonObject user = req.user();
            String content = req.param("content", "").trim();
            if (content.isEmpty()) return Reply.fail("please enter your feedback");
            JsonObject f = row("content", content);
            f.addProperty("user_id", user == null ? 0 : user.get("id").getAsInt());
            for (String k : new String[]{"type", "contact", "file"}) f.addProperty(k, req.param(k, ""));
            f.addProperty("create_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            store.insert("feedback", f);
            return Reply.ok("thank you for your feedback", null);
        });

        // EnhanceGrowthValuePost: the tasks with the growth each gives; done from what the other areas record
        // (profile, phone, a points sign-in today, an order, a balance payment); the others stay undone
        s.route("my/task", req -> {
            JsonObject user = req.requireUser();
            int id = user.get("id").getAsInt();
            JsonArray tasks = new JsonArray();
            int value = 0;
            for (JsonObject t : store.findAll("growth_tasks")) {
                String key = Store.str(t, "key");
                boolean done;
                if ("wsgrxx".equals(key)) done = !str(user, "nickname").isEmpty() && !str(user, "avatar").isEmpty();
                else if ("bdsjh".equals(key)) done = !str(user, "phone").isEmpty();
                else if ("sign".equals(key)) done = store.find("integral_signs", r -> r.get("user_id").getAsInt() == id
                        && LocalDate.now().toString().equals(Store.str(r, "date"))) != null;
                else if ("shopping".equals(key)) done = store.find("orders", r -> r.get("user_id").getAsInt() == id) != null;
                else if ("balance".equals(key)) done = store.find("integral_orders", r -> r.get("user_id").getAsInt() == id
                        && Double.parseDouble(Store.str(r, "price")) > 0) != null;
                else done = false;
                JsonObject task = row("key", key);
                task.add("integral", t.get("integral"));
                task.addProperty("complete", done ? 1 : 0);
                tasks.add(task);
                if (done) value += t.get("integral").getAsInt();
            }
            LocalDate today = LocalDate.now();
            JsonObject result = new JsonObject();
            result.addProperty("growth_value", value);
            result.addProperty("start_time", today.withDayOfYear(1).toString());
            result.addProperty("end_time", today.withDayOfYear(today.lengthOfYear()).toString());
            result.add("tasks", tasks);
            return result;
        });

        // ForgetPayPswPost: phone (the account's, verified by sms/checkCodeInvalid), pay_password (6 digits)
        s.route("setting/forget_pay_password", req -> {
            JsonObject user = req.requireUser();
            String phone = req.param("phone", "");
            String pay = req.param("pay_password", "");
            if (!phone.equals(Store.str(user, "phone"))) return Reply.fail("this is not the account's phone");
            if (!pay.matches("\\d{6}")) return Reply.fail("the payment password must be 6 digits");
            synchronized (store) {
                useVerified(store, phone);
                store.update(Store.USERS, user.get("id").getAsInt(), row("pay_password", pay));
            }
            return Reply.ok("payment password reset", null);
        });

        // PaymentCodePost: a new payment code each time, with the spendable balance, at the top level
        s.route("my/payment_code", req -> {
            JsonObject user = req.requireUser();
            StringBuilder number = new StringBuilder("28");
            while (number.length() < 18) number.append(RANDOM.nextInt(10));
            JsonObject code = row("number", number.toString());
            code.add("user_id", user.get("id"));
            store.insert("payment_codes", code);
            String money = String.format(Locale.ROOT, "%.2f", user.get("balance").getAsDouble());
            return Reply.json(Reply.envelope(0, "ok")).with("number", number.toString()).with("usable_money", money);
        });

        // CustomerPhonePost and KeFuPost: the hotline and the online service page, from the service row
        s.route("my/customer_phone", req -> row("phone", Store.str(store.find("service", 1), "hotline")));
        s.route("bin/kefu", req -> Store.str(store.find("service", 1), "kefu_url"));

        // The Bugly stand-in's upgrade check (http://bugly.example/beta/upgrade): the newest version of
        // the package above version_code, or no result
        s.route("beta/upgrade", req -> {
            int current = req.intParam("version_code");
            JsonObject newest = null;
            for (JsonObject v : store.findAll("app_versions", r -> req.param("package", "").equals(Store.str(r, "package"))
                    && r.get("version_code").getAsInt() > current)) {
                if (newest == null || v.get("version_code").getAsInt() > newest.get("version_code").getAsInt()) newest = v;
            }
            if (newest == null) return Reply.ok("no newer version", null);
            JsonObject r = profile(newest, "version_name", "new_feature");
            r.add("upgrade_type", newest.get("upgrade_type"));
            r.addProperty("apk_url", "http://bugly.example/beta/apk?id=" + newest.get("id").getAsInt());
            return r;
        });

        // the package of a version: size bytes made from its version name
        s.route("beta/apk", req -> {
            JsonObject v = store.find("app_versions", req.intParam("id"));
            if (v == null) throw new Reply.Refused("no such version");
            byte[] name = ("package " + Store.str(v, "package") + " " + Store.str(v, "version_name") + "\n").getBytes(StandardCharsets.UTF_8);
            byte[] apk = new byte[v.get("size").getAsInt()];
            // The body only repeats this text line until it reaches the version's size, so the
            // download has the listed length but is not an APK archive, unlike the package file
            // Bugly serves for an upgrade.
            for (int i = 0; i < apk.length; i++) apk[i] = name[i % name.length];
            return Reply.bytes("application/vnd.android.package-archive", apk);
        });
    }

    private static final String VERIFIED = "sms_verified";

    /** Uses up the phone's verification by sms/checkCodeInvalid, or refuses. */
    private static void useVerified(Store store, String phone) {
        JsonObject v = store.find(VERIFIED, r -> phone.equals(Store.str(r, "phone")));
        if (v == null) throw new Reply.Refused("please verify the phone first");
        store.delete(VERIFIED, v.get("id").getAsInt());
    }

    private static String password(String password) {
        if (password.length() < 6 || password.length() > 20) throw new Reply.Refused("the password must have 6 to 20 characters");
        return password;
    }

    private static JsonObject row(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static String str(JsonObject row, String key) {
        String v = Store.str(row, key);
        return v == null ? "" : v;
    }

    /** These fields of the row as strings ("" when absent). */
    private static JsonObject profile(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, str(row, k));
        return o;
    }

    static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private static JsonObject newUser(String phone, String superior) {
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("password", "");
        u.addProperty("nickname", "user" + phone.substring(7));
        u.addProperty("avatar", "http://mall.example/static/avatar/default.png");
        u.addProperty("username", phone);
        u.addProperty("integral", 0);
        u.addProperty("gold_ingot", 0);
        u.addProperty("shares", 0);
        u.addProperty("balance", 0);
        u.addProperty("is_distribution", 0);
        u.addProperty("distribution_id", "0");
        u.addProperty("superior", superior);
        return u;
    }

    /** A new token for this login; {code,message,data:{profile + token}} and the header "token". */
    private static Reply login(JsonObject user, String message) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        user.addProperty("member_id", user.get("id").getAsString());
        JsonObject data = new JsonObject();
        for (String k : new String[]{"member_id", "nickname", "avatar", "phone", "token"}) data.add(k, user.get(k));
        data.addProperty("in_state", user.has("in_state") ? Store.str(user, "in_state") : "-1");
        return Reply.json(Reply.envelope(0, message)).with("data", data).header("token", token);
    }
}
