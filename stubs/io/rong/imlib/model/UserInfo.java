// Stand-in for the RongCloud IM library's user card (the SDK is served by no registry): the name shown
// for a user id in the chat screens (the stand-in's screens show no pictures).
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String userId;
    private final String name;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
