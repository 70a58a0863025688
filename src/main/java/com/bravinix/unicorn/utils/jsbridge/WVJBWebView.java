package com.bravinix.unicorn.utils.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView whose pages and the app can call each other's named handlers and get answers back.
 * <p>
 * The page side is the object {@code window.WebViewJavascriptBridge} (registerHandler, callHandler),
 * put into each page when it has loaded (see {@link WVJBWebViewClient}). Messages are JSON:
 * a call is {@code {handlerName, data, callbackId}}, an answer {@code {responseId, responseData}}.
 * The page posts them to the app through the JavaScript interface {@value #INTERFACE_NAME}
 * ({@link JavascriptBridge#postMessage}); the app hands them to the page through
 * {@code WebViewJavascriptBridge._handleMessageFromJava(message)}. Handlers run on the main thread.
 */
public class WVJBWebView extends WebView {

    public static final String INTERFACE_NAME = "WVJBInterface";

    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){window." + INTERFACE_NAME + ".postMessage(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "callHandler:function(name,data,cb){if(typeof data=='function'){cb=data;data=null;}"
            + "var m={handlerName:name,data:data};"
            + "if(cb){var id='js_cb_'+(++uid);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromJava:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(cb){cb(m.responseData);}return;}"
            + "var h=handlers[m.handlerName];if(!h){return;}"
            + "h(m.data,function(d){if(m.callbackId){send({responseId:m.callbackId,responseData:d});}});}"
            + "};"
            + "var wait=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(wait){for(var i=0;i<wait.length;i++){wait[i](window.WebViewJavascriptBridge);}}"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Messages for the page waiting for the bridge script; null once the script is in. */
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new JavascriptBridge(), INTERFACE_NAME);
        setWebViewClient(new WVJBWebViewClient(this));
        setWebChromeClient(new WVJBChromeClient(this));
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        if (handlerName != null && handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls a handler the page registered; its answer, if any, goes to the callback.
     */
    public void callHandler(String handlerName, Object data, WVJBResponseCallback responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", data);
            }
            if (responseCallback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        queueMessage(message);
    }

    /**
     * Puts the page-side bridge into the loaded page and sends what waited for it. Each new page
     * needs it again.
     */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                dispatchToPage(message);
            }
        }
    }

    /**
     * A new page is loading: what the app sends it waits for its bridge script.
     */
    void awaitBridge() {
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    private void queueMessage(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchToPage(message);
        }
    }

    private void dispatchToPage(JSONObject message) {
        // U+2028/U+2029 are valid in JSON but end a line in JavaScript source.
        String json = message.toString().replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromJava(" + json + ");", null);
    }

    /**
     * Handles one message from the page: an answer to an earlier app call, or a call of an app
     * handler, whose answer goes back with the page's callbackId.
     */
    private void handleMessage(String messageJson) {
        JSONObject message;
        try {
            message = new JSONObject(messageJson);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            WVJBResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.callback(message.opt("responseData"));
            }
            return;
        }
        WVJBHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        Object data = message.isNull("data") ? null : message.opt("data");
        handler.request(data, new WVJBResponseCallback() {
            @Override
            public void callback(Object responseData) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", responseData == null ? JSONObject.NULL : responseData);
                } catch (JSONException e) {
                    return;
                }
                queueMessage(response);
            }
        });
    }

    /**
     * What the page sees as {@code window.WVJBInterface}. Pages call it on a background thread; the
     * message is handled on the main thread.
     */
    public class JavascriptBridge {
        @JavascriptInterface
        public void postMessage(final String messageJson) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessage(messageJson);
                }
            });
        }
    }
}
