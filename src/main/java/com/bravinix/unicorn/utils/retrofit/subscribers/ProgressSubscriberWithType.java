/*
 * Wraps an RxJava request with a progress dialog and hands each result to a listener together with
 * a type string chosen by the caller, so one listener can tell several requests apart. onStart
 * posts the show message to a ProgressDialogHandler, and onCompleted or onError posts the dismiss
 * message. Failures are reported only by a Toast and never reach the listener. The handler is
 * built with this subscriber as its ProgressCancelListener, and onCancelProgress unsubscribes from
 * the request.
 */
package com.bravinix.unicorn.utils.retrofit.subscribers;

import android.content.Context;
import android.widget.Toast;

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
public class ProgressSubscriberWithType<T> extends Subscriber<T>
        implements ProgressCancelListener {
    private Context context;
    private SubcriberOnNext.SubscriberOnNextListenerWithType mSubscriberOnNextListener;
    /*进度条*/
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * Tag passed back with every result; it must be non-empty by the time onNext runs.
     */
    private String type;

    public ProgressSubscriberWithType(SubcriberOnNext.SubscriberOnNextListenerWithType mSubscriberOnNextListener, Context context, String type) {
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
            // Dropping the handler makes repeat dismiss calls and any later show call do nothing,
            // so the dialog is dismissed at most once.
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
        if (e instanceof SocketTimeoutException) {
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        dismissProgressDialog();
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null){
            // The type is checked per result rather than in the constructor, so an empty type
            // fails only when data arrives.
            if (StringUtils2.isEmpty(type))
                throw new NullPointerException("type can not null");
            mSubscriberOnNextListener.onNext(t, type);
        }
    }

    @Override
    public void onCancelProgress() {
        if (!this.isUnsubscribed())
            this.unsubscribe();
    }
}
