/*
 * Lets the user link a mobile number to the member whose code arrives as the "memberCode" intent
 * extra. The code button asks for an SMS code with the purpose "register" and starts a 60-second
 * countdown on that button. The submit button checks that number, code and password are filled,
 * then posts them with the member code. Both requests report to one shared listener, told apart by
 * the tags "code" and "bund", and a submit result with code 0 ends the screen with RESULT_OK.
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
import com.bravinix.volunteer.up.databinding.ActivityBundMobileBinding;

import java.util.HashMap;
import java.util.Map;

public class BundMobileActivity extends BaseActivity<ActivityBundMobileBinding> {
    /**
     * Read once in initialization, sent with the submit and handed back to the caller on success;
     * it is null if the extra is absent.
     */
    private String memberCode;
    /**
     * Stays null until the code button is pressed with a non-empty number, so onPause has to check
     * it.
     */
    private TextViewCountDownTimer timer;
    @Override
    protected int inflateLayout() {
        return R.layout.activity_bund_mobile;
    }

    @Override
    protected void initialization() {
        memberCode = getIntent().getStringExtra("memberCode");
    }

    /**
     * For the "code" tag only a result with code 1 is toasted, so a send that returns any other
     * code stays silent. Any other tag toasts the message of a non-null result, and code 0 returns
     * the member code to the caller.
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
                        // Reuses the intent that started this screen as the result data, so the
                        // caller gets back the same member code it passed in.
                        getIntent().putExtra("memberCode", memberCode);
                        setResult(RESULT_OK, getIntent());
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
                // An empty number stops here before the countdown starts, so the button is not
                // locked without a request being sent.
                if (TextUtils.isEmpty(getBinding().mobileET.getText())) {
                    showToastDefault("手机号码为空");
                    break;
                }
                // 1000 * 60 = 60000 ms in 1000 ms steps, so the countdown on the code button runs
                // for 60 ticks.
                timer = new TextViewCountDownTimer(1000 * 60, 1000, getBinding().codeBtn, "获 取");
                timer.start();
                String mobile = getBinding().mobileET.getText().toString();
                DataSourceUtil.getInstance(MainApplication.from(getActivity())).sendCode(new ProgressSubscriberWithType(listener, getActivity(), "code"), "register", mobile);
                break;
            case R.id.submitTV:
                Util.hideKeyboard(getActivity());
                if (TextUtils.isEmpty(getBinding().mobileET.getText())) {
                    showToastDefault("手机号码为空");
                    break;
                }
                if (TextUtils.isEmpty(getBinding().codeET.getText())) {
                    showToastDefault("验证码为空");
                    break;
                }
                if (TextUtils.isEmpty(getBinding().passwordET.getText())) {
                    showToastDefault("密码为空");
                    break;
                }
                // The typed values are sent as they are, without trimming, under the keys the bind
                // request receives.
                Map map = new HashMap<String, String>();
                map.put("memberCode", memberCode);
                map.put("mobile", getBinding().mobileET.getText().toString());
                map.put("passwd", getBinding().passwordET.getText().toString());
                map.put("code", getBinding().codeET.getText().toString());
                DataSourceUtil.getInstance(MainApplication.from(getActivity())).bundMobile(new ProgressSubscriberWithType(listener, getActivity(), "bund"), map);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown when the screen leaves the foreground; if no code was requested
        // there is nothing to cancel.
        if(timer != null){
            timer.cancel();
        }
    }
}
