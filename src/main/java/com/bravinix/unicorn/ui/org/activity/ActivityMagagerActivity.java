/*
 * Manages one group activity that the current volunteer organises. It reads the activity code from
 * the Intent, and onRefresh loads the activity and binds it to the layout. onClick sends each
 * panel to a detail, member, sign-in, edit, recruit, cancel or share action, and most of them do
 * nothing until the activity has loaded. Edit and cancel are allowed only while actStatus is 1 or
 * 2. Recruiting is refused from status 3 and offers to stop recruitment at status 2. Returning
 * from the edit or recruit screens with RESULT_OK, or stopping recruitment successfully, reloads
 * the data. A successful cancel finishes this screen with RESULT_OK.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravinix.unicorn.entity.ActivityDetail;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.SwipeLayout;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.dialog.CustomAlertDialog;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogDoubleButton;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogSingleButton;
import com.bravinix.unicorn.views.share.ShareItem;
import com.bravinix.unicorn.views.share.SharePopupWindow;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityManagerActivityBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动管理
 */

public class ActivityMagagerActivity extends BaseActivity<ActivityManagerActivityBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeLayout swipe;
    /**
     * Null until the first query returns data; every click action except back and group chat
     * checks it before use.
     */
    private GroupActivity groupActivity;
    private String activityCode;
    /**
     * Recreated by each initDialog call and read by that dialog's confirm button to get the cancel
     * reason.
     */
    private EditText editText;
    private CustomAlertDialog dialog;
    private SharePopupWindow sharePW;
    /**
     * doubleButton is stored in a field so its own click listener can dismiss it.
     */
    private TextViewAlertDialogDoubleButton doubleButton, doubleButtonDialog;
    /**
     * Request codes for the edit and recruit screens; onActivityResult reloads the activity for
     * both.
     */
    private final int ALERT = 100;
    private final int RECRUIT = 101;


    @Override
    protected int inflateLayout() {
        return R.layout.activity_manager_activity;
    }

    @Override
    protected void initialization() {
        // Used for the manager query and the stop-recruit request; the other actions use
        // groupActivity's own code.
        activityCode = getIntent().getStringExtra("activityCode");
        swipe = getBinding().swipe;
        swipe.setOnRefreshListener(this);
        // Loads the activity immediately, since every action depends on groupActivity.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIV:
                finish();
                break;
            case R.id.lookDetailsll:
                if(groupActivity !=null){
                    Intent intent = new Intent(getActivity(),ActivityDetailsActivity.class);
                    intent.putExtra("activityCode",groupActivity.getActivityCode());
                    startActivity(intent);
                }
                break;
            case R.id.alterActivityll:
                if(groupActivity !=null){

                    // Only status 1 or 2 can be edited. Any other status shows a dialog saying the
                    // activity has started or ended.
                    if(groupActivity.getActStatus() ==1 || groupActivity.getActStatus() ==2){
                        Intent intent = new Intent(getActivity(),AlterActivity.class);
                        intent.putExtra("activity",groupActivity);
                        startActivityForResult(intent,ALERT);
                    }else {
                        initalterDialog("活动已开始或已结束，不可修改。");
                    }
                }
                break;
            case R.id.alreadyApplyll:
                if(groupActivity !=null){
                    Intent intent = new Intent(this, ActivityMemberListActivity.class);
                    intent.putExtra("activityCode",groupActivity.getActivityCode());
                    // Also sends the activity's monitor member code as "otherMemberCode".
                    intent.putExtra("otherMemberCode",groupActivity.getMonitorMebmerCode());
                    startActivity(intent);
                }
                break;
            case R.id.signManagell:
                if(groupActivity != null){
                    Intent intent = new Intent(getActivity(),SignRecordActivity.class);
                    intent.putExtra("activityCode",groupActivity.getActivityCode());
                    startActivity(intent);
                }
                break;
            case R.id.outerRecruitll:
                if(groupActivity != null){
                    // Status 3 or higher blocks external recruiting, and break leaves the switch
                    // early.
                    if(groupActivity.getActStatus() >=3){
                        initalterDialog("活动已开始或已结束，不可发布外部招募。");
                        break;
                    }
                    // Status 2 asks for confirmation to stop recruitment; a lower status such as 1
                    // falls through to open the recruit screen.
                    if(groupActivity.getActStatus() == 2){
                        doubleButton = new TextViewAlertDialogDoubleButton(getActivity(), "提示", "取消招募"
                                , "放弃", "取消招募后，组织外部人员将无法报名参加本活动。", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.dialogLeftBtn:
                                        // The stop request carries the activity code from the
                                        // Intent and the stored volunteer's member code.
                                        Map map = new HashMap();
                                        map.put("activityCode",activityCode);
                                        map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                                        dismissRecruit(map);
                                        doubleButton.dismiss();
                                        break;
                                    case R.id.dialogRightBtn:
                                        doubleButton.dismiss();
                                        break;
                                }
                            }
                        });
                        doubleButton.show();
                        break;
                    }
                    Intent intent = new Intent(getActivity(),ActivityRecruitActivity.class);
                    intent.putExtra("activityCode",groupActivity.getActivityCode());
                    startActivityForResult(intent,RECRUIT);
                }
                break;
            case R.id.deleteActivityll:
                if(groupActivity != null){
                    // Cancelling follows the same status rule as editing; a new dialog is built
                    // every time before it is shown.
                    if(groupActivity.getActStatus() ==1 || groupActivity.getActStatus() ==2){
                        initDialog();
                        dialog.show();
                    }else {
                        initalterDialog("活动已开始或已结束，不可取消。");
                    }

                }
                break;
            case R.id.shareActivityll:
                if(groupActivity != null){
                    // The share content comes from the loaded activity's name, detail URL, cover
                    // image and demo text, and the popup is anchored to the bottom of the swipe
                    // layout.
                    ShareItem item = new ShareItem();
                    item.setTitle(groupActivity.getName());
                    item.setUrl(groupActivity.getDetailUrl());
                    item.setImg(groupActivity.getCoverImg());
                    item.setDesc(groupActivity.getDemo());
                    sharePW = new SharePopupWindow(getActivity(),item,false);
                    sharePW.showAtLocation(swipe, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.activityChatll:
                // The group chat entry only shows a toast.
                ToastUtil.show("活动群聊");
                break;
        }
    }

    /**
     * A code of 0 reloads the activity so the new status is bound; the server message is shown as
     * a toast in every case.
     */
    public void dismissRecruit(Map map){
        DataSourceUtil.getInstance(getActivity()).stopActivityRecruit(new ProgressSubscriberWithType<HttpResult>(new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                if(httpResult.getCode() ==0){
                    onRefresh();
                }
                showToastDefault(httpResult.getMessage());
            }
        },getActivity(),"type"),map);
    }

    /**
     * Builds the cancel dialog around a fresh EditText with transparent background; the caller is
     * responsible for showing it.
     */
    public void initDialog(){
        editText = new EditText(this);
        editText.setBackgroundResource(R.color.transparent);
        // A padding of 10 dp is converted to pixels for the current screen density.
        int padding = DeviceUtils.dip2px(getActivity(), 10);
        editText.setPadding(padding, padding, padding, padding);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setHint("请输入取消原因");
        dialog = new CustomAlertDialog(getActivity(), "取消活动", "确定", "取消", editText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.dialogLeftBtn:
                        // Empty or whitespace-only text is rejected; the reason sent is trimmed.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtil.show("取消原因不能为空！！！");
                        } else {
                            // The reason is sent trimmed; for example "  weather  " is sent as
                            // "weather".
                            String reason = editText.getText().toString().trim();
                            DeviceUtils.hideInputSoftFromWindowMethod(getActivity(), v);
                            Map map = new HashMap();
                            map.put("memberCode",SPUtils.getVolunteer().getMemberCode());
                            map.put("activityCode",groupActivity.getActivityCode());
                            map.put("reason",reason);
                            // The request is tagged "delete" so the shared
                            // subscriberOnNextListenerWithType handles it. The dialog closes at
                            // once, before any response.
                            DataSourceUtil.getInstance(getActivity()).deleteGroupActivity(new ProgressSubscriberWithType<HttpResult>(subscriberOnNextListenerWithType,getActivity(),"delete"),map);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.dialogRightBtn:
                        DeviceUtils.hideInputSoftFromWindowMethod(getActivity(), v);
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Shows a one-button message dialog whose OK button only dismisses it; tapping outside also
     * closes it.
     */
    private void initalterDialog(String msg){
        new TextViewAlertDialogSingleButton.Builder(getActivity()).setTitle("提示")
                .setMessage(msg).setOkBtn("确定").setCanceledOnTouchOutside(true)
                .setOkOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onRefresh() {
        // The indicator is posted to the view's message queue instead of being set directly, so it
        // is applied on the UI thread after pending layout work.
        swipe.post(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(true);
            }
        });
        DataSourceUtil.getInstance(getActivity()).queryActivityManager(new PublishSubscriber<HttpResult>(new PublishSubscriberListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                // The indicator is stopped before the data check, so it also stops when the early
                // return is taken.
                swipe.setRefreshing(false);
                // Re-parses the untyped result into HttpResult<ActivityDetail> by converting it to
                // JSON and back.
                HttpResult<ActivityDetail> result = HttpResult.fromJson(httpResult.toJson(ActivityDetail.class),ActivityDetail.class);
                // Without data, the previous groupActivity and binding are left as they were.
                if (result.getData() == null) {
                    return;
                }
                groupActivity = result.getData().getActivity();
                getBinding().setBean(groupActivity);
            }

            @Override
            public void onError(String errorMessage) {
                swipe.setRefreshing(false);
            }
        }),activityCode,SPUtils.getVolunteer() ==null ? "null":SPUtils.getVolunteer().getMemberCode());
    }

    /**
     * Shared handler for the cancel request; it acts only on the "delete" tag. On code 0 it
     * returns RESULT_OK with the launching Intent and finishes, and it shows the server message
     * either way.
     */
    public SubcriberOnNext.SubscriberOnNextListenerWithType subscriberOnNextListenerWithType = new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
        @Override
        public void onNext(HttpResult httpResult, String type) {
            if("delete".equals(type)){
                if (httpResult.getCode()==0){
                    setResult(RESULT_OK,getIntent());
                    finish();
                }
                ToastUtil.show(httpResult.getMessage());
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results matter, and both request codes lead to the same reload.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case ALERT:
                    onRefresh();
                    break;
                case RECRUIT:
                    onRefresh();
                    break;
            }
        }
    }
}
