/*
 * Keeps the signed-in user's profile in a private SharedPreferences file as string entries plus a
 * boolean login flag. Each getter reads its key with an empty-string default, and each setter
 * writes through apply. Later reads therefore see the new value at once, while the disk write
 * happens in the background. Every init call builds a new wrapper over the same file.
 */
package com.ixvafen.wuhuhui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The store behind AppModel: one SharedPreferences file holding the signed-in user's values.
 */
public class PreferenceUtils {
    /**
     * File name shared by every instance; changing it would leave the stored user behind in the
     * old file.
     */
    private static final String NAME = "wuhuhui_user";
    private final SharedPreferences sp;

    private PreferenceUtils(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils init(Context context) {
        // The application context keeps the wrapper from holding an activity alive.
        return new PreferenceUtils(context.getApplicationContext());
    }

    private String get(String key) {
        // Missing keys read as "", never null, so callers test for emptiness rather than null.
        return sp.getString(key, "");
    }

    private void put(String key, String value) {
        // apply writes asynchronously and reports no failure; commit would block and return the
        // result.
        sp.edit().putString(key, value).apply();
    }

    public boolean isLogin() {
        // Kept as a boolean rather than through get and put, and false before any login.
        return sp.getBoolean("login", false);
    }

    public void setLogin(boolean login) {
        sp.edit().putBoolean("login", login).apply();
    }

    public String getId() { return get("id"); }
    public void setId(String v) { put("id", v); }
    public String getUserphone() { return get("userphone"); }
    public void setUserphone(String v) { put("userphone", v); }
    public String getPassword() { return get("password"); }
    public void setPassword(String v) { put("password", v); }
    public String getImagehead() { return get("imagehead"); }
    public void setImagehead(String v) { put("imagehead", v); }
    public String getSex() { return get("sex"); }
    public void setSex(String v) { put("sex", v); }
    public String getUsername() { return get("username"); }
    public void setUsername(String v) { put("username", v); }
    public String getIsIntro() { return get("is_intro"); }
    public void setIsIntro(String v) { put("is_intro", v); }
    public String getIsOtsuge() { return get("is_otsuge"); }
    public void setIsOtsuge(String v) { put("is_otsuge", v); }
    public String getOpenid() { return get("openid"); }
    public void setOpenid(String v) { put("openid", v); }
    public String getUsersign() { return get("usersign"); }
    public void setUsersign(String v) { put("usersign", v); }
    public String getVersion() { return get("version"); }
    public void setVersion(String v) { put("version", v); }

    /**
     * Forgets the whole user, the login flag included.
     */
    public void clear() {
        // After this, every getter returns "" and isLogin returns false.
        sp.edit().clear().apply();
    }
}
