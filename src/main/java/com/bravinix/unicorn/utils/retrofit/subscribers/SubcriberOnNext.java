/*
 * Groups three listener shapes for subscriber callbacks: plain results, results with a type tag,
 * and typed results plus an error message.
 */
package com.bravinix.unicorn.utils.retrofit.subscribers;

/**
 * 自定义接口集合
 */

public class SubcriberOnNext {

    // 普通回调
    public interface SubscriberOnNextListener<T> {
        void onNext(T t);
    }

    // 类型回调
    public interface SubscriberOnNextListenerWithType<T> {
        void onNext(T t, String type);
    }

    // 类型回调
    public interface SubscriberOnNextListenerWithTypeWithError<T> {
        void onNext(T t, String type);
        void onError(String error);
    }
}
