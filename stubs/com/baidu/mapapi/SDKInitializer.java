// Stand-in for the Baidu map SDK's initialiser (the SDK is served by no registry): nothing needs
// setting up, as the stand-in's map and search run locally.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
