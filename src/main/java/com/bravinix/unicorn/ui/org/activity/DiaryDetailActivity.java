/*
 * Shows an activity diary as a web page inside a JS-bridge WebView and answers the page's calls.
 * The activity code from the launching intent is appended to the page URL. Before loading,
 * handlers are registered so the page can open a QR code screen, go back, dial a number, log
 * shared data and ask for the member code. A progress indicator is shown before loading and
 * cancelled by the web view client when the page finishes.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.bravinix.unicorn.entity.MemberCode;
import com.bravinix.unicorn.entity.WebBackObj;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.QrCodeActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.jsbridge.WVJBChromeClient;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView.WVJBHandler;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView.WVJBResponseCallback;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebViewClient;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.WebTitleActivityBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动日记详情
 */
public class DiaryDetailActivity extends BaseActivity<WebTitleActivityBinding> {

    private String url;
    protected WVJBWebView webView;
    private String activityCode;
    /**
     * Intent extra key holding the activity code.
     */
    public static final String ACTIVITYCODE = "activityCode";

    @Override
    protected int inflateLayout() {
        return R.layout.web_title_activity;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity()).setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        finish();
                    }
                }).build();
        activityCode=getIntent().getStringExtra(ACTIVITYCODE);
        // The activity code is the page's only query parameter.
        url = "https://test.example:3030/up/h5/ActivityDiary.html?activityCode=" + activityCode;
        webView = getBinding().webView;
        webView.setWebViewClient(new CustomWebViewClient(webView));
        webView.setWebChromeClient(new CustomWebChromeClient(webView));

        // The page sends JSON, which is parsed into WebBackObj and handed to QrCodeActivity as the
        // "obj" extra.
        webView.registerHandler("qrcode", new WVJBHandler() {
            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                Gson gson = new Gson();
                WebBackObj obj = gson.fromJson(data.toString(), WebBackObj.class);
                Intent intent = new Intent(getActivity(), QrCodeActivity.class);
                intent.putExtra("obj", obj);
                startActivity(intent);
            }
        });
        webView.registerHandler("share", new WVJBHandler() {
            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                System.out.println("================" + data.toString());
            }
        });
        // Lets the page close this screen.
        webView.registerHandler("back", new WVJBHandler() {
            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                finish();
            }
        });
        // Expects JSON with a "tel" field; data that fails to parse is printed and no call is
        // placed.
        webView.registerHandler("tel", new WVJBHandler() {
            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    String phone = jsonObject.getString("tel");
                    callPhone(phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Replies to the page with a MemberCode as JSON: 0 and the stored member code when logged
        // in, otherwise 1 and an empty code.
        webView.registerHandler("getMemberCode", new WVJBHandler() {
            @Override
            public void request(Object data, WVJBResponseCallback callback) {
                MemberCode mem;
                if (Util.isLogin())
                    mem = new MemberCode(0, SPUtils.getVolunteer().getMemberCode());
                else
                    mem = new MemberCode(1, "");
                callback.callback(new Gson().toJson(mem));
            }
        });
        // send data directly to JS
        webView.callHandler("testJavascriptHandler", "{}", new WVJBWebView.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {}
        });

        // The indicator stays until CustomWebViewClient.onPageFinished cancels it.
        showProgress(R.string.loading, true, false, null);
        webView.loadUrl(url);
    }


    @Override
    protected void onDestroy() {
        // The cache is cleared and the web view destroyed before the superclass teardown, while
        // the view is still usable.
        webView.clearCache(true);
        webView.destroy();
        super.onDestroy();
    }

    /**
     * 返回键优先让网页后退，无法后退时关闭页面。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled. It goes back in web history while
        // possible and otherwise closes the screen, consuming the event in both cases.
        if (webView != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        finish();
                        return true;
                    }

                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Chrome client that only delegates to the bridge's chrome client.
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
     * Web view client that keeps the bridge behaviour and closes the progress indicator whenever a
     * page finishes loading.
     */
    public class CustomWebViewClient extends WVJBWebViewClient {
        public CustomWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            cancelProgress();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
