/*
 * Hosts a fixed welfare web page in a JavaScript-bridge WebView and answers named calls from the
 * page with native actions: a private chat, a QR code screen, the dialer, the login screen, the
 * profile editor, or closing the screen. getMemberCode reports login state back to the page. The
 * login handler keeps the page's callback in loginCallBack, and onActivityResult answers it when
 * the login screen returns OK. The title bar's right action opens the user's own welfare list, and
 * back walks page history before closing.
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

public class WelfareDetailActivity extends BaseActivity<WebTitleActivityBinding> {
	public String url;
	protected WVJBWebView webView;
	public static final String ID = "id";
	public static final String FROM = "from";
	/**
	 * Holds only the latest login callback; a second login call before the first returns replaces
	 * it.
	 */
	private WVJBWebView.WVJBResponseCallback loginCallBack;

	@Override
	protected int inflateLayout() {
		return R.layout.web_title_activity;
	}

	@Override
	protected void initialization() {
		new TitleBuilder(getActivity()).setTitleText("志愿福利").setLeftImage(R.drawable.return_btn_common).setLeftOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		}).setRightText("我的").setRightOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), MyFuLiActivity.class);
				startActivity(intent);
			}
		}).build();

		url = "https://test.volunteer-app.example:3030/up/h5/Fuli.html";
		System.out.println("=====================" + url);
		webView = getBinding().webView;

		// CustomWebViewClient ends the loading progress when a page finishes; the chrome client
		// only defers to its parent.
		webView.setWebViewClient(new CustomWebViewClient(webView));

		webView.setWebChromeClient(new CustomWebChromeClient(webView));

		// Every handler is registered before loadUrl at the end, so they exist when the page first
		// calls in.
		webView.registerHandler("hi", new WVJBWebView.WVJBHandler() {

			@Override
			public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {

				System.out.println("==========PersonalDetailActivity=========" + data);
				Gson gson = new Gson();
				// The page sends user info as JSON. It is stored in IMContext when an instance
				// exists, then a private conversation is opened by member code and nickname.
				UserInfos userInfos = gson.fromJson(data.toString(), UserInfos.class);
				if (IMContext.getInstance() != null) {
					IMContext.getInstance().insertOrReplaceUserInfos(userInfos);
				}
				RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, userInfos.getMembercode(), userInfos.getNickname());
			}
		});

		webView.registerHandler("qrcode", new WVJBWebView.WVJBHandler() {

			@Override
			public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {

				Gson gson = new Gson();
				// The page payload becomes a WebBackObj and is handed to QrCodeActivity as the
				// "obj" extra.
				WebBackObj webBackObj = gson.fromJson(data.toString(), WebBackObj.class);
				Intent intent = new Intent(getActivity(), QrCodeActivity.class);
				intent.putExtra("obj", webBackObj);
				startActivity(intent);
			}
		});

		webView.registerHandler("share", new WVJBWebView.WVJBHandler() {

			@Override
			public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
				System.out.println("================" + data.toString());

			}
		});

		webView.registerHandler("back", new WVJBWebView.WVJBHandler() {

			@Override
			public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
				finish();
			}
		});

		webView.registerHandler("tel", new WVJBWebView.WVJBHandler() {

			@Override
			public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
				try {
					// The payload must be JSON with a "tel" string; bad JSON or a missing key
					// throws JSONException, which is only printed, so nothing is dialled.
					JSONObject mJsonObject = new JSONObject(data.toString());
					String tel = mJsonObject.getString("tel");
					DeviceUtils.callPhone(getActivity(), tel);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		webView.registerHandler("login", new WVJBWebView.WVJBHandler() {

			@Override
			public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
				// Keeps the page's callback and starts login under request code 100 with FROM set
				// to "detail"; the page gets no reply unless login returns OK.
				loginCallBack = jsCallback;
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				intent.putExtra(FROM, "detail");
				startActivityForResult(intent, 100);
			}
		});

		webView.registerHandler("completePersonalData", new WVJBWebView.WVJBHandler() {

			@Override
			public void request(Object data, WVJBWebView.WVJBResponseCallback jsCallback) {
				Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
				startActivity(intent);
			}
		});

		// Sends an empty JSON object to the page's handler; its reply is ignored.
		webView.callHandler("testJavascriptHandler", new JSONObject().toString(), new WVJBWebView.WVJBResponseCallback() {
			@Override
			public void callback(Object data) {
			}
		});

		webView.registerHandler("getMemberCode", new WVJBWebView.WVJBHandler() {
			@Override
			public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
				// Replies with a JSON MemberCode: 0 with the stored member code when logged in, 1
				// with an empty string otherwise.
				MemberCode memberCode;
				if (Util.isLogin()) {
					memberCode = new MemberCode(0, SPUtils.getVolunteer().getMemberCode());
				} else {
					memberCode = new MemberCode(1, "");
				}
				callback.callback(new Gson().toJson(memberCode));
			}
		});

		webView.loadUrl(url);
		// Shown after loading starts and ended in CustomWebViewClient.onPageFinished.
		showProgress(R.string.loading, true, false, null);
	}

	@Override
	protected void onDestroy() {
		// Cache is cleared and the WebView destroyed before the superclass teardown.
		webView.clearCache(true);
		webView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 100 matches the login launch; the reply has the same shape as getMemberCode's
		// logged-in answer, so the page can treat both alike.
		if (requestCode == 100 && resultCode == RESULT_OK && loginCallBack != null) {
			loginCallBack.callback(new Gson().toJson(new MemberCode(0, SPUtils.getVolunteer().getMemberCode())));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue;
		// Only a key-down back is handled here: it steps back through page history and finishes
		// only on the first page, consuming the key either way.
		if (null != webView && event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					if (webView.canGoBack()) {
						webView.goBack();
					} else {
						finish();
					}
					returnValue = true;
					break;
				default:
					returnValue = super.onKeyDown(keyCode, event);
					break;
			}
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}
		return returnValue;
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

	public class CustomWebViewClient extends WVJBWebViewClient {

		public CustomWebViewClient(WVJBWebView webView) {
			super(webView);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Runs after every page load, so later navigations also call cancelProgress.
			super.onPageFinished(view, url);
			cancelProgress();
		}
	}
}
