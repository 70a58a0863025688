/*
 * Single-method listener that receives a request's result.
 */
package com.bravinix.unicorn.utils.retrofit.subscribers;

/**
 * Http结果对其接口
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
