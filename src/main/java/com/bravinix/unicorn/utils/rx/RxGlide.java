package com.bravinix.unicorn.utils.rx;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import rx.Observable;
import rx.functions.Func0;

/**
 * 关于Glide的Rx部分
 */
public class RxGlide {

    /**
     * @return a observable of cache glide file if downloaded, or an error if any exception caught.
     */
    public static Observable<File> download(RequestManager rm, String url) {
        // SIZE_ORIGINAL requests the image at its full size, without scaling.
        return download(rm, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * @return a observable of cache glide file if downloaded, or an error if any exception caught.
     */
    public static Observable<File> download(final RequestManager rm, final String url, final int width, final int height) {
        return Observable.defer(new Func0<Observable<File>>() {
            @Override
            public Observable call() {
                Observable<File> fileObservable;
                try {
                    // get() blocks until the download finishes, so subscribe off the main thread;
                    // any failure, including interruption, becomes onError.
                    fileObservable = Observable.just(rm.load(url)
                            .downloadOnly(width, height).get());
                } catch (Exception e) {
                    fileObservable = Observable.error(e);
                }
                return fileObservable;
            }
        });
    }
}
