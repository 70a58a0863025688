/*
 * Receives a request's result, or its failure message, as plain callbacks.
 */
package com.bravinix.unicorn.utils.retrofit.subscribers;

/**自用形式
 */

public interface PublishSubscriberListener<T> {
    void onNext(T t);
    void onError(String error);
}
