/*
 * Shows a web page of the logged-in volunteer's benefits inside a WVJBWebView and gives its script
 * native actions through named bridge handlers: chat, QR code, call, back, login, profile
 * completion and member-code lookup. The page address is a fixed base plus the stored member code.
 * The login handler keeps the page's callback and opens LoginActivity for a result;
 * onActivityResult then answers that callback with the new member code. A loading indicator shown
 * when loading starts is cleared by CustomWebViewClient once the page finishes.
 */
package com.bravinix.unicorn.ui.personal;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.bravinix.unicorn.IMContext;
import com.bravinix.unicorn.entity.MemberCode;
import com.bravinix.unicorn.entity.WebBackObj;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.QrCodeActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.database.UserInfos;
import com.bravinix.unicorn.utils.jsbridge.WVJBChromeClient;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebViewClient;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.WebTitleActivityBinding;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：我的福利
 */
public class MyFuLiActivity extends BaseActivity<WebTitleActivityBinding> {

    public String url;

    protected WVJBWebView webView;
    /**
     * Callback saved from the latest login request; only one is held, so a second request replaces
     * the first.
     */
    private WVJBWebView.WVJBResponseCallback loginCallBack;

    @Override
    protected int inflateLayout() {
        return R.layout.web_title_activity;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity()).setTitleText("我的福利").setLeftImage(R.drawable.return_btn_common).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        // Reads the stored volunteer's member code, so the screen expects a volunteer to be saved
        // before it opens.
        url = "https://test.volunteer.example:3030/up/h5/MyFuli.html?memberCode=" + SPUtils.getVolunteer().getMemberCode();


        webView = getBinding().webView;
        webView.setWebViewClient(new CustomWebViewClient(webView));
        webView.setWebChromeClient(new CustomWebChromeClient(webView));

        // Handlers are registered before loadUrl so they are in place when the page calls them.
        webView.registerHandler("hi", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                System.out.println("==========PersonalDetailActivity=========" + data);
                Gson gson = new Gson();
                // The payload is parsed as UserInfos JSON and cached in IMContext when that
                // exists; its member code and nickname then open a private RongIM conversation.
                UserInfos obj = gson.fromJson(data.toString(), UserInfos.class);

                if (IMContext.getInstance() != null) {
                    IMContext.getInstance().insertOrReplaceUserInfos(obj);
                }
                RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, obj.getMembercode(), obj.getNickname());
            }
        });

        webView.registerHandler("qrcode", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                Gson gson = new Gson();
                // The page's JSON is turned into a WebBackObj and handed whole to QrCodeActivity
                // as the obj extra.
                WebBackObj obj = gson.fromJson(data.toString(), WebBackObj.class);
                Intent intent = new Intent(getActivity(), QrCodeActivity.class);
                intent.putExtra("obj", obj);
                startActivity(intent);
            }
        });

        webView.registerHandler("share", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                // Share requests are only logged; nothing is sent back to the page.
                System.out.println("================" + data.toString());
            }
        });

        webView.registerHandler("back", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                finish();
            }
        });

        webView.registerHandler("tel", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {

                // Expects JSON with a tel key; malformed JSON or a missing key throws
                // JSONException, which is printed, and no call is placed.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data.toString());
                    String phone = jsonObject.getString("tel");
                    DeviceUtils.callPhone(getActivity(), phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        //h5 请求登录，登录结束后通过 loginCallBack 回调给 h5
        webView.registerHandler("login", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                // The callback is answered only later, from onActivityResult, once login succeeds.
                loginCallBack = callback;
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // detail is one of the FROM values that makes LoginActivity return RESULT_OK after
                // a password login, which onActivityResult here relies on.
                intent.putExtra(LoginActivity.FROM, "detail");
                startActivityForResult(intent, 100);
            }
        });

        webView.registerHandler("completePersonalData", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                startActivity(intent);

            }
        });

        //由原生发起的调用 h5的testJavascriptHandler  方法  回调callback
        webView.callHandler("testJavascriptHandler", "{}", new WVJBWebView.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {

            }
        });


        //增加memberCode作为判断用户是否登录的凭证
        webView.registerHandler("getMemberCode", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                MemberCode mem;
                // Replies with MemberCode as JSON: status 0 with the member code when logged in,
                // status 1 with an empty code otherwise.
                if (Util.isLogin()) {
                    mem = new MemberCode(0, SPUtils.getVolunteer().getMemberCode());
                } else {
                    mem = new MemberCode(1, "");
                }
                callback.callback(new Gson().toJson(mem));
            }
        });


        webView.loadUrl(url);
        // The indicator stays up until onPageFinished calls cancelProgress.
        showProgress(R.string.loading, true, false, null);
    }

    @Override
    protected void onDestroy() {
        // The cache is cleared and the view destroyed before super.onDestroy runs.
        webView.clearCache(true);
        webView.destroy();

        super.onDestroy();
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. A RESULT_OK with a pending callback tells the page the
        // user is logged in, with status 0 and the member code LoginActivity just stored.
        if (resultCode == RESULT_OK && loginCallBack != null) {
            loginCallBack.callback(new Gson().toJson(new MemberCode(0, SPUtils.getVolunteer().getMemberCode())));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web history; only when there is none does it close the activity,
        // and the key is consumed either way.
        if (webView != null && event.getAction() == KeyEvent.ACTION_DOWN) {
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
     * Passes progress changes straight to the bridge's chrome client without further handling.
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

    public class CustomWebViewClient extends WVJBWebViewClient {

        public CustomWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Clears the loading indicator shown at the end of initialization whenever a page
            // finishes.
            cancelProgress();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Leaves URL interception entirely to WVJBWebViewClient.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
