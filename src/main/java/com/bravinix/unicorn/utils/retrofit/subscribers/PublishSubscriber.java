/*
 * Subscriber with no progress UI that forwards each result to a PublishSubscriberListener and
 * reports failures as the throwable's message string. Both completion and error unsubscribe it if
 * it is still subscribed.
 */
package com.bravinix.unicorn.utils.retrofit.subscribers;

import rx.Subscriber;

/**
 *  自用形式
 */
public class PublishSubscriber<T>  extends Subscriber<T>{
    private PublishSubscriberListener mPublishSubscriberListener;

    public PublishSubscriber(PublishSubscriberListener mPublishSubscriberListener) {
        this.mPublishSubscriberListener = mPublishSubscriberListener;
    }

    @Override
    public void onCompleted() {
        if (!this.isUnsubscribed())
            this.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        // Passes on getMessage, which can be null.
        mPublishSubscriberListener.onError(e.getMessage());
        if (!this.isUnsubscribed())
            this.unsubscribe();
    }

    @Override
    public void onNext(T t) {
        mPublishSubscriberListener.onNext(t);
    }
}
