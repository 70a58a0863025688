// Stand-in for the Umeng analytics SDK (no registry serves it): the static calls the app makes, doing
// nothing, since no statistics are sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
