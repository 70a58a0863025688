// Stand-in for ShareSDK's per-platform account record (the SDK is served by no registry). Each
// platform has one local account on the device: its id is made once and kept (SharedPreferences
// "sharesdk_stub"), so signing in again gives the same account; a sign-in gives a new token, and
// removing the account drops the token only.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PlatformDb {
    private static final String PREFS = "sharesdk_stub";
    private final Context context;
    private final String platform;
    private final String displayName;

    PlatformDb(Context context, String platform, String displayName) {
        this.context = context;
        this.platform = platform;
        this.displayName = displayName;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The platform's local account id, made on first use. */
    public String getUserId() {
        String id = prefs().getString(platform + ".userId", null);
        if (id == null) {
            id = platform.toLowerCase() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            prefs().edit().putString(platform + ".userId", id).commit();
        }
        return id;
    }

    public String getUserName() {
        String id = getUserId();
        return displayName + "用户" + id.substring(id.length() - 4);
    }

    /** The stand-in's accounts have no picture. */
    public String getUserIcon() {
        return "";
    }

    /** The stand-in's accounts state no gender. */
    public String getUserGender() {
        return "";
    }

    /** The token of the current sign-in; null when not signed in. */
    public String getToken() {
        return prefs().getString(platform + ".token", null);
    }

    void grant() {
        getUserId();
        prefs().edit().putString(platform + ".token", UUID.randomUUID().toString().replace("-", "")).commit();
    }

    void revoke() {
        prefs().edit().remove(platform + ".token").commit();
    }
}
