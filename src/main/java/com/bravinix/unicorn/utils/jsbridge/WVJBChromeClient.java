package com.bravinix.unicorn.utils.jsbridge;

import android.webkit.WebChromeClient;

/**
 * Browser-side events of the bridge WebView; screens extend it to follow the load progress.
 */
public class WVJBChromeClient extends WebChromeClient {

    public WVJBChromeClient(WVJBWebView webView) {
    }
}
