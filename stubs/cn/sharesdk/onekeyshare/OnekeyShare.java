// Stand-in for ShareSDK's one-step share helper (a sharing service; the SDK is served by no
// registry): show() hands the item straight to the chosen platform, which keeps it
// (Platform.getShareHistory) and reports ACTION_SHARE to its listener. There is no share editor and
// no title link to open, so setSilent, disableSSOWhenAuthorize and setTitleUrl change nothing; with no
// platform chosen nothing is shared.
// A callback set with setCallback hears the platform's result.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platform;
    private PlatformActionListener callback;

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setSilent(boolean silent) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        ShareSDK.initSDK(context);
        Platform p = ShareSDK.getPlatform(platform);
        if (p == null) {
            return;
        }
        if (callback != null) {
            p.setPlatformActionListener(callback);
        }
        p.share(params);
    }
}
