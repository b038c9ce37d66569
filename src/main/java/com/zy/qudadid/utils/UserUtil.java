package com.zy.qudadid.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zy.qudadid.model.User;

/**
 * The logged-in driver (model.User), kept as JSON in SharedPreferences. getUser() is null until a user
 * is put; a password, phone or car change puts an empty User (id 0), which the launcher treats as
 * "not logged in".
 */
public class UserUtil {

    private static final String FILE_NAME = "user";
    private static final String KEY_USER = "user";

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    public UserUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putUser(User user) {
        sp.edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    /** The stored driver's id, "" when nobody is logged in. */
    public String getUserId() {
        User user = getUser();
        return user == null ? "" : String.valueOf(user.id);
    }

    public void removeUserInfo() {
        sp.edit().remove(KEY_USER).apply();
    }

    public User getUser() {
        String json = sp.getString(KEY_USER, null);
        return json == null ? null : gson.fromJson(json, User.class);
    }
}
