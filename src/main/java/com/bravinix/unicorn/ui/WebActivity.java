/*
 * Shows a web page under a title bar: the URL and title text come from the "url" and "name" intent
 * extras, the left image closes the screen, and the ProgressWebView from the data binding loads
 * the URL. The back key walks the web history before finishing, and onDestroy clears the web cache
 * before the activity's own teardown.
 */
package com.bravinix.unicorn.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.views.ProgressWebView;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.WebActivityBinding;
import com.orhanobut.logger.Logger;

public class WebActivity extends BaseActivity<WebActivityBinding> {
    @Override
    protected int inflateLayout() {
        return R.layout.web_activity;
    }

    /**
     * Extra keys that callers use to pass the page address and the title text.
     */
    public static final String URL = "url";
    public static final String TITLENAME = "name";
    private String url;

    private String titleName;

    private ProgressWebView webview;

    @Override
    protected void initialization() {
        Intent intent = getIntent();
        url = intent.getStringExtra(URL);
        titleName = intent.getStringExtra(TITLENAME);
        new TitleBuilder(getActivity()).setTitleText(titleName).setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        webview = ((WebActivityBinding) getBinding()).webView;
        // Logged under the "mtag" tag before loading; a missing extra shows as null here.
        Logger.d("mtag", "url===========" + url);
        webview.loadUrl(url);
    }

    /**
     * onResume and onPause only call super and add nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // clearCache(true) also drops disk-cached files, and it runs before super.onDestroy while
        // the view is still usable.
        webview.clearCache(true);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press goes one step back in web history while there is one, and finishes on the
        // first page; returning true keeps super from handling it again.
        if ((webview != null) && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
