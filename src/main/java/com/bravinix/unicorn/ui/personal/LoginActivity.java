/*
 * Signs a volunteer in by mobile number and password, or through Sina Weibo, QQ or WeChat
 * authorization via ShareSDK. On success it stores the returned volunteer in SPUtils, tells the
 * registered MainActivity to refresh through loginPage, and closes. The password path posts the
 * form from onClick and finishes in its callback. The third-party path runs onClickAuth, waits for
 * ShareSDK's user-info callback in onComplete, and posts the platform token to the server. It then
 * either opens BundMobileActivity for accounts without a mobile number or goes straight to
 * getData; onActivityResult resumes the flow after binding.
 */
package com.bravinix.unicorn.ui.personal;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Insurance;
import com.bravinix.unicorn.entity.Personal;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.ActivityManager;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.LoginActivityBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginActivityBinding> implements PlatformActionListener {
    /**
     * Intent extra key naming the caller. The values detail, login, topic, groupRecruit and
     * topicComment make a successful password login return RESULT_OK with the launching intent.
     */
    public static final String FROM = "from";

    private AppCompatImageView qqAuthIV, sinaAuthIV, wechatAuthIV;
    /**
     * Platform chosen by the last tap on an auth button; a tap on a view matching none of the
     * three ids keeps the previous value.
     */
    private Platform platform = null;
    /**
     * Server-side name of the authorizing platform (sina, qq or wechat), set in onComplete and
     * passed to thirdPlatformLogin from the posted runnable.
     */
    private String platformStr = null;


    @Override
    protected int inflateLayout() {
        return R.layout.login_activity;
    }

    @Override
    protected void initialization() {
        // ShareSDK is initialised here, before any getPlatform call made later in onClickAuth.
        ShareSDK.initSDK(this);

        qqAuthIV = getBinding().qqAuthIV;
        sinaAuthIV = getBinding().sinaAuthIV;
        wechatAuthIV = getBinding().wechatAuthIV;

        // API 21 and later get the login-specific selector drawables; older versions fall back to
        // the plain selectors.
        if (Build.VERSION.SDK_INT >= 21) {
            qqAuthIV.setImageResource(R.drawable.selector_qq_login_btn);
            sinaAuthIV.setImageResource(R.drawable.selector_sina_login_btn);
            wechatAuthIV.setImageResource(R.drawable.selector_wechat_login_btn);
        } else {
            qqAuthIV.setImageResource(R.drawable.selector_qq_btn);
            sinaAuthIV.setImageResource(R.drawable.selector_sina_btn);
            wechatAuthIV.setImageResource(R.drawable.selector_wechat_btn);
        }

        // Both sides are the same literal, so the test always holds and the Sina button is made
        // visible.
        if ("1003".equals("1003")) {
            sinaAuthIV.setVisibility(View.VISIBLE);
        } else {
            sinaAuthIV.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Util.hideKeyboard(this);
        // Known ids are handled here; any other clicked view is passed to onClickAuth, which
        // expects one of the three auth buttons.
        switch (v.getId()) {
            case R.id.submitTV:
                Util.hideKeyboard(getActivity());
                // Validation stops at the first empty field with a toast, mobile before password,
                // and sends nothing.
                if (TextUtils.isEmpty(getBinding().mobileET.getText())) {
                    showToastDefault("手机号码为空");
                    return;
                }
                if (TextUtils.isEmpty(getBinding().passwordET.getText())) {
                    showToastDefault("密码为空");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("mobile", getBinding().mobileET.getText().toString());
                map.put("password", getBinding().passwordET.getText().toString());
                map.put("area", SPUtils.getGpsAddress());
                // Stored GPS is a lat:lng string split on the colon, e.g. 31.2:121.5 gives lat
                // 31.2 and lng 121.5; if it is missing or has no colon, both are sent as 0.
                if (SPUtils.getGPS() != null && SPUtils.getGPS().contains(":")) {
                    map.put("lat", SPUtils.getGPS().split(":")[0]);
                    map.put("lng", SPUtils.getGPS().split(":")[1]);
                } else {
                    map.put("lat", "0");
                    map.put("lng", "0");
                }
                //登录api
                DataSourceUtil.getInstance(MainApplication.from(this)).login(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result != null) {
                            // A code of 1 is the failure case, whose server message is shown;
                            // every other code is treated as success and the body is re-parsed as
                            // a Volunteer.
                            if (result.getCode() == 1) {
                                showToastDefault(result.getMessage());
                            } else {
                                // Round-trips the raw result through JSON to get a typed
                                // HttpResult holding a Volunteer.
                                HttpResult<Volunteer> httpResult = HttpResult.fromJson(result.toJson(Volunteer.class), Volunteer.class);
                                Volunteer volunteer = httpResult.getData();
                                SPUtils.setVolunteer(volunteer);
                                SPUtils.setMainFirstRun();
                                // Looks up the running MainActivity by name so it can switch into
                                // its logged-in state via loginPage.
                                MainActivity mainActivity = (MainActivity) ActivityManager.getActivityManager().getActivity("MainActivity");
                                mainActivity.loginPage();
                                // Each listed caller value gets RESULT_OK with its own launching
                                // intent back; any other or absent value leaves the result unset.
                                if ("detail".equals(getIntent().getStringExtra(FROM))) {
                                    setResult(RESULT_OK, getIntent());
                                }else if ("login".equals(getIntent().getStringExtra(FROM))) {
                                    setResult(RESULT_OK, getIntent());
                                }else if ("topic".equals(getIntent().getStringExtra(FROM))) {
                                    setResult(RESULT_OK, getIntent());
                                }else if("groupRecruit".equals(getIntent().getStringExtra(FROM))){
                                    setResult(RESULT_OK, getIntent());
                                }else if("topicComment".equals(getIntent().getStringExtra(FROM))){
                                    setResult(RESULT_OK, getIntent());
                                }
                                // Finishing only after the volunteer is stored lets a caller that
                                // reads SPUtils in onActivityResult see the new login.
                                finish();
                            }
                        }
                    }
                }, getActivity()), map);
                break;
            case R.id.backIV:
                finish();
                break;
            case R.id.registerTV:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.findPasswordTV:
                intent = new Intent(this, FindPwdActivity.class);
                startActivity(intent);
                break;
            default:
                onClickAuth(v);
        }
    }


    /**
     * Picks the platform from the tapped button and drops any still-valid authorization so the
     * user authorizes afresh, then asks for user info. The answer arrives later in onComplete,
     * onError or onCancel, because this activity is set as the listener.
     */
    public void onClickAuth(View view) {
        if (view.getId() == R.id.sinaAuthIV) {
            platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        } else if (view.getId() == R.id.qqAuthIV) {
            platform = ShareSDK.getPlatform(QQ.NAME);
        } else if (view.getId() == R.id.wechatAuthIV) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
        }
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.SSOSetting(false);
        platform.setPlatformActionListener(this);
        // showUser(null) fetches the authorized user's own profile, reported to onComplete as
        // ACTION_USER_INFOR.
        platform.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        // Only the user-info action is handled; other actions fall through with no effect.
        if (i == Platform.ACTION_USER_INFOR) {
            PlatformDb platDB = platform.getDb();//获取数平台数据DB
            //通过DB获取各种数据
            final String token = platDB.getToken();
            final String gender = platDB.getUserGender();
            final String portraitUri = platDB.getUserIcon();
            final String openID = platDB.getUserId();
            final String nickname = platDB.getUserName();

            final Map<String, String> map = new HashMap<>();

            // QQ and WeChat add an appID to the request; Sina does not.
            if (platform.getName().equals(SinaWeibo.NAME)) {
                //新浪微博
                platformStr = "sina";

            } else if (platform.getName().equals(QQ.NAME)) {
                //qq
                platformStr = "qq";
                map.put("appID", "YOUR_QQ_APP_ID");

            } else if (platform.getName().equals(Wechat.NAME)) {
                //微信
                platformStr = "wechat";
                map.put("appID", "YOUR_WECHAT_APP_ID");

            }
            map.put("openid", openID);

            map.put("token", token);
            map.put("platform", "0");
            map.put("area", SPUtils.getGpsAddress());
            // Same GPS rule as the password login: lat:lng split on the colon, else both 0.
            if (SPUtils.getGPS() != null && SPUtils.getGPS().contains(":")) {
                map.put("lat", SPUtils.getGPS().split(":")[0]);
                map.put("lng", SPUtils.getGPS().split(":")[1]);
            } else {
                map.put("lat", "0");
                map.put("lng", "0");
            }


            // The server call and its progress subscriber, bound to this activity, are started on
            // the UI thread regardless of which thread delivered this callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DataSourceUtil.getInstance(getActivity()).thirdPlatformLogin(new ProgressSubscriber<>(
                            new SubscriberOnNextListener<HttpResult>() {
                                @Override
                                public void onNext(HttpResult httpResult) {
                                    HttpResult<Volunteer> result = HttpResult.fromJson(httpResult.toJson(Volunteer.class), Volunteer.class);
                                    Volunteer volunteer = result.getData();
                                    // A null data object ends the flow without any message.
                                    if (volunteer != null) {
                                        // Accounts without a mobile number must bind one first;
                                        // the bind screen's memberCode result extra is read back
                                        // in onActivityResult.
                                        if (StringUtils2.isEmpty(volunteer.getMobile())) {

                                            // 跳转到绑定手机页
                                            Intent intent = new Intent(getActivity(), BundMobileActivity.class);
                                            intent.putExtra("memberCode", volunteer.getMemberCode());
                                            startActivityForResult(intent, 100);

                                        } else {

                                            // 如果已绑定手机，执行登陆
                                            getData(volunteer.getMemberCode());
                                        }
                                    }
                                }
                            }, getActivity()), platformStr, map);
                }
            });
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Cancelled authorization only shows a toast, and the user stays on this screen.
        showToastDefault("取消授权");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted: a RESULT_OK carrying data is treated as a completed phone
        // binding, and its memberCode extra is used to finish logging in.
        if (resultCode == RESULT_OK && data != null) {
            //绑定手机后登陆
            final String memberCode = data.getStringExtra("memberCode");
            getData(memberCode);
        }
    }

    /**
     * Completes a third-party login by fetching the full profile for the member code, storing
     * volunteer and insurance, refreshing MainActivity and closing. Unlike the password path, it
     * sets no result, so a caller started for a result receives the default cancelled result.
     */
    void getData(final String memberCode) {
        DataSourceUtil.getInstance(getActivity()).getVolunteerInfo(new ProgressSubscriber<>(
                new SubscriberOnNextListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Here code 0 is the only success; any other code asks the user to log in
                        // again and keeps the screen open.
                        if (httpResult.getCode() == 0) {
                            HttpResult<Personal> personal = HttpResult.fromJson(httpResult.toJson(Personal.class), Personal.class);
                            // The profile wraps both the volunteer and the insurance, and each is
                            // saved separately.
                            Volunteer volunteer = personal.getData().getVolunteerVO();
                            Insurance insurance = personal.getData().getInsurance();
                            SPUtils.setVolunteer(volunteer);
                            SPUtils.setInsurance(insurance);

                            SPUtils.setMainFirstRun();
                            MainActivity mainActivity = (MainActivity) ActivityManager.getActivityManager().getActivity("MainActivity");
                            mainActivity.loginPage();

                            finish();
                        } else {
                            showToastDefault("请重新登录");
                        }

                    }
                }, getActivity()), memberCode);
    }


}
