/*
 * Asks the server whether a newer app version exists and reacts to the answer. checkForDialog
 * sends the query through DataSourceUtil with a subscriber tagged "update", and the listener below
 * either shows UpdateDialog or shows a toast with the result or failure. Toasts appear only when
 * the checker was built with from equal to "set"; for any other from value the check stays silent
 * unless an update is found.
 */
package com.bravinix.unicorn.utils.update;

import android.content.Context;

import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.ToastUtil;

public class UpdateChecker {
    private String from;
    private Context context;

    public UpdateChecker(Context context, String from) {
        this.context = context;
        this.from = from;
    }

    public void checkForDialog() {
        DataSourceUtil.getInstance(context).queryVersion(new PublishSubscriberWithType<>(listener, "update"), 6);
    }

    /**
     * Field initialisers run before the constructor body, so this listener is already set whenever
     * checkForDialog is called.
     */
    private PublishSubscriberWithTypeListener listener=new PublishSubscriberWithTypeListener<HttpResult>() {
        @Override
        public void onNext(HttpResult httpResult,String tag) {
            if(httpResult!=null){
                if ( httpResult.getCode() == 0 ) {
                    // 获取版本信息.
                    HttpResult<AppVersion> httpResult1= HttpResult.fromJson(httpResult.toJson(AppVersion.class), AppVersion.class);
                    AppVersion appVersion = httpResult1.getData();
                    if ( appVersion != null && appVersion.getCode() > 6 ) {
                        // 提示最新版本.
                        UpdateDialog.show(context, appVersion.getRemark(), appVersion.getUrl());
                    } else {
                        if ( "set".equals(from) ) {
                            // 不需要升级.
                            ToastUtil.show("当前为最新版本！");
                        }
                    }
                } else {
                    if ( "set".equals(from) ) {
                        ToastUtil.show(httpResult.getMessage());
                    }
                }
            }
        }

        @Override
        public void onError(String message,String tag) {
            if ( "set".equals(from) ) {
                ToastUtil.show("版本验证失败");
            }
        }
    };
}
