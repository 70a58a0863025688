/*
 * Stand-in for the GalleryFinal library's core settings (cn.finalteam.galleryfinal), written from
 * the app's calls: the screen that opens the gallery and camera, the image loader, the default
 * function settings and the grid's scroll listener.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

import java.lang.ref.WeakReference;

public class CoreConfig {
    /** Weak, because the app sets a new config, with its current screen, on each entry. */
    private final WeakReference<Context> context;
    private final ImageLoader imageLoader;
    private final FunctionConfig functionConfig;
    private final PauseOnScrollListener pauseOnScrollListener;

    private CoreConfig(Builder builder) {
        context = new WeakReference<>(builder.context);
        imageLoader = builder.imageLoader;
        functionConfig = builder.functionConfig;
        pauseOnScrollListener = builder.pauseOnScrollListener;
    }

    Context getContext() {
        return context.get();
    }

    ImageLoader getImageLoader() {
        return imageLoader;
    }

    FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    PauseOnScrollListener getPauseOnScrollListener() {
        return pauseOnScrollListener;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;
        private FunctionConfig functionConfig;
        private PauseOnScrollListener pauseOnScrollListener;

        public Builder(Context context, ImageLoader imageLoader) {
            this.context = context;
            this.imageLoader = imageLoader;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public Builder setPauseOnScrollListener(PauseOnScrollListener pauseOnScrollListener) {
            this.pauseOnScrollListener = pauseOnScrollListener;
            return this;
        }

        /** The stand-in's screens use the default transitions. */
        public Builder setNoAnimcation(boolean noAnimation) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
