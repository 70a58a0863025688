/*
 * Reports how far an image download has got by sitting between Glide and a wrapped target. The
 * constructor installs, once per process and only for view targets, a URL loader whose fetcher
 * streams the body through OkHttp and counts bytes as they are read. Each count is looked up by
 * URL string in a shared map of targets, so a target hears only about a download whose URL equals
 * its model's toString. setModel and onLoadStarted put the target into that map, and the end
 * callbacks take it out. Every other Target call passes straight to the wrapped target.
 */
package com.bravinix.unicorn.utils.progressglide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A Glide target that wraps another one and reports how the download of its model (an image URL)
 * goes: connecting, bytes read so far, downloaded, delivered. The reports come on the main thread.
 * <p>
 * Byte counts come from Glide's URL loader, which this class replaces on first use with one that
 * downloads through OkHttp and counts what it reads.
 */
public abstract class ProgressTarget<T, Z> implements Target<Z> {

    /**
     * Targets waiting for reports, keyed by their model's toString. It is guarded by its own lock
     * because fetchers read it on worker threads while the callbacks change it on the main thread.
     */
    private static final Map<String, ProgressTarget<?, ?>> LISTENERS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Set by the first registration so that the loader goes into Glide only once.
     */
    private static boolean loaderRegistered;

    private final Target<Z> target;
    private T model;
    /**
     * The percent at the last onDownloading report, reset to 0 at each load start.
     */
    private float lastPercent;

    public ProgressTarget(Target<Z> target) {
        this.target = target;
        if (target instanceof ViewTarget) {
            registerLoader(((ViewTarget<?, ?>) target).getView().getContext());
        }
    }

    /**
     * The model whose download this target follows; must be set before the load starts.
     */
    public void setModel(T model) {
        // The previous model's entry is dropped first, so its URL no longer reaches this target.
        synchronized (LISTENERS) {
            if (this.model != null) {
                LISTENERS.remove(this.model.toString());
            }
            this.model = model;
            if (model != null) {
                LISTENERS.put(model.toString(), this);
            }
        }
    }

    /**
     * The smallest step, in percent, worth a progress report.
     */
    public float getGranualityPercentage() {
        return 1.0f;
    }

    protected abstract void onConnecting();

    protected abstract void onDownloading(long bytesRead, long expectedLength);

    protected abstract void onDownloaded();

    protected abstract void onDelivered();

    /**
     * Nothing is reported when the length is unknown (contentLength below 1). Reaching or passing
     * the length calls onDownloaded instead of onDownloading. Otherwise a report is sent only once
     * the percent has risen by the granularity. For example, with 2000 bytes expected, 30 read
     * gives 1.5% and a report; 45 read then gives 2.25%, only 0.75 more, so no report.
     */
    private void onProgress(long bytesRead, long expectedLength) {
        if (expectedLength <= 0) {
            return;
        }
        if (bytesRead >= expectedLength) {
            onDownloaded();
            return;
        }
        float percent = 100f * bytesRead / expectedLength;
        if (percent - lastPercent >= getGranualityPercentage()) {
            lastPercent = percent;
            onDownloading(bytesRead, expectedLength);
        }
    }

    private void listen(boolean on) {
        synchronized (LISTENERS) {
            if (model == null) {
                return;
            }
            String key = model.toString();
            if (on) {
                LISTENERS.put(key, this);
            } else if (LISTENERS.get(key) == this) {
                LISTENERS.remove(key);
            }
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Registers again because a cleared or finished load took the entry out of the map.
        listen(true);
        lastPercent = 0;
        target.onLoadStarted(placeholder);
        onConnecting();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        listen(false);
        target.onLoadFailed(e, errorDrawable);
        onDelivered();
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        listen(false);
        target.onResourceReady(resource, glideAnimation);
        onDelivered();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        listen(false);
        target.onLoadCleared(placeholder);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        listen(false);
        target.onDestroy();
    }

    /**
     * Runs on the fetcher's thread. The lookup holds the lock, and the callback is posted to the
     * main thread.
     */
    private static void report(String url, final long bytesRead, final long expectedLength) {
        final ProgressTarget<?, ?> listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.get(url);
        }
        if (listener != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(bytesRead, expectedLength);
                }
            });
        }
    }

    private static synchronized void registerLoader(Context context) {
        if (loaderRegistered) {
            return;
        }
        loaderRegistered = true;
        final OkHttpClient client = new OkHttpClient();
        // Replaces the GlideUrl-to-InputStream loader for the whole Glide instance, so every
        // GlideUrl load after this point goes through the counting fetcher, whichever target asked
        // for it.
        Glide.get(context.getApplicationContext()).register(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
                                return new CountingFetcher(client, model);
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    /**
     * Downloads one URL with OkHttp and reports the bytes read as Glide decodes the stream.
     */
    private static class CountingFetcher implements DataFetcher<InputStream> {
        private final OkHttpClient client;
        private final GlideUrl url;
        /**
         * Volatile because cancel can come from a different thread than loadData.
         */
        private volatile Call call;
        private ResponseBody body;

        CountingFetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url.toStringUrl());
            // Headers carried by the GlideUrl are copied onto the OkHttp request.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(request.build());
            Response response = call.execute();
            body = response.body();
            // A failed status or a missing body throws, so the load fails instead of decoding a
            // bad response.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Request failed with code: " + response.code());
            }
            final String key = url.toStringUrl();
            // OkHttp gives -1 when the server sends no length, which onProgress treats as unknown.
            final long total = body.contentLength();
            return new FilterInputStream(body.byteStream()) {
                private long read;

                @Override
                public int read() throws IOException {
                    int b = super.read();
                    count(b == -1 ? -1 : 1);
                    return b;
                }

                @Override
                public int read(byte[] buffer, int offset, int length) throws IOException {
                    int n = super.read(buffer, offset, length);
                    count(n);
                    return n;
                }

                // End of stream (-1) and empty reads are not counted, so read is always the number
                // of bytes actually delivered.
                private void count(int n) {
                    if (n > 0) {
                        read += n;
                        report(key, read, total);
                    }
                }
            };
        }

        @Override
        public void cleanup() {
            // Closing the body releases the connection once Glide is done with the stream.
            if (body != null) {
                body.close();
            }
        }

        @Override
        public String getId() {
            // Glide's cache key of the URL identifies this fetch.
            return url.getCacheKey();
        }

        @Override
        public void cancel() {
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }
    }
}
