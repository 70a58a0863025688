/*
 * Changes the stored volunteer's password: onClick checks the three fields through isNotNull and
 * only then calls update, which posts the mobile, old password and new password to the server.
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
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityModifyPwdBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding> implements View.OnClickListener {
    @Override
    protected int inflateLayout() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initialization() {

    }

    @Override
    public void onClick(View v) {
        Util.hideKeyboard(getActivity());
        // Any click hides the keyboard first; ids other than submit and back are ignored.
        switch (v.getId()) {
            case R.id.submitTV:
                if (isNotNull()) {
                    update();
                }
                break;
            case R.id.backIV:
                finish();
                break;
        }
    }

    /**
     * Sends the mobile of the volunteer saved in SPUtils, so a logged-in user is required. The new
     * password is read from the confirm field, which isNotNull has already checked equals the new
     * one.
     */
    private void update() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", SPUtils.getVolunteer().getMobile());
        map.put("oldPasswd", getBinding().oldPwdET.getText().toString());
        map.put("newPsswd", getBinding().newPwdAgainET.getText().toString());
        DataSourceUtil.getInstance(MainApplication.from(this)).modifyPwd(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                // Code 0 closes the screen; the server message is shown in every case, success or
                // failure.
                if (httpResult.getCode() == 0) {
                    finish();
                }
                showToastDefault(httpResult.getMessage());
            }
        }, getActivity()), map);
    }

    /**
     * Returns true only when all checks pass, in order: old present; new present and at least 6
     * characters (five-character abc12 is rejected); confirm present and identical. The first
     * failure shows a toast and returns false.
     */
    public boolean isNotNull() {
        if (TextUtils.isEmpty(getBinding().oldPwdET.getText())) {
            showToastDefault("旧密码为空");
            return false;
        }
        if (TextUtils.isEmpty(getBinding().newPwdET.getText())) {
            showToastDefault("新密码为空");
            return false;
        } else if (getBinding().newPwdET.getText().toString().length() < 6) {
            showToastDefault("密码至少6位");
            return false;
        }
        if (TextUtils.isEmpty(getBinding().newPwdAgainET.getText())) {
            showToastDefault("重复密码为空");
            return false;
        } else if (!getBinding().newPwdET.getText().toString().equals(getBinding().newPwdAgainET.getText().toString())) {
            showToastDefault("两次密码不一致");
            return false;
        }
        return true;
    }
}
