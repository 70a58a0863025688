// Stand-in for ShareSDK's platform (a sign-in and sharing service; the SDK is served by no registry).
// showUser, when not signed in, opens the stand-in's AuthorizeActivity, where the user allows or
// cancels; allowing signs in the platform's local account (PlatformDb). Shares are kept per platform
// (getShareHistory). Results reach the PlatformActionListener on the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.authorize.AuthorizeActivity;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** What was handed to a platform for sharing. */
    public static class ShareParams {
        String title, text, imageUrl, url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    private final Context context;
    private final String name;
    private final String displayName;
    private final PlatformDb db;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ShareParams> shareHistory = new ArrayList<>();
    private PlatformActionListener listener;

    protected Platform(Context context, String name, String displayName) {
        this.context = context.getApplicationContext();
        this.name = name;
        this.displayName = displayName;
        this.db = new PlatformDb(this.context, name, displayName);
    }

    public String getName() {
        return name;
    }

    /** The platform's name as users know it (e.g. 微信). */
    public String getDisplayName() {
        return displayName;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.revoke();
    }

    /** The stand-in has no platform app to sign in through, so the setting changes nothing. */
    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Reports the signed-in account (ACTION_USER_INFOR), signing in first when needed. */
    public void showUser(String account) {
        if (isAuthValid()) {
            finishSignIn(ACTION_USER_INFOR, true);
            return;
        }
        Intent intent = new Intent(context, AuthorizeActivity.class)
                .putExtra(AuthorizeActivity.EXTRA_PLATFORM, getName())
                .putExtra(AuthorizeActivity.EXTRA_ACTION, ACTION_USER_INFOR)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Keeps what was shared and reports ACTION_SHARE. */
    public void share(ShareParams params) {
        shareHistory.add(params);
        Toast.makeText(context, "已分享到" + getDisplayName(), Toast.LENGTH_SHORT).show();
        final HashMap<String, Object> res = new HashMap<>();
        res.put("title", params.title);
        res.put("url", params.url);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onComplete(Platform.this, ACTION_SHARE, res);
            }
        });
    }

    /** Everything shared to this platform since ShareSDK.initSDK met this application, oldest first. */
    public List<ShareParams> getShareHistory() {
        return new ArrayList<>(shareHistory);
    }

    /** Called by AuthorizeActivity with the user's answer. */
    public void finishSignIn(final int action, final boolean allowed) {
        if (allowed) {
            db.grant();
        }
        final HashMap<String, Object> res = new HashMap<>();
        res.put("id", db.getUserId());
        res.put("nickname", db.getUserName());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (allowed) {
                    listener.onComplete(Platform.this, action, res);
                } else {
                    listener.onCancel(Platform.this, action);
                }
            }
        });
    }
}
