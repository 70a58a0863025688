/*
 * Supplies Rx transformers that choose the thread a request subscribes on: either Rx's shared IO
 * scheduler or a pool of four threads held for the app's lifetime.
 */
package com.bravinix.unicorn.utils.retrofit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * 功能说明：线程调度。请求在后台线程上执行；结果由调用方用observeOn(AndroidSchedulers.mainThread())
 * 送回主线程(DataSourceUtil在retryWhen之后再切换，重试因此不经过主线程)。
 */
public class SchedulersCompat {

    /**
     * At most four executor-scheduled requests run at once; further ones wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);
    private static final Scheduler EXECUTOR_SCHEDULER = Schedulers.from(EXECUTOR);

    /**
     * Kept raw and shared because it holds no state; applyIoSchedulers casts it to each caller's
     * type.
     */
    private static final Observable.Transformer IO_TRANSFORMER = new Observable.Transformer() {
        @Override
        public Object call(Object observable) {
            // unsubscribeOn also moves the unsubscribe work off the caller's thread.
            return ((Observable) observable).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
        }
    };

    /**
     * 在IO线程上请求
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> applyIoSchedulers() {
        return (Observable.Transformer<T, T>) IO_TRANSFORMER;
    }

    /**
     * 在固定大小的线程池上请求
     */
    public static <T> Observable.Transformer<T, T> applyExecutorSchedulers() {
        // Builds a new transformer on each call; only subscribeOn is set, so unsubscribing runs on
        // the caller's thread.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(EXECUTOR_SCHEDULER);
            }
        };
    }
}
