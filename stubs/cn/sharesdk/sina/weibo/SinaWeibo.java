// Stand-in for ShareSDK's 新浪微博 platform (the SDK is served by no registry).
package cn.sharesdk.sina.weibo;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo(Context context) {
        super(context, NAME, "新浪微博");
    }
}
