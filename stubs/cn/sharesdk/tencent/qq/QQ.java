// Stand-in for ShareSDK's QQ platform (the SDK is served by no registry).
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ(Context context) {
        super(context, NAME, "QQ");
    }
}
