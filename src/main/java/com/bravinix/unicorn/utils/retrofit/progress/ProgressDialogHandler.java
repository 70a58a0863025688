/*
 * Handles messages on the main looper, so show and dismiss messages sent from any thread touch the
 * dialog there. The dialog is built lazily on the first show and dropped on dismiss, and the
 * cancel listener is attached only when cancelable is set.
 */
package com.bravinix.unicorn.utils.retrofit.progress;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bravinix.unicorn.views.dialog.CustomProgressDialog;

/**
 * 功能说明：在主线程上显示(消息1)和关闭(消息2)请求的进度框；可取消时，用户取消进度框即通知ProgressCancelListener
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private CustomProgressDialog progressDialog;
    private final Context context;
    private final boolean cancelable;
    private final ProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        // Bound to the main looper whichever thread creates the handler, since dialogs must be
        // shown and dismissed on the UI thread.
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
    }

    private void initProgressDialog() {
        // A repeated show reuses the dialog already built; after a dismiss, the next show builds a
        // fresh one.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(context);
            progressDialog.setMessage("正在加载");
            progressDialog.setCancelable(cancelable);
            // A touch outside never cancels; when cancelable is set, the back key still does and
            // reaches the listener.
            progressDialog.setCanceledOnTouchOutside(false);
            if (cancelable) {
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second dismiss do nothing and lets a later show build a
            // new dialog.
            progressDialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Message codes other than these two are ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
