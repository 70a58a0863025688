/*
 * Loads the URL from the "url" extra into a WVJBWebView bridge view under a title bar that has
 * only a close image, and lets the page close the screen through a "back" handler. The nested
 * client classes get the same webView and defer every override to their WVJB superclasses. The
 * back key moves back through web history while possible, then finishes. onDestroy clears the
 * cache and destroys the view before the activity's own teardown.
 */
package com.bravinix.unicorn.ui;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.jsbridge.WVJBChromeClient;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebViewClient;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.WebTitleActivityBinding;
import com.orhanobut.logger.Logger;

public class WebNoTitleActivity extends BaseActivity<WebTitleActivityBinding> {
    public static final String URL = "url";

    @Override
    protected int inflateLayout() {
        return R.layout.web_title_activity;
    }

    /**
     * Non-private fields, so subclasses and the nested classes can reach the view and the loaded
     * address.
     */
    protected WVJBWebView webView;
    public String url;

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity()).setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        // A missing extra leaves url null, and it is passed straight to loadUrl.
        url = getIntent().getStringExtra(URL);
        Logger.d("mtag", "url===================" + url);
        webView = ((WebTitleActivityBinding) getBinding()).webView;
        webView.loadUrl(url);
        // Both clients are built around this same webView, which the WVJB superclasses take in
        // their constructors.
        webView.setWebViewClient(new CustomWebViewClient(webView));
        webView.setWebChromeClient(new CustomWebChromeClient(webView));
        // The page calls "back" to close the screen; finish runs whatever data is sent.
        webView.registerHandler("back", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cache is cleared before destroy, because a destroyed WebView must not be used again, and
        // both happen before super.onDestroy.
        webView.clearCache(true);
        webView.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press steps back in web history when possible, otherwise finishes; returning true
        // keeps super from also handling it.
        if ((webView != null) && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only calls super in onProgressChanged, so progress handling is that of WVJBChromeClient.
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
     * Both overrides return or run the superclass behaviour, so URL handling for the bridge stays
     * in WVJBWebViewClient.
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
