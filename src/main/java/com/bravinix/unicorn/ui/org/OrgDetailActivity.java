/*
 * Shows an organization's detail page in a bridged WebView and answers the page's bridge calls
 * with native actions. initialization reads the group code from the launching intent and builds
 * the page address from it. It then registers every handler, loads the page and shows a progress
 * dialog, which CustomWebViewClient.onPageFinished closes. Two handlers start flows that finish
 * later: "tel" keeps the number in phone while a call permission request is pending, and "login"
 * keeps its callback in loginCallBack until onActivityResult replies with the member code. The
 * back key walks the page history before closing the screen.
 */
package com.bravinix.unicorn.ui.org;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.bravinix.unicorn.IMContext;
import com.bravinix.unicorn.entity.MemberCode;
import com.bravinix.unicorn.entity.WebBackObj;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.ui.personal.PersonInfoActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.database.UserInfos;
import com.bravinix.unicorn.utils.jsbridge.WVJBChromeClient;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebView;
import com.bravinix.unicorn.utils.jsbridge.WVJBWebViewClient;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.share.ShareItem;
import com.bravinix.unicorn.views.share.SharePopupWindow;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.WebTitleActivityBinding;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public class OrgDetailActivity extends BaseActivity<WebTitleActivityBinding> {
    protected WVJBWebView webView;
    public String url;
    public static final String GROUPCODE = "groupCode";
    private String groupCode;
    private SharePopupWindow sharePW;
    /**
     * Number from the last "tel" call, kept so that onRequestPermissionsResult can dial it once
     * the user grants the permission.
     */
    private String phone;
    /**
     * Reply channel of the most recent "login" request; a later login call replaces it, and
     * onActivityResult answers whichever one is stored.
     */
    private WVJBWebView.WVJBResponseCallback loginCallBack;

    @Override
    protected int inflateLayout() {
        return R.layout.web_title_activity;
    }

    @Override
    protected void initialization() {
        // The title bar is built hidden (GONE), so leaving the screen goes through the page's
        // "back" handler or the hardware back key.
        new TitleBuilder(getActivity())
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setVisibility(View.GONE)
                .build();
        groupCode = getIntent().getStringExtra(GROUPCODE);
        // The page address is a fixed host plus the group code as a query parameter; if the extra
        // is missing, groupCode is null and string concatenation appends the text "null".
        url = "https://test.app-host.example:3030/up/h5/GroupInfo.html?groupCode=" + groupCode;
        System.out.println("=====================" + url);
        webView = getBinding().webView;
        webView.setWebViewClient(new CustomWebViewClient(webView));
        webView.setWebChromeClient(new CustomWebChromeClient(webView));
        // "hi" opens a private chat: the page sends a user record as JSON, which is cached through
        // IMContext when that singleton exists, and the chat then starts with the record's member
        // code and nickname either way.
        webView.registerHandler("hi", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                System.out.println("==========OrgDetailActivity=========" + data);
                Gson gson = new Gson();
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
                System.out.println("==================" + data);
                Gson gson = new Gson();
                // The payload is parsed into a WebBackObj and handed to QrCodeActivity under the
                // "obj" extra.
                WebBackObj obj = gson.fromJson(data.toString(), WebBackObj.class);
                Intent intent = new Intent(getActivity(), QrCodeActivity.class);
                intent.putExtra("obj", obj);
                startActivity(intent);
            }
        });
        // 页面的分享
        webView.registerHandler("share", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                Gson gson = new Gson();
                ShareItem item = gson.fromJson(data.toString(), ShareItem.class);
                // Dismissing the earlier popup first keeps at most one share window open; each
                // call builds a new one from the page's data.
                if (sharePW != null) {
                    sharePW.dismiss();
                }
                sharePW = new SharePopupWindow(getActivity(), item, false);
                sharePW.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                System.out.println("================" + data.toString());
            }
        });
        // 页面点击返回
        webView.registerHandler("back", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                finish();
            }
        });
        // 页面拨打电话
        webView.registerHandler("tel", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                try {
                    // The payload must be JSON with a "tel" string; if the key is missing or the
                    // text is not JSON, the JSONException is printed and no call is placed.
                    JSONObject obj = new JSONObject(data.toString());
                    phone = obj.getString("tel");
                    // Without CALL_PHONE, permission is requested with code 200 and dialing
                    // happens later in onRequestPermissionsResult; with it, the call starts at
                    // once.
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CALL_PHONE},
                                200);
                    } else {
                        DeviceUtils.callPhone(getActivity(), phone);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // 跳转到登录页面
        webView.registerHandler("login", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                // The callback is not answered here; it waits until LoginActivity returns under
                // request code 100.
                loginCallBack = callback;
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("from", "detail");
                startActivityForResult(intent, 100);
            }
        });
        // 跳转到完善资料页面
        webView.registerHandler("completePersonalData", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                startActivity(intent);
            }
        });
        // Sends an empty JSON object to the page's "testJavascriptHandler" and ignores any reply.
        webView.callHandler("testJavascriptHandler", "{}", new WVJBWebView.WVJBResponseCallback() {
            @Override
            public void callback(Object data) {
            }
        });
        webView.registerHandler("getMemberCode", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                MemberCode mem = null;
                // The reply is JSON of a MemberCode: status 0 with the stored volunteer's code
                // when logged in, status 1 with an empty code otherwise.
                if (Util.isLogin()) {
                    mem = new MemberCode(0, SPUtils.getVolunteer().getMemberCode());
                } else {
                    mem = new MemberCode(1, "");
                }
                callback.callback(new Gson().toJson(mem));
            }
        });
        webView.loadUrl(url);
        // The dialog shown here stays up until the first onPageFinished calls cancelProgress.
        showProgress(R.string.loading, true, false, null);
    }

    public class CustomWebViewClient extends WVJBWebViewClient {
        public CustomWebViewClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page load, including later navigations inside the WebView,
            // so cancelProgress may be called when no dialog is showing.
            cancelProgress();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    class CustomWebChromeClient extends WVJBChromeClient {

        public CustomWebChromeClient(WVJBWebView webView) {
            super(webView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView's cache is cleared and the view destroyed before the superclass teardown
        // runs.
        webView.clearCache(true);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any RESULT_OK result answers the stored login callback
        // with status 0 and the member code now saved in SPUtils.
        if (resultCode == RESULT_OK && loginCallBack != null) {
            loginCallBack.callback(
                    new Gson().toJson(
                            new MemberCode(0, SPUtils.getVolunteer().getMemberCode())));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200 matches the CALL_PHONE request from the "tel" handler; an empty grantResults array
        // counts as a denial and shows the toast.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DeviceUtils.callPhone(getActivity(), phone);
            } else {
                Toast.makeText(getApplicationContext(), "已禁止拨打电话", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through the page history while there is any, and closes the
        // activity on the first page; both branches consume the event, and every other key goes to
        // the superclass.
        if (webView != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        finish();
                        return true;
                    }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
