/*
 * Creates one dialog handler per subscriber. onStart asks it to show the dialog, and the first of
 * onCompleted or onError asks it to dismiss, after which the handler reference is dropped.
 * Cancelling the dialog calls onCancelProgress, which unsubscribes and so stops further results.
 */
package com.bravinix.unicorn.utils.retrofit.subscribers;

import android.content.Context;
import android.widget.Toast;

import com.bravinix.unicorn.utils.retrofit.progress.ProgressCancelListener;
import com.bravinix.unicorn.utils.retrofit.progress.ProgressDialogHandler;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * ProgressSubscriber 请求期间显示进度框，取消进度框即取消请求；结果交给SubscriberOnNextListener，错误以Toast提示
 */
public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {
    private Context context;
    private SubscriberOnNextListener<T> mSubscriberOnNextListener;
    /*进度条*/
    private ProgressDialogHandler mProgressDialogHandler;

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        // Passing true makes the dialog cancelable, so the back key cancels the request through
        // onCancelProgress.
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Nulling the handler makes the dismiss one-shot: later calls send nothing.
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
        // Only these two types get the lost-network toast; any other error shows its own message.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "error:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        dismissProgressDialog();
    }

    @Override
    public void onNext(T t) {
        // With a null listener, results are simply dropped.
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    @Override
    public void onCancelProgress() {
        // Unsubscribing calls neither onCompleted nor onError, so no toast follows a user's
        // cancel.
        if (!this.isUnsubscribed())
            this.unsubscribe();
    }
}
