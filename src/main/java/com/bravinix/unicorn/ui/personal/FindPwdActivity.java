/*
 * Resets a forgotten password by phone. The code button sends an SMS code with the purpose
 * "findpasswd" and locks itself for 60 seconds. The submit sends the number, the new password and
 * the code. Both requests report to one listener, split by the tags "code" and "setNewPasswd", and
 * the screen closes when the reset returns code 0.
 */
package com.bravinix.unicorn.ui.personal;

import android.text.TextUtils;
import android.view.View;

import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.TextViewCountDownTimer;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityFindPwdBinding;

import java.util.HashMap;
import java.util.Map;

public class FindPwdActivity extends BaseActivity<ActivityFindPwdBinding> implements View.OnClickListener {


    /**
     * Null until the first code request; onPause cancels it only if it has been set.
     */
    private TextViewCountDownTimer timer;
    @Override
    protected int inflateLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initialization() {

    }
    /**
     * A "code" result is toasted only when its code is 1. The "setNewPasswd" result is toasted
     * whenever it is non-null and closes the screen on code 0.
     */
    private SubcriberOnNext.SubscriberOnNextListenerWithType listener = new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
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
    public void onClick(View v) {
        Util.hideKeyboard(getActivity());
        switch (v.getId()) {
            case R.id.backIV:
                finish();
                break;
            case R.id.codeBtn:
                // A number is required before the countdown and the request, so an empty field
                // leaves the button usable.
                if (TextUtils.isEmpty(getBinding().mobileET.getText())) {
                    showToastDefault("手机号码为空");
                    break;
                }
                // 60000 ms in total, in 1000 ms steps, which gives 60 ticks.
                timer = new TextViewCountDownTimer(1000 * 60, 1000, getBinding().codeBtn, "获 取");
                timer.start();
                String mobile = getBinding().mobileET.getText().toString();
                DataSourceUtil.getInstance(MainApplication.from(this)).sendCode(new ProgressSubscriberWithType(listener, this, "code"), "findpasswd", mobile);
                break;
            case R.id.submitTV:
                // The checks run in the order number, code, password, then length; the first one
                // that fails is toasted and ends the submit.
                if (TextUtils.isEmpty(getBinding().mobileET.getText().toString())) {
                    showToastDefault("手机号码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(getBinding().codeET.getText().toString())) {
                    showToastDefault("验证码不能为空");
                    break;
                }
                if (TextUtils.isEmpty(getBinding().passwordET.getText().toString())) {
                    showToastDefault("新密码不能为空");
                    break;
                }
                // The length counts raw characters without trimming: "12345" (5) is rejected,
                // "123456" passes, and six spaces would pass too.
                if (getBinding().passwordET.getText().toString().length() < 6) {
                    showToastDefault("密码至少6位");
                    break;
                }
                // The values are sent untrimmed under the keys mobile, passwd and code.
                Map map = new HashMap();
                map.put("mobile", getBinding().mobileET.getText().toString());
                map.put("passwd", getBinding().passwordET.getText().toString());
                map.put("code", getBinding().codeET.getText().toString());
                // The "setNewPasswd" tag sends the reply down the listener's second branch, where
                // code 0 closes the screen.
                DataSourceUtil.getInstance(MainApplication.from(this)).findPwd(new ProgressSubscriberWithType(listener, this, "setNewPasswd"), map);
                break;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown when the screen leaves the foreground.
        if(timer != null){
            timer.cancel();
        }
    }
}
