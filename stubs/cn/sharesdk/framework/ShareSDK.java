// Stand-in for ShareSDK's entry point (a sign-in and sharing service; the SDK is served by no
// registry): one Platform object per platform name for the application given to initSDK.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static Context context;
    private static final Map<String, Platform> platforms = new HashMap<>();

    /** A different application (a new process or test) starts with fresh platforms. */
    public static synchronized void initSDK(Context ctx) {
        Context app = ctx.getApplicationContext();
        if (app != context) {
            context = app;
            platforms.clear();
        }
    }

    /** The platform of that name; null before initSDK or for a name the stand-in does not know. */
    public static synchronized Platform getPlatform(String name) {
        if (context == null || name == null) {
            return null;
        }
        Platform p = platforms.get(name);
        if (p == null) {
            if (Wechat.NAME.equals(name)) p = new Wechat(context);
            else if (WechatMoments.NAME.equals(name)) p = new WechatMoments(context);
            else if (SinaWeibo.NAME.equals(name)) p = new SinaWeibo(context);
            else if (QQ.NAME.equals(name)) p = new QQ(context);
            else return null;
            platforms.put(name, p);
        }
        return p;
    }
}
