/*
 * Wraps the private SharedPreferences file "yhyy" with typed getters and setters for the session,
 * the profile, flags, theme colours and keyed history lists. Every write goes through put, which
 * calls apply, so the value in memory changes at once and the disk write happens in the
 * background. Each history list is kept as one JSON array string under "history_" plus its key,
 * and is read back and rewritten whole on each change.
 */
package com.lc.yhyy;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The app's stored settings and session (BaseApplication.basePreferences). Text getters answer ""
 * and flags false when nothing was saved.
 */
public class BasePreferences {

    private final SharedPreferences sp;

    public BasePreferences(Context context) {
        sp = context.getSharedPreferences("yhyy", Context.MODE_PRIVATE);
    }

    /**
     * Every text getter goes through here, so a missing key reads as an empty string and never as
     * null.
     */
    private String get(String key) {
        return sp.getString(key, "");
    }

    private void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getToken() { return get("token"); }

    public void saveToken(String token) { put("token", token); }

    public String getDistributionId() { return get("distribution_id"); }

    public void saveDistributionId(String id) { put("distribution_id", id); }

    public void saveSuperiorId(String id) { put("superior_id", id); }

    public String readUid() { return get("uid"); }

    public void saveUid(String uid) { put("uid", uid); }

    public String readAvatar() { return get("avatar"); }

    public void saveAvatar(String avatar) { put("avatar", avatar); }

    public String readNickname() { return get("nickname"); }

    public void saveNickname(String nickname) { put("nickname", nickname); }

    public void savePhone(String phone) { put("phone", phone); }

    public void saveMemberId(String id) { put("member_id", id); }

    public void saveIsDistribution(boolean b) { put("is_distribution", b); }

    public void saveIsBindDistribution(boolean b) { put("is_bind_distribution", b); }

    public boolean readIsGuide() { return sp.getBoolean("is_guide", false); }

    public void saveIsGuide(boolean b) { put("is_guide", b); }

    public String getParamter() { return get("paramter"); }

    public void saveParamter(String paramter) { put("paramter", paramter); }

    /** This device's id, made and stored on the first read. */
    public String readUUID() {
        String uuid = get("uuid");
        // The assignment inside the call both stores the new id and becomes the returned value, so
        // later reads give the same id.
        if (uuid.isEmpty()) put("uuid", uuid = UUID.randomUUID().toString());
        return uuid;
    }

    /** The platform's contact phone. */
    public String readContact() { return get("contact"); }

    public void saveContact(String phone) { put("contact", phone); }

    /** The history list under key, newest first. */
    public List<String> getHistory(String key) {
        List<String> list = new ArrayList<>();
        try {
            // A missing list defaults to "[]". If the stored text fails to parse, the error is
            // printed and the entries read before the failure are returned.
            JSONArray array = new JSONArray(sp.getString("history_" + key, "[]"));
            for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /** Puts a non-blank text first in the history under key, dropping an equal older entry, keeping at most max. */
    public void putHistory(String text, String key, int max) {
        if (text == null || text.trim().isEmpty()) return;
        List<String> list = getHistory(key);
        // Only the first equal entry is removed, and since every insert passes through this step
        // no second copy can build up. With max 3, [a, b, c] plus "b" gives [b, a, c], and plus
        // "d" gives [d, a, b, c], trimmed to [d, a, b]. A max of 0 or less leaves the list empty.
        list.remove(text);
        list.add(0, text);
        while (list.size() > max) list.remove(list.size() - 1);
        put("history_" + key, new JSONArray(list).toString());
    }

    public void clearHistory(String key) { sp.edit().remove("history_" + key).apply(); }

    public String getImageColor() { return get("image_color"); }

    public String getMainTextColorString() { return get("main_text_color"); }

    public String getJianbianColorString() { return get("jianbian_color"); }

    public int getRed() { return sp.getInt("red", 0); }

    public int getGreen() { return sp.getInt("green", 0); }

    public int getBlue() { return sp.getInt("blue", 0); }
}
