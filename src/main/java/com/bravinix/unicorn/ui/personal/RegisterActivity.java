/*
 * Registers a new account with a mobile number, an SMS code and a password. The code button checks
 * the number, starts a 60-second countdown on itself and requests a "register" code. The submit
 * button checks the form and sends it along with the platform, the stored address and GPS. Both
 * requests share one listener that tells them apart by the type tags "code" and "create", and a
 * successful create closes the page.
 */
package com.bravinix.unicorn.ui.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.ui.WebActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.TextViewCountDownTimer;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.RegisterActivityBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<RegisterActivityBinding> implements View.OnClickListener {

    /**
     * Kept so that onPause can cancel the running countdown.
     */
    private TextViewCountDownTimer timer;

    @Override
    protected int inflateLayout() {
        return R.layout.register_activity;
    }

    @Override
    protected void initialization() {
        // This activity handles the clicks of all four views.
        getBinding().backIV.setOnClickListener(this);
        getBinding().codeBtn.setOnClickListener(this);
        getBinding().declareTV.setOnClickListener(this);
        getBinding().submitTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Util.hideKeyboard(getActivity());
        switch (v.getId()){
            case R.id.submitTV://提交注册
                // Checks run in order and only the first failure is shown; a password shorter than
                // six characters, such as "12345", is rejected.
                if(TextUtils.isEmpty(getBinding().mobileET.getText())){
                    showToastDefault("手机号码为空");
                }else if(TextUtils.isEmpty(getBinding().codeET.getText())){
                    showToastDefault("验证码为空");
                }else if(TextUtils.isEmpty(getBinding().passwordET.getText())){
                    showToastDefault("密码为空");
                }else if(getBinding().passwordET.getText().toString().length()<6){
                    showToastDefault("密码至少6位");
                }else{
                    Map<String,Object> map=new HashMap<String, Object>();
                    map.put("mobile",getBinding().mobileET.getText().toString());
                    map.put("password", getBinding().passwordET.getText().toString());
                    // Platform is always sent as "0".
                    map.put("platform", "0");
                    map.put("code", getBinding().codeET.getText().toString());
                    map.put("area", SPUtils.getGpsAddress());//地址定位
                    // GPS is stored as "lat:lng", so "31.2:121.5" sends lat "31.2" and lng
                    // "121.5"; a missing value, or one with no colon, sends "0" for both.
                    if(null==SPUtils.getGPS()||!SPUtils.getGPS().contains(":")){
                        map.put("lat", "0");
                        map.put("lng", "0");
                    }else{
                        map.put("lat", SPUtils.getGPS().split(":")[0]);
                        map.put("lng", SPUtils.getGPS().split(":")[1]);
                    }
                    // Tagged "create" so the shared listener treats the answer as the registration
                    // result.
                    DataSourceUtil.getInstance(MainApplication.from(this)).create(new ProgressSubscriberWithType<HttpResult>(listener,this,"create"),map);
                }
                break;
            case R.id.backIV:
                finish();
                break;
            case R.id.codeBtn://验证码
                // The number is trimmed only for this check; the request sends the untrimmed text.
                if(!StringUtils2.isMobileNO(getBinding().mobileET.getText().toString().trim())){
                    showToastDefault("请输入正确的手机号");
                }else{
                    // Counts down 60000 ms in 1000 ms steps on codeBtn, with "获 取" passed as its
                    // label text.
                    timer = new TextViewCountDownTimer(60000, 1000,getBinding().codeBtn,"获 取" );
                    timer.start();
                    String mobile=getBinding().mobileET.getText().toString();
                    DataSourceUtil.getInstance(MainApplication.from(this)).sendCode(new ProgressSubscriberWithType<HttpResult>(listener,this,"code")
                            ,"register",mobile);
                }
                break;
            case R.id.declareTV://用户使用条款
                Intent intent=new Intent(getActivity(),WebActivity.class);
                // The terms page opens in WebActivity, which gets the address and the page title
                // as extras.
                String url="http://test.volunteer.example:3030/up/h5/1003/user_declare.html";
                intent.putExtra("url",url);
                intent.putExtra("name","用户使用条款");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause stops the countdown from updating codeBtn while the screen is not
        // shown.
        if(timer!=null){
            timer.cancel();
        }
    }

    /**
     * For the "code" tag a toast appears only when the result code is 1; for any other tag the
     * message is shown, and code 0 closes the page.
     */
    private SubcriberOnNext.SubscriberOnNextListenerWithType listener = new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
        @Override
        public void onNext(HttpResult model,String type) {
            if("code".equals(type)){
                if(model.getCode()==1){
                    showToastDefault(model.getMessage());
                }
            }else if(model!=null){
                showToastDefault(model.getMessage());
                if(model.getCode()==0){
                    finish();
                }
            }
        }
    };
}
