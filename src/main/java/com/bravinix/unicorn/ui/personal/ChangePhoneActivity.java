/*
 * Changes the stored volunteer's mobile number. The screen shows the current number from SPUtils,
 * asks for an SMS code for the new number, and submits the old number, login password, new number
 * and code together. The code request goes through the shared listener with a progress subscriber.
 * The submit uses its own Subscriber, so an error gets its own toast. The screen closes when the
 * change returns code 0, and onPause cancels the 60-second countdown on the code button.
 */
package com.bravinix.unicorn.ui.personal;

import android.text.TextUtils;
import android.view.View;

import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.TextViewCountDownTimer;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityChangePhoneBinding;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding> implements View.OnClickListener {
    /**
     * Stays null until a code has been requested, which is why onPause checks it.
     */
    private TextViewCountDownTimer timer;
    /**
     * Rebuilt on each submit that passes the checks, so values from an earlier attempt do not
     * carry over.
     */
    private Map map;
    @Override
    protected int inflateLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initialization() {
        // Binds a label with the number stored for the current volunteer; the same stored number
        // is sent as oldMobile on submit.
        getBinding().setOldModile("原手机号："+SPUtils.getVolunteer().getMobile());
    }

    /**
     * In this screen only the code request uses this listener, tagged "code", so only its first
     * branch runs. A result with code 1 is toasted and any other code stays silent.
     */
    private SubcriberOnNext.SubscriberOnNextListenerWithType listener =new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
        @Override
        public void onNext(HttpResult result, String type) {
            if ("code".equals(type)) {
                if (result.getCode() == 1) {
                    showToastDefault(result.getMessage());
                }
            } else {
                if (result != null) {
                    showToastDefault(result.getMessage());
                    if (result.getCode() == 0) {
                        finish();
                    }
                }
            }
        }
    };
    @Override
    public void onClick(View view) {
        Util.hideKeyboard(getActivity());
        switch (view.getId()){
            case R.id.backIV:
                finish();
                break;
            case R.id.codeBtn:
                // The code goes to the new number, so that field must be filled first; otherwise
                // no countdown starts.
                if (TextUtils.isEmpty(getBinding().newMobileET.getText())) {
                    showToastDefault("新手机号为空");
                    break;
                }
                // 1000 * 60 = 60000 ms, ticking every 1000 ms, so the button counts down for 60
                // seconds.
                timer = new TextViewCountDownTimer(1000 * 60, 1000, getBinding().codeBtn, "获 取");
                timer.start();
                String mobile = getBinding().newMobileET.getText().toString();
                // Uses the same "register" purpose as the bind screen.
                DataSourceUtil.getInstance(MainApplication.from(this)).sendCode(new ProgressSubscriberWithType(listener, this, "code"), "register", mobile);
                break;
            case R.id.submitTV:
                // The checks run in the order password, new number, code; the first empty field is
                // toasted and stops the submit.
                if (TextUtils.isEmpty(getBinding().passwordET.getText())) {
                    showToastDefault("登录密码为空");
                    break;
                }
                if (TextUtils.isEmpty(getBinding().newMobileET.getText())) {
                    showToastDefault("新手机号码为空");
                    break;
                }
                if (TextUtils.isEmpty(getBinding().codeET.getText())) {
                    showToastDefault("验证码为空");
                    break;
                }
                map = new HashMap();
                // The old number comes from stored state, not from the input. The typed values are
                // trimmed only here, after the empty checks, so a field holding only spaces passes
                // its check and is sent as an empty string.
                map.put("oldMobile", SPUtils.getVolunteer().getMobile());
                map.put("password",getBinding().passwordET.getText().toString().trim());
                map.put("newMobile",getBinding().newMobileET.getText().toString().trim());
                map.put("code",getBinding().codeET.getText().toString().trim());
                // A plain Subscriber, so no progress dialog is shown. An error is printed and
                // shown as a toast, and the screen stays open.
                DataSourceUtil.getInstance(MainApplication.from(this)).changePhone(new Subscriber<HttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToastDefault("修改手机号失败");
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // The toast shows the result's message. The
                        // screen closes only on code 0.
                        showToastDefault(httpResult.getMessage());
                        if(httpResult.getCode() == 0){
                            finish();
                        }
                    }
                },map);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the countdown when the screen leaves the foreground.
        if(timer != null){
            timer.cancel();
        }
    }
}
