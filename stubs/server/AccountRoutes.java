// Stand-in for the app's backend server: account endpoints (login, settings, password, phone, feedback,
// my/task, upgrade, hotline). The SMS it "sends" is printed on the server's standard output.
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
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
