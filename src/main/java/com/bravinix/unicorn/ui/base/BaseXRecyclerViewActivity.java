/*
 * Builds a fixed list screen from the usually_listview layout: an XRecyclerView with a vertical
 * layout, an empty-state container, pull-to-refresh and optional load-more. Subclasses supply the
 * adapter, the empty view, whether load-more is on, and a LoadDataInterface. A refresh sets
 * pageNumber to 1 and calls refresh(); a load-more raises pageNumber by one and calls more(). When
 * the list reports completion, the progress dialog is cancelled. The class also carries the same
 * ActivityManager registration, analytics, Calligraphy wrapping, dialog helpers and call-phone
 * flow as the other base screens.
 */
package com.bravinix.unicorn.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.utils.ActivityManager;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.views.CustomTopToast;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.dialog.CustomProgressDialog;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogSingleButton;
import com.bravinix.unicorn.widgets.StatusBarCompat;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.UsuallyListviewBinding;
import com.umeng.analytics.MobclickAgent;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseXRecyclerViewActivity extends AppCompatActivity {
    /**
     * Supplied by the subclass; its methods are called from the list's loading listener after
     * pageNumber has been updated.
     */
    public interface LoadDataInterface{
        void refresh();
        void more();
    }
    private CustomProgressDialog progressDialog;
    private TextViewAlertDialogSingleButton.Builder builder;
    /**
     * Holds 0 until the first refresh sets it to 1. For example, a refresh followed by two
     * load-mores leaves it at 3, and more() reads 3.
     */
    protected int pageNumber;
    /**
     * Holds the number from the latest callPhone call, so the permission callback can dial it.
     */
    private String phone;

    protected String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Fixed to the usually_listview binding; subclasses do not choose the layout.
     */
    private UsuallyListviewBinding mBinding;
    public UsuallyListviewBinding getBinding() {
        return this.mBinding;
    }

    /**
     * Null until onCreate assigns it. That assignment comes after initLoadDataInterface and
     * initEmptyView, so those two methods must not use it.
     */
    protected XRecyclerView xRecyclerView;
    private LoadDataInterface loadDataInterface;
    // 暂无数据View
    private View view;        // 获取View
    /**
     * Container from the layout that holds the subclass's empty view; it is also registered as the
     * list's empty view.
     */
    private FrameLayout emptyView; // 将view放进去

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getActivityManager().addActivity(this);
        // 设置状态栏（黑色）
        StatusBarCompat.compat(this, ContextCompat.getColor(this, R.color.black));
        // The layout id is fixed here, and the binding gets this activity as variable 2.
        mBinding = DataBindingUtil.setContentView(this, R.layout.usually_listview);
        mBinding.setVariable(2, this);
        // 加载，刷新，更多
        loadDataInterface = initLoadDataInterface();
        emptyView = mBinding.emptyView;
        view = initEmptyView();
        // If initEmptyView returns null, the container is still the list's empty view but stays as
        // laid out and has no click handler.
        if (view != null) {
            // Clears any existing children so the container holds only the subclass view.
            if (emptyView.getChildCount() > 0) {
                emptyView.removeAllViews();
            }
            emptyView.addView(view);
            // Tapping the empty state shows a cancelable progress dialog with no text and puts the
            // list into its refreshing state. The dialog closes when the list reports completion.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress("", true, false, null);
                    xRecyclerView.setRefreshing(true);
                }
            });
        }
        // Assigned only here, after the empty view is set up. The click handler above reads the
        // field when tapped, not when created.
        xRecyclerView = mBinding.listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);
        // The list shows this container in place of its rows when it has no data.
        xRecyclerView.setEmptyView(emptyView);
        xRecyclerView.setRefreshProgressStyle(22);
        xRecyclerView.setLoadingMoreProgressStyle(7);
        xRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Read once at creation, so changing the subclass's answer later has no effect on this
        // screen.
        xRecyclerView.setLoadingMoreEnabled(loadingMoreEnabled());
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset before refresh() runs, so the subclass always loads page 1 on a refresh.
                pageNumber = 1;
                loadDataInterface.refresh();
            }

            @Override
            public void onLoadMore() {
                // Raised before more() runs, so more() sees the page to fetch next, not the page
                // already shown.
                pageNumber++;
                loadDataInterface.more();
            }
        });
        xRecyclerView.setCompleteListener(new XRecyclerView.CompleteListener() {
            @Override
            public void onComplete() {
                // Closes any progress dialog, including the one from an empty-view tap, once the
                // list finishes refreshing or loading.
                cancelProgress();
            }
        });
        // The adapter is attached after the listeners. initialization runs last, when the list,
        // adapter and binding are all ready.
        xRecyclerView.setAdapter(initAdapter());
        initialization();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Only passes through to super; mBinding still refers to the list layout bound in
        // onCreate.
        super.setContentView(layoutResID);

    }
    public void showProgress(int strId, boolean cancelable,
                             boolean canceledOnTouchOutside,
                             DialogInterface.OnCancelListener listener) {
        // Resolves the resource to text, then uses the String overload.
        String msg = getResources().getString(strId);
        showProgress(msg, cancelable, canceledOnTouchOutside, listener);
    }
    public void showProgress(String msg, boolean cancelable,
                             boolean canceledOnTouchOutside,
                             DialogInterface.OnCancelListener listener) {
        // A dialog that is still showing is cancelled while its old listener is attached, so that
        // listener fires before the new one replaces it.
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
        progressDialog.show();
    }
    public void cancelProgress() {
        // Does nothing when no dialog exists or it is hidden. It uses cancel, so the listener
        // passed to showProgress runs.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }
    protected void showToastDefault(int resId) {
        // Resolves the resource id to text before showing it through ToastUtil.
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
    public void showBaseDialog(String title, String message, String btnStr, boolean canceledOnTouchOutside,
                               boolean cancelable, DialogInterface.OnClickListener listener) {
        // The builder is made once per activity and reused, with every option reset on each call.
        if (builder == null) {
            builder = new TextViewAlertDialogSingleButton.Builder(this);
        }
        builder.setTitle(title).setMessage(message).setOkBtn(btnStr).setCanceledOnTouchOutside(canceledOnTouchOutside).setCancelable(cancelable).setOkOnClickListener(listener);
        // Each call builds and shows a new dialog.
        builder.create().show();
    }

    /*********************
     * 页面统计
     *********************/

    @Override
    protected void onResume() {
        super.onResume();
        // The page start pairs with onPageEnd in onPause, both using getClassName.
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
        // The base context is wrapped before super, so inflated views use Calligraphy's font
        // handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        ActivityManager.getActivityManager().finishActivity(this);
    }

    /*************************************************  权限管理兼容新版本  **************************************************/
    public void callPhone(String phone) {
        // Stored first, because the permission result is delivered later and dials from this
        // field.
        this.phone = phone;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 200 must match the case in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 200);
        } else {
            // The permission is already held, so the number is dialled at once.
            DeviceUtils.callPhone(getActivity(), phone);
        }
    }
    /**
     * Returns this instance, typed as BaseXRecyclerViewActivity.
     */
    protected BaseXRecyclerViewActivity getActivity() {
        return BaseXRecyclerViewActivity.this;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled; any other code goes only to super.
        switch (requestCode) {
            // CALL_PHONE
            case 200:
                // Only one permission was requested, so only the first result is checked; an empty
                // array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DeviceUtils.callPhone(getActivity(), phone);
                } else {
                    // Permission Denied
                    Toast.makeText(getApplicationContext(), "已禁止拨打电话", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // 初始化适配器-必须
    protected abstract RecyclerView.Adapter initAdapter();

    // 第一次初始化时数据为空的View-必须
    protected abstract View initEmptyView();

    // 当前页面初始化 initialization()-必须
    protected abstract void initialization();

    // 是否开启加载更多-必须
    protected abstract boolean loadingMoreEnabled();

    // 加载数据-必须
    protected abstract LoadDataInterface initLoadDataInterface();

}
