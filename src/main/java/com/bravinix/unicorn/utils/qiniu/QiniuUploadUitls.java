/*
 * Uploads a local picture in two asynchronous steps: a token request through DataSourceUtil's Rx
 * call, then a multipart POST enqueued on this class's own OkHttp client, started from the token
 * subscriber's onNext. Every call to the listener, success or error, is posted onto the
 * main-thread Handler, so the caller never sees the network threads. The single instance shares
 * one client and one Handler across all uploads, and uploadImage is the only entry point.
 */
package com.bravinix.unicorn.utils.qiniu;

import android.os.Handler;
import android.os.Looper;

import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.RetrofitSingleton;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Subscriber;

/**
 * Uploads pictures to the image store: it asks the server for an upload token
 * (common/qiniu/token), posts the file with the token as multipart/form-data (parts "token" and
 * "file") to the store's "upload" address on the configured host, and hands back the picture's
 * public URL. The listener is called on the main thread.
 * <p>
 * Error codes: {@link #CODE_MESSAGE} when the message is meant for the user (no file, refused
 * token, refused upload), {@link #CODE_NETWORK} for a failed connection, else the HTTP status.
 */
public class QiniuUploadUitls {

    private static final int CODE_MESSAGE = 100;
    private static final int CODE_NETWORK = -1;

    /**
     * Volatile so that the double-checked getInstance hands other threads a fully built instance.
     */
    private static volatile QiniuUploadUitls instance;

    /**
     * One client reused by every upload, so its connection pool and dispatcher threads are shared;
     * it keeps OkHttp's default timeouts, not those set in RetrofitSingleton.retrofit.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * The subscriber's and OkHttp's callbacks may run off the main thread, so every listener call
     * goes through this Handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private QiniuUploadUitls() {
    }

    public static QiniuUploadUitls getInstance() {
        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the second test stops two threads from both creating one.
        if (instance == null) {
            synchronized (QiniuUploadUitls.class) {
                if (instance == null) {
                    instance = new QiniuUploadUitls();
                }
            }
        }
        return instance;
    }

    public void uploadImage(String filePath, final QiniuUploadListener listener) {
        // A null path becomes a null file, so null, a missing path and a directory all end in the
        // same user message.
        final File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            error(listener, CODE_MESSAGE, "图片文件不存在");
            return;
        }
        // The token request is asynchronous: uploadImage returns at once, and the upload only
        // starts from onNext.
        DataSourceUtil.getInstance(Util.getApp()).getQiuNiuToken(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                error(listener, CODE_NETWORK, "获取上传凭证失败：" + e.getMessage());
            }

            @Override
            public void onNext(HttpResult result) {
                // A result whose code is not 0, or whose data yields no token, counts as refused;
                // the server's message is shown when it sent one.
                String token = result == null ? null : Util.tokenOf(result.getData());
                if (result == null || result.getCode() != 0 || token == null) {
                    error(listener, CODE_MESSAGE, result == null || result.getMessage() == null
                            ? "获取上传凭证失败" : result.getMessage());
                } else {
                    upload(file, token, listener);
                }
            }
        });
    }

    private void upload(File file, String token, final QiniuUploadListener listener) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder().url(RetrofitSingleton.host() + "upload").post(body).build();
        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks below run off
        // the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(listener, CODE_NETWORK, "上传失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body can be read only once, so it is read before the status check; a missing
                // body becomes "", which then fails JSON parsing.
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    // A non-2xx reply reports the HTTP status itself as the code; for example, 500
                    // gives code 500.
                    error(listener, response.code(), "上传失败：" + response.code());
                    return;
                }
                try {
                    JSONObject json = new JSONObject(text);
                    // A missing code counts as success; only a present nonzero code, such as
                    // {"code":1,"message":"…"}, is a refusal carrying the server's message.
                    if (json.has("code") && json.optInt("code") != 0) {
                        error(listener, CODE_MESSAGE, json.optString("message", "上传失败"));
                        return;
                    }
                    final String url = urlOf(json);
                    if (url == null) {
                        error(listener, CODE_MESSAGE, "上传失败：没有图片地址");
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(url);
                        }
                    });
                } catch (JSONException e) {
                    error(listener, CODE_MESSAGE, "上传失败：" + e.getMessage());
                }
            }
        });
    }

    /**
     * The URL is "url" of the answer, or of its "data" object, or "data" itself.
     */
    private static String urlOf(JSONObject json) {
        // Examples: {"url":"u"} and {"data":{"url":"u"}} both give "u", {"data":"u"} gives "u",
        // and {"data":""} or no data gives null.
        if (json.has("url")) {
            return json.optString("url");
        }
        JSONObject data = json.optJSONObject("data");
        if (data != null && data.has("url")) {
            return data.optString("url");
        }
        String text = json.optString("data", null);
        return text == null || text.isEmpty() ? null : text;
    }

    /**
     * Posts rather than calls, so the listener runs on the main thread whichever thread found the
     * error; the listener is used unchecked, so it must not be null.
     */
    private void error(final QiniuUploadListener listener, final int code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(code, message);
            }
        });
    }
}
