/*
 * Receives results and error messages along with the caller's type tag.
 */
package com.bravinix.unicorn.utils.retrofit.subscribers;

/** 自用形式
 */
public interface PublishSubscriberWithTypeListener<T> {
    void onNext(T t, String type);
    void onError(String error, String type);
}
