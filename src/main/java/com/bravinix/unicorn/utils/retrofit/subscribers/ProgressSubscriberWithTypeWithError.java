/*
 * Works like the type-tagged progress subscriber, except that failures are turned into a message
 * string and passed to the listener's onError instead of being shown as a Toast. onStart shows the
 * dialog through ProgressDialogHandler, onCompleted or onError dismisses it, and results go to the
 * listener with the type string.
 */
package com.bravinix.unicorn.utils.retrofit.subscribers;

import android.content.Context;

import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.retrofit.progress.ProgressCancelListener;
import com.bravinix.unicorn.utils.retrofit.progress.ProgressDialogHandler;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * ProgressSubscriber 带type的 的进度条
 *   带有环形进度条，可移除
 */
public class ProgressSubscriberWithTypeWithError<T> extends Subscriber<T>
        implements ProgressCancelListener{
    private Context context;
    private SubcriberOnNext.SubscriberOnNextListenerWithTypeWithError mSubscriberOnNextListener;
    /*进度条*/
    private ProgressDialogHandler mProgressDialogHandler;
    private String type;

    public ProgressSubscriberWithTypeWithError(SubcriberOnNext.SubscriberOnNextListenerWithTypeWithError mSubscriberOnNextListener, Context context, String type) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        this.type = type;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }

    private void showProgressDialog(){
        if (mProgressDialogHandler != null) {
            // 1: 显示进度条
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void dismissProgressDialog(){
        if (mProgressDialogHandler != null) {
            // 2: 关闭进度条
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            // Clearing the handler turns later dismiss or show calls into no-ops.
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        String errorStr = "";
        // Timeouts and refused connections share one network message; any other throwable
        // contributes its getMessage text, which can be null.
        if (e instanceof SocketTimeoutException) {
           errorStr = "网络中断，请检查您的网络状态";
        } else if (e instanceof ConnectException) {
            errorStr = "网络中断，请检查您的网络状态";
        } else {
            errorStr = e.getMessage();
        }
        // The listener is told of the error before the dismiss message is queued.
        mSubscriberOnNextListener.onError(errorStr);
        dismissProgressDialog();
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null){
            // A null listener silently drops the result; an empty type throws instead of
            // delivering it.
            if (StringUtils2.isEmpty(type))
                throw new NullPointerException("type can not null");
            mSubscriberOnNextListener.onNext(t, type);
        }
    }

    @Override
    public void onCancelProgress() {
        // The guard stops repeated cancels from unsubscribing twice.
        if (!this.isUnsubscribed())
            this.unsubscribe();
    }
}
