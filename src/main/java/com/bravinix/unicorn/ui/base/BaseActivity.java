/*
 * Gives each screen a shared lifecycle. On create it registers with ActivityManager, tints the
 * status bar black, inflates the subclass layout through data binding and passes the activity into
 * it, then hands control to the subclass's initialization. While the screen is in front,
 * MobclickAgent is told about the page, named by its simple class name, and onDestroy hands the
 * activity back to ActivityManager. The class also keeps one reusable progress dialog, one
 * reusable single-button dialog builder, and the number given to callPhone so the permission
 * callback can dial it after CALL_PHONE is granted.
 */
package com.bravinix.unicorn.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.bravinix.unicorn.utils.ActivityManager;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.views.CustomTopToast;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.dialog.CustomProgressDialog;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogSingleButton;
import com.bravinix.unicorn.widgets.StatusBarCompat;
import com.bravinix.volunteer.up.R;
import com.umeng.analytics.MobclickAgent;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * V is the binding class generated for the layout that inflateLayout returns.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Created by the first showProgress call and reused afterwards, so these helpers manage a
     * single progress dialog per activity.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Kept across calls; each showBaseDialog call sets the title, message, button text, both
     * cancel flags and the listener again before building.
     */
    private TextViewAlertDialogSingleButton.Builder builder;

    /**
     * Used as the page name for analytics in onResume and onPause, so a subclass can override it
     * to report a different name.
     */
    protected String getClassName() {
        return getClass().getSimpleName();
    }

    private V mBinding;

    /**
     * Returns null until onCreate has run DataBindingUtil.setContentView.
     */
    public V getBinding() {
        return this.mBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, before the layout is built; onDestroy hands the same instance back to
        // ActivityManager.
        ActivityManager.getActivityManager().addActivity(this);

        // 设置状态栏（黑色）
        StatusBarCompat.compat(this, ContextCompat.getColor(this, R.color.black));

        // 这里我们使用的是 动态绑定 来绑定视图
        mBinding = DataBindingUtil.setContentView(this, inflateLayout());
        // 绑定 BaseActivity，方便布局中使用当前 Activity
        mBinding.setVariable(2, this);

        // Runs last, after mBinding is set, so subclasses can use getBinding() inside
        // initialization.
        initialization();

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Only passes through to super; mBinding is not updated, so getBinding keeps returning the
        // binding made in onCreate.
        super.setContentView(layoutResID);

    }

    // view点击事件集中处理
    public void onClick(View v) {
    }

    // 加载布局
    protected abstract int inflateLayout();

    // 当前页面初始化 initialization()
    protected abstract void initialization();

    public void showProgress(int strId, boolean cancelable,
                             boolean canceledOnTouchOutside,
                             DialogInterface.OnCancelListener listener) {
        // Resolves the string resource, then uses the String overload; an unknown id makes
        // getString throw.
        String msg = getResources().getString(strId);
        showProgress(msg, cancelable, canceledOnTouchOutside, listener);
    }

    public void showProgress(String msg, boolean cancelable,
                             boolean canceledOnTouchOutside,
                             DialogInterface.OnCancelListener listener) {
        // If a dialog is still showing, it is cancelled before being reused. Its old
        // OnCancelListener is still attached at that point, so the earlier caller's listener fires
        // before the new one replaces it.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        progressDialog.setOnCancelListener(listener);
        // The same dialog object is shown again with the new message and flags.
        progressDialog.show();
    }

    /**
     * Does nothing if showProgress was never called or the dialog is already hidden. It uses
     * cancel rather than dismiss, so the listener given to showProgress runs.
     */
    public void cancelProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    protected void showToastDefault(int resId) {
        // getString throws for an unknown resource id.
        showToastDefault(getResources().getString(resId));
    }

    protected void showToastDefault(String text) {
        ToastUtil.show(text);
    }

    // 顶部Toast
    protected void showTopToast(String message, boolean haveTitle) {
        CustomTopToast.makeText(this, message, haveTitle);
    }

    // 自定义对话框
    public void showBaseDialog(String title, String message, String btnStr, boolean canceledOnTouchOutside, boolean cancelable, DialogInterface.OnClickListener listener) {
        // The builder is made once per activity, and later calls reuse it.
        if (builder == null) {
            builder = new TextViewAlertDialogSingleButton.Builder(this);
        }
        builder.setTitle(title).setMessage(message).setOkBtn(btnStr).setCanceledOnTouchOutside(canceledOnTouchOutside).setCancelable(cancelable).setOkOnClickListener(listener);
        // Each call builds and shows a new dialog, so a dialog shown by an earlier call stays
        // independent.
        builder.create().show();
    }

    /*********************
     * 页面统计
     *********************/

    @Override
    protected void onResume() {
        super.onResume();
        // The page start here pairs with onPageEnd in onPause, both using the same getClassName
        // value.
        MobclickAgent.onPageStart(getClassName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClassName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before it reaches super, so views this activity inflates go
        // through Calligraphy's font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate for the same instance.
        ActivityManager.getActivityManager().finishActivity(this);
    }
    /*************************************************  权限管理兼容新版本  **************************************************/
    private String phone;
    public void callPhone(String phone) {
        // The number is stored before asking, because the permission result arrives later in
        // onRequestPermissionsResult and dials from this field.
        this.phone = phone;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 200 must match the case in onRequestPermissionsResult; other codes are
            // not handled there.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 200);
        } else {
            // The permission is already held, so the number is dialled right away and no callback
            // follows.
            DeviceUtils.callPhone(getActivity(), phone);
        }
    }
    /**
     * Returns this activity, typed as BaseActivity, for the permission and dialling calls.
     */
    protected BaseActivity getActivity() {
        return BaseActivity.this;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled; any other code goes only to super.
        switch (requestCode) {
            // CALL_PHONE
            case 200:
                // Screens that ask for the permission themselves (the web pages' "tel") dial their
                // own number; this dials only what callPhone kept.
                if (phone == null) {
                    break;
                }
                // Only one permission was requested, so only the first result is checked; an empty
                // array counts as a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DeviceUtils.callPhone(getActivity(), phone);
                } else {
                    // Permission Denied
                    Toast.makeText(getApplicationContext(), "已禁止拨打电话", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
