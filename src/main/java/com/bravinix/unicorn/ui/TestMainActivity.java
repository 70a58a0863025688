/*
 * Hosts a WVJBWebView on the web_title_activity layout, loads one fixed page with query
 * parameters, and registers a "qrcode" bridge handler that prints the data sent from the page to
 * standard output. The two nested client classes receive the same webView in their constructors
 * and forward each callback they override straight to their WVJB superclasses, so page loading and
 * bridge behaviour come entirely from those classes.
 */
package com.bravinix.unicorn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.bravinix.unicorn.utils.jsbridge.WVJBChromeClient;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebViewClient;
import com.bravinix.volunteer.up.R;

public class TestMainActivity extends Activity {


    private WVJBWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_title_activity);

        webView = (WVJBWebView) findViewById(R.id.webView);
        webView.loadUrl("https://wap.volunteer.example/h5/ActivityInfo.html?memberCode=00000000000000000000000000000000&activityCode=A00000000000000000");
        webView.setWebViewClient(new CustomWebViewClient(webView));
        webView.setWebChromeClient(new CustomWebChromeClient(webView));
        // The page calls this handler by the name "qrcode"; data.toString() is printed as
        // received.
        webView.registerHandler("qrcode", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                System.out.println("================"+data.toString());
            }
        });
    }


    /**
     * Overrides onProgressChanged only to call super, so it behaves as WVJBChromeClient does.
     */
    class CustomWebChromeClient extends WVJBChromeClient {
        public CustomWebChromeClient(WVJBWebView wvjbWebView) {
            super(wvjbWebView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Both overrides defer to WVJBWebViewClient, so the superclass decides which URLs it handles
     * itself.
     */
    public class CustomWebViewClient extends WVJBWebViewClient {

        public CustomWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
