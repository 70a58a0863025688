/*
 * Adapts QiniuUploadListener to callbacks that also receive the tag object given at construction:
 * the one-argument onError and onSuccess forward to two- and three-argument overloads that
 * subclasses override, and onProgress does nothing unless overridden.
 */
package com.bravinix.unicorn.utils.qiniu;

public class OperationQiniuUploadListener implements QiniuUploadListener {


    /**
     * 多图标识
     */
    private Object obj;

    public OperationQiniuUploadListener(Object obj) {
        this.obj = obj;
    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void onError(int erroCode, String errorMsg) {
        onError(erroCode, errorMsg, obj);
    }

    public void onError(int erroCode, String errorMsg, Object obj) {

    }

    @Override
    public void onSuccess(String filePath) {
        try {
            onSuccess(filePath, obj);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception thrown by the two-argument onSuccess is routed to onError with code 0
            // and the exception's message.
            onError(0, e.getMessage(), obj);
        }
    }

    public void onSuccess(String filePath, Object obj) throws Exception {

    }
}
