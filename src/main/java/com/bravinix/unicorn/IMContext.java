package com.bravinix.unicorn;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.database.UserInfos;
import com.google.gson.Gson;

/**
 * The chat side's local store of the people the user has chatted with (member code, names, head
 * picture), kept in the app's private preferences so names survive a restart.
 */
public class IMContext {

    private static final String PREFS = "imUserInfos";
    private static IMContext instance;

    private final SharedPreferences store;
    private final Gson gson = new Gson();

    private IMContext(Context context) {
        store = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The store, made on first use once the application has registered; null before that.
     */
    public static synchronized IMContext getInstance() {
        if (instance == null && Util.getApp() != null) {
            instance = new IMContext(Util.getApp());
        }
        return instance;
    }

    /**
     * Keeps the person under the member code, replacing what was kept for it before.
     */
    public void insertOrReplaceUserInfos(UserInfos userInfos) {
        if (userInfos == null || userInfos.getMembercode() == null) {
            return;
        }
        store.edit().putString(userInfos.getMembercode(), gson.toJson(userInfos)).apply();
    }

    /**
     * What was kept for the member code, or null.
     */
    public UserInfos getUserInfos(String membercode) {
        String json = membercode == null ? null : store.getString(membercode, null);
        return json == null ? null : gson.fromJson(json, UserInfos.class);
    }
}
