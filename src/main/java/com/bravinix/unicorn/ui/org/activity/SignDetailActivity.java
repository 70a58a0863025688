/*
 * Shows a member's sign-in details for one activity and lets them sign in at their current
 * location. On API 23 and later it first asks for coarse location, and then starts the
 * application's GPS helper. Each location callback stores latitude and longitude, binds the street
 * and address, and loads the member's sign record. From that record it shows the distance between
 * the device and the activity. The sign button posts those coordinates and reloads on success.
 * Location stops in onStop and restarts in onRestart, so each return to the screen repeats the
 * permission check, location and reload.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.baidu.location.BDLocation;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.SignRecord;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.MapUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogSingleButton;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivitySignDetailBinding;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 活动签到detail
 */
public class SignDetailActivity extends BaseActivity<ActivitySignDetailBinding> {
    private String activityCode;
    /**
     * Both stay 0 until the first location callback. sign treats 0,0 as no position yet.
     */
    private double lat, lng;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_sign_detail;
    }

    @Override
    protected void initialization() {
        activityCode = getIntent().getStringExtra("activityCode");
        startLocation();
    }


    private void startLocation() {
        // Runtime permission requests only exist from API 23. Older versions start location
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is matched in onRequestPermissionsResult below.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            } else {
                startGPS();
            }
        } else {
            startGPS();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // 请求被中断时结果数组为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startGPS();
                } else {
                    // On denial location never starts, so lat and lng stay 0 and sign refuses with
                    // a dialog.
                    showBaseDialog("提示", "您已拒绝GPS定位服务，无法获取地理位置, 请去安全中心开启", "确定", true, true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            default:
                // Other request codes are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    void startGPS() {
        Util.getApp().startGPS(new MainApplication.GPSInterface() {
            @Override
            public void callBack(BDLocation location) {
                // Each callback overwrites the stored coordinates and triggers a fresh load, so
                // the distance follows the latest fix.
                lat = location.getLatitude();
                lng = location.getLongitude();
                getBinding().setStreetName(location.getStreet());
                getBinding().setAddress(location.getAddrStr());
                // Called after lat and lng are set, because onNext computes the distance from
                // them.
                loadData();
            }
        });
    }

    void loadData(){
        showProgress(R.string.loading, true, false, null);
        DataSourceUtil.getInstance(getActivity()).queryByMemberAndActivity(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                cancelProgress();
            }

            @Override
            public void onError(Throwable e) {
                cancelProgress();
                initalterDialog("加载失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // Re-serializes the untyped result and parses it again with SignRecord as the data
                // type to get a typed record.
                HttpResult<SignRecord> result = HttpResult.fromJson(httpResult.toJson(SignRecord.class), SignRecord.class);
                SignRecord signRecord = result.getData();
                getBinding().setBean(signRecord);
                // Arguments go in longitude-then-latitude order for both points. The cast
                // truncates, so 152.8 shows as 152.
                getBinding().setDistance((int)MapUtils.getDistance(lng, lat, signRecord.getActivityLng(), signRecord.getActivityLat()));
            }
        }, SPUtils.getVolunteer().getMemberCode(), activityCode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backIV:
                finish();
                break;
            case R.id.signTV:
                sign();
                break;
        }
    }

    private void sign(){
        // Compares both coordinates with exactly zero, which is only true before any location
        // callback has stored a position.
        if (lat == 0 && lng == 0) {
            initalterDialog("尚未获取到位置，请稍后重试");
            return;
        }
        // Request body: member code from saved preferences, this activity's code and the current
        // coordinates.
        Map map = new HashMap();
        map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
        map.put("activityCode", activityCode);
        map.put("lng", lng);
        map.put("lat", lat);
        DataSourceUtil.getInstance(getActivity()).signActivity(new ProgressSubscriber<HttpResult>(new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                // Only code 0 reloads the record to show the new sign-in state. The server message
                // is shown in a dialog on success and failure alike.
                if (result.getCode()==0)
                    loadData();
                initalterDialog(result.getMessage());
            }
        }, getActivity()), map);
    }

    /**
     * A single-button message dialog that the OK button or a touch outside closes.
     */
    private void initalterDialog(String content) {
        TextViewAlertDialogSingleButton.Builder builder = new TextViewAlertDialogSingleButton.Builder(getActivity());
        builder.setMessage(content)
                .setOkBtn("确定")
                .setCanceledOnTouchOutside(true)
                .setOkOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();

    }

    @Override
    protected void onStop() {
        // Location updates stop when the screen leaves the foreground. onRestart starts them
        // again.
        Util.getApp().stopGPS();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts through startLocation rather than startGPS, so the permission is checked again
        // after the user returns.
        startLocation();
    }
}
