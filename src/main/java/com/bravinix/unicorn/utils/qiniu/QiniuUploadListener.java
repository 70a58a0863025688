/*
 * Callback contract for an upload: progress percent, failure with a code and message, or success
 * with a route string.
 */
package com.bravinix.unicorn.utils.qiniu;

public interface QiniuUploadListener {
    public void onProgress(int percent);

    public void onError(int erroCode, String errorMsg);

    public void onSuccess(String routeUrl);

}
