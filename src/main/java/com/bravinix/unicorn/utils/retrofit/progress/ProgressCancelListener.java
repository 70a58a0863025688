/*
 * Callback that a progress UI can call to cancel the request that is running.
 */
package com.bravinix.unicorn.utils.retrofit.progress;

/**
 * 取消的接口
 */

public interface ProgressCancelListener {
    void onCancelProgress();
}
