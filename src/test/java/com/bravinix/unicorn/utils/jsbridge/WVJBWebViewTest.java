/*
 * Drives WVJBWebView through Robolectric's ShadowWebView and plays the page's side by hand.
 * Finishing a load injects the bridge script, and a message posted to the WVJBInterface object
 * reaches the registered handler. The handler's answer then comes back through
 * _handleMessageFromJava carrying the caller's callback id.
 */
package com.bravinix.unicorn.utils.jsbridge;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WVJBWebViewTest {

    @Test
    public void pageCallReachesHandlerAndGetsItsAnswer() throws Exception {
        WVJBWebView webView = new WVJBWebView(RuntimeEnvironment.getApplication());
        // A one-element array lets the anonymous handler pass its data out, since a captured local
        // must be effectively final.
        final Object[] received = new Object[1];
        webView.registerHandler("tel", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(Object data, WVJBWebView.WVJBResponseCallback callback) {
                received[0] = data;
                callback.callback("{\"code\":0}");
            }
        });
        ShadowWebView shadow = shadowOf(webView);
        // The shadow only stores the client, so the test calls the load callbacks itself.
        shadow.getWebViewClient().onPageFinished(webView, "http://localhost/page.html");
        assertTrue(shadow.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge="));

        WVJBWebView.JavascriptBridge page = (WVJBWebView.JavascriptBridge) shadow.getJavascriptInterface("WVJBInterface");
        page.postMessage("{\"handlerName\":\"tel\",\"data\":{\"tel\":\"10086\"},\"callbackId\":\"js_cb_1\"}");
        // The handler's effects are only asserted after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("10086", new JSONObject(received[0].toString()).getString("tel"));
        String js = shadow.getLastEvaluatedJavascript();
        String prefix = "WebViewJavascriptBridge._handleMessageFromJava(";
        assertTrue(js.startsWith(prefix));
        // The JSON argument is the text between the prefix and the last ");".
        JSONObject answer = new JSONObject(js.substring(prefix.length(), js.lastIndexOf(");")));
        assertEquals("js_cb_1", answer.getString("responseId"));
        assertEquals("{\"code\":0}", answer.getString("responseData"));
    }

    @Test
    public void aCallMadeWhileTheNextPageLoadsReachesItAfterItsBridge() {
        WVJBWebView webView = new WVJBWebView(RuntimeEnvironment.getApplication());
        ShadowWebView shadow = shadowOf(webView);
        shadow.getWebViewClient().onPageFinished(webView, "http://localhost/first.html");
        shadow.getWebViewClient().onPageStarted(webView, "http://localhost/second.html", null);
        // The call is made after the second page started but before it finished, so no message is
        // evaluated yet and the last script is still the bridge.
        webView.callHandler("show", "{}", null);
        assertTrue(shadow.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge="));
        shadow.getWebViewClient().onPageFinished(webView, "http://localhost/second.html");
        // When the second page finishes, its bridge is injected and the held message follows as
        // the newest script.
        assertTrue(shadow.getLastEvaluatedJavascript().startsWith("WebViewJavascriptBridge._handleMessageFromJava({\"handlerName\":\"show\""));
    }
}
