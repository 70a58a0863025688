// Stand-in for the RongCloud IM kit (the chat service; the SDK is served by no registry). No server
// is reached: connect accepts any non-empty token, the user's conversations and the messages they send
// are kept on the device (in memory and in the "rong_im_stub" SharedPreferences, per user), chats open
// in the stand-in's ConversationActivity, and ConversationListFragment lists them.
// The user id of a token "<prefix>-<id>" (the server stand-in's "chat-<memberCode>") is <id>; a token
// without a '-' is itself the user id.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class RongIM {
    private static final String PREFS = "rong_im_stub";
    private static final RongIM INSTANCE = new RongIM();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnReceiveUnreadCountChangedListener {
        void onMessageIncreased(int count);
    }

    /** One conversation of the connected user: its title and messages, oldest first. */
    private static class Record {
        final Conversation.ConversationType type;
        final String targetId;
        String title;
        final List<Message> messages = new ArrayList<>();

        Record(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private Context context;
    private Handler main;
    private String userId;
    private UserInfoProvider userInfoProvider;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<String, Record> records = new LinkedHashMap<>();

    private RongIM() {
    }

    /** Never null, even before init or connect. */
    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Starts afresh: not connected, no provider, no cached user cards. */
    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.userId = null;
        INSTANCE.userInfoProvider = null;
        INSTANCE.userInfoCache.clear();
        INSTANCE.records.clear();
    }

    /**
     * Connects the user that the token names (see the top of this file) and loads that user's
     * conversations. The callback is called on the main thread: onSuccess(userId), or
     * onTokenIncorrect() for a null or empty token.
     */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        final RongIM im = INSTANCE;
        if (TextUtils.isEmpty(token)) {
            im.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onTokenIncorrect();
                }
            });
            return;
        }
        int dash = token.indexOf('-');
        final String id = dash >= 0 && dash < token.length() - 1 ? token.substring(dash + 1) : token;
        im.userId = id;
        im.load();
        im.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(id);
            }
        });
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        INSTANCE.userInfoProvider = provider;
    }

    /** The connected user's card: it replaces the card cached for its user id. */
    public void setCurrentUserInfo(UserInfo info) {
        if (info != null && info.getUserId() != null) {
            userInfoCache.put(info.getUserId(), info);
        }
    }

    public void logout() {
        userId = null;
        records.clear();
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        if (type == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setClass(context, ConversationActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo info) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }

    /** Calls the listener on the main thread with the unread count, which stays 0: only the user's own messages exist. */
    public void setOnReceiveUnreadCountChangedListener(final OnReceiveUnreadCountChangedListener listener,
                                                       Conversation.ConversationType... types) {
        if (listener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onMessageIncreased(0);
            }
        });
    }

    /** On the main thread: onSuccess with the conversation, or with null if it has no messages; onError when not connected. */
    public void getConversation(Conversation.ConversationType type, String targetId,
                                final RongIMClient.ResultCallback<Conversation> callback) {
        final boolean connected = userId != null;
        final Conversation conversation = connected ? conversation(records.get(key(type, targetId))) : null;
        post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    callback.onSuccess(conversation);
                } else {
                    callback.onError(RongIMClient.ErrorCode.NOT_CONNECTED);
                }
            }
        });
    }

    /** The connected user's conversations that hold messages, newest first; all types when none are given. */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = types == null ? Collections.<Conversation.ConversationType>emptyList() : Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        if (userId == null) {
            return list;
        }
        for (Record r : records.values()) {
            if (!r.messages.isEmpty() && (wanted.isEmpty() || wanted.contains(r.type))) {
                list.add(conversation(r));
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** The messages of one conversation, oldest first (empty when not connected). */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        Record r = userId == null ? null : records.get(key(type, targetId));
        return r == null ? new ArrayList<Message>() : new ArrayList<>(r.messages);
    }

    /** Keeps a message from the connected user; null (nothing kept) when not connected. */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        if (userId == null || type == null || TextUtils.isEmpty(targetId) || content == null) {
            return null;
        }
        Record r = record(type, targetId);
        long last = r.messages.isEmpty() ? 0 : r.messages.get(r.messages.size() - 1).getSentTime();
        Message m = new Message(userId, content, Math.max(System.currentTimeMillis(), last + 1));
        r.messages.add(m);
        save();
        return m;
    }

    // ---- used by the stand-in's own screens ----

    void rememberTitle(Conversation.ConversationType type, String targetId, String title) {
        if (!TextUtils.isEmpty(title)) {
            record(type, targetId).title = title;
            save();
        }
    }

    String titleOf(Conversation.ConversationType type, String targetId) {
        Record r = records.get(key(type, targetId));
        if (r != null && !TextUtils.isEmpty(r.title)) {
            return r.title;
        }
        UserInfo info = type == Conversation.ConversationType.PRIVATE ? userInfo(targetId) : null;
        return info != null && !TextUtils.isEmpty(info.getName()) ? info.getName() : targetId;
    }

    String nameOf(String senderId) {
        UserInfo info = userInfo(senderId);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return senderId != null && senderId.equals(userId) ? "我" : senderId;
    }

    /** A short text for a message body, as lists show it. */
    public static String describe(MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        return content == null ? "" : "[通知]";
    }

    private UserInfo userInfo(String id) {
        if (id == null) {
            return null;
        }
        UserInfo info = userInfoCache.get(id);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(id);
            if (info != null) {
                userInfoCache.put(id, info);
            }
        }
        return info;
    }

    private Conversation conversation(Record r) {
        if (r == null || r.messages.isEmpty()) {
            return null;
        }
        Message last = r.messages.get(r.messages.size() - 1);
        return new Conversation(r.type, r.targetId, titleOf(r.type, r.targetId), last.getContent(), last.getSentTime());
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + ":" + targetId;
    }

    private Record record(Conversation.ConversationType type, String targetId) {
        String k = key(type, targetId);
        Record r = records.get(k);
        if (r == null) {
            r = new Record(type, targetId);
            records.put(k, r);
        }
        return r;
    }

    private void post(Runnable r) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    private SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void load() {
        records.clear();
        SharedPreferences p = prefs();
        if (p == null) {
            return;
        }
        try {
            JSONArray list = new JSONArray(p.getString("conversations_" + userId, "[]"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                Conversation.ConversationType type = Conversation.ConversationType.fromName(o.getString("type"));
                if (type == null) {
                    continue;
                }
                Record r = record(type, o.getString("targetId"));
                r.title = o.optString("title", null);
                JSONArray messages = o.getJSONArray("messages");
                for (int j = 0; j < messages.length(); j++) {
                    JSONObject m = messages.getJSONObject(j);
                    r.messages.add(new Message(m.getString("sender"), TextMessage.obtain(m.getString("text")), m.getLong("time")));
                }
            }
        } catch (JSONException e) {
            records.clear();
        }
    }

    private void save() {
        SharedPreferences p = prefs();
        if (p == null || userId == null) {
            return;
        }
        try {
            JSONArray list = new JSONArray();
            for (Record r : records.values()) {
                JSONArray messages = new JSONArray();
                for (Message m : r.messages) {
                    messages.put(new JSONObject().put("sender", m.getSenderUserId())
                            .put("text", describe(m.getContent())).put("time", m.getSentTime()));
                }
                JSONObject o = new JSONObject().put("type", r.type.getName()).put("targetId", r.targetId)
                        .put("messages", messages);
                if (r.title != null) {
                    o.put("title", r.title);
                }
                list.put(o);
            }
            p.edit().putString("conversations_" + userId, list.toString()).apply();
        } catch (JSONException e) {
            // nothing in these values can fail to encode
        }
    }
}
