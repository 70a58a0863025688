/*
 * Works like PublishSubscriber, but every result and error is forwarded with the type string given
 * at construction, so one listener can serve several requests. Completion and error unsubscribe it
 * if it is still subscribed.
 */
package com.bravinix.unicorn.utils.retrofit.subscribers;

import rx.Subscriber;

/**自用形式
 */
public class PublishSubscriberWithType<T>  extends Subscriber<T> {
    private PublishSubscriberWithTypeListener mPublishSubscriberListener;
    private String type;
    public PublishSubscriberWithType(PublishSubscriberWithTypeListener mPublishSubscriberListener, String type) {
        this.mPublishSubscriberListener = mPublishSubscriberListener;
        this.type = type;
    }

    @Override
    public void onCompleted() {
        if (!this.isUnsubscribed())
            this.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        mPublishSubscriberListener.onError(e.getMessage(), type);
        if (!this.isUnsubscribed())
            this.unsubscribe();
    }

    @Override
    public void onNext(T t) {
        // The type is forwarded unchanged, even when null or empty.
        mPublishSubscriberListener.onNext(t, type);
    }
}
