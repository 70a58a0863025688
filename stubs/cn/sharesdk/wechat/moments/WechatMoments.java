// Stand-in for ShareSDK's 微信朋友圈 platform (the SDK is served by no registry).
package cn.sharesdk.wechat.moments;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments(Context context) {
        super(context, NAME, "微信朋友圈");
    }
}
