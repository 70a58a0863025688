// Stand-in for ShareSDK's one-step share helper (a sharing service; the SDK is served by no
// registry): show() hands the item straight to the chosen platform, which keeps it
// (Platform.getShareHistory) and reports ACTION_SHARE to its listener. There is no share editor, so
// setSilent and disableSSOWhenAuthorize change nothing; with no platform chosen nothing is shared.
// A callback set with setCallback hears the platform's result.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String title, titleUrl, text, imageUrl, url, platform;
    private PlatformActionListener callback;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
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
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        if (callback != null) {
            p.setPlatformActionListener(callback);
        }
        p.share(params);
    }
}
