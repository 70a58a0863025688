/*
 * Shows the details of one activity whose code arrives as an intent extra, and lets the user share
 * it, open its QR code, contact its monitor, and apply to or quit it. getData, reached through
 * onRefresh, fetches the details. It stores the result in the activity field, refills the shared
 * terms and applicant lists in place and binds the result to the layout. judgeBottomButtonStatus
 * then sets the bottom button label, and onClick reads that label back to pick between the sign-up
 * chain (login, profile, answers, submitApplyData) and the quit dialog. Every path that changes
 * the user's state ends in onRefresh, so the label always comes from the server's latest values.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.IMContext;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.adapter.ListViewConditionAdapter;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.ActivityDetails;
import com.bravinix.unicorn.entity.ApplysMember;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.WebBackObj;
import com.bravinix.unicorn.entity.base.ConditionName;
import com.bravinix.unicorn.entity.list.ActivityDetailsList;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.QrCodeActivity;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.ui.personal.PersonInfoActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.database.UserInfos;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.ExpandableHeightGridView;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.unicorn.views.dialog.CustomAlertDialog;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogSingleButton;
import com.bravinix.unicorn.views.popup.SerciveConditionPopup;
import com.bravinix.unicorn.views.share.ShareItem;
import com.bravinix.unicorn.views.share.SharePopupWindow;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityDetailsScrollingBinding;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityDetailsActivity extends BaseActivity<ActivityDetailsScrollingBinding> implements View.OnClickListener {
    /**
     * Intent extra key read in initialization. Callers must put the activity code under it,
     * otherwise activityCode stays null and is sent as is to the server.
     */
    public static final String ACTIVITYCODE = "activityCode";
    /**
     * Request codes for startActivityForResult. onActivityResult uses them to tell results apart:
     * login and profile results reload the page, and an answer result submits an application.
     */
    private static final int LOGIN_ACTIVITY = 1;
    private static final int PERSONAL_INFO_ACTIVITY = 2;
    private static final int ANSWER_ACTIVITY = 3;
    /**
     * Backing list of the member adapter. The same instance is cleared and refilled by getData, so
     * the adapter never needs a new list reference.
     */
    private List<ApplysMember> listApplys = new ArrayList<>();
    /**
     * Backing list shared with ListViewConditionAdapter and handed to SerciveConditionPopup. Like
     * listApplys, it is only ever mutated, never replaced.
     */
    private List<ConditionName> termsList = new ArrayList<>();
    private String activityCode;
    private ListViewConditionAdapter adapterCondition;
    private SharePopupWindow sharePW;
    private String cause;
    private CustomAlertDialog dialog;
    /**
     * Request parameter map, rebuilt as a new HashMap before every apply or exit request.
     */
    private Map map;
    /**
     * Null until the first successful load. Most click handlers check it before acting.
     */
    private ActivityDetails activity;
    private EditText editText;
    /**
     * Starts as null, so the first offset callback always counts as a state change and runs its
     * branch.
     */
    private CollapsingToolbarLayoutState state;
    private listViewMemberAdapter adapterMember;

    private ExpandableHeightGridView listViewMember;
    private ExpandableHeightGridView listViewCondition;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ButtonBarLayout playButton;
    private CoordinatorLayout coorContent;
    private SerciveConditionPopup scPW;
    private CustomTextView bottomBtn;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_details_scrolling;
    }

    @Override
    protected void initialization() {
        activityCode = getIntent().getStringExtra(ACTIVITYCODE);

        bottomBtn = getBinding().submitTV;
        toolbar = getBinding().toolbar;
        playButton = getBinding().playButton;
        collapsingToolbarLayout = getBinding().toolbarLayout;
        appBar = getBinding().appBar;
        coorContent = getBinding().coordinatorLayout;

        listViewCondition = getBinding().listView;

        // Classifies the app bar offset into three states. An offset of 0 means expanded. When the
        // absolute offset is at least the total scroll range, the bar is collapsed. Anything else
        // is intermediate. For example, with a range of 300, an offset of -300 collapses it and
        // -120 makes it intermediate. The compact toolbar and playButton are shown only on
        // entering the collapsed state and hidden on leaving it.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            toolbar.setVisibility(View.GONE);
                            playButton.setVisibility(View.GONE);
                        }
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        //设置为展开状态
                        collapsingToolbarLayout.setTitle("");
                    }
                } else if (Math.abs(verticalOffset)
                        >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        collapsingToolbarLayout.setTitle("");
                        //设置为折叠状态
                        toolbar.setVisibility(View.VISIBLE);
                        playButton.setVisibility(View.VISIBLE);
                        state = CollapsingToolbarLayoutState.COLLAPSED;

                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            toolbar.setVisibility(View.GONE);
                            playButton.setVisibility(View.GONE);
                        }
                        collapsingToolbarLayout.setTitle("");
                        //设置为中间状态
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }

            }
        });

        // The expanded branch hides the toolbar only after a collapse, so this delayed call is what
        // makes the toolbar start out hidden, 500 ms after setup.
        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                toolbar.setVisibility(View.GONE);
            }
        }, 500);

        // Any row opens the same popup with the full terms list, whatever position was tapped.
        // Nothing happens before the details have loaded.
        listViewCondition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (activity != null) {
                    scPW = new SerciveConditionPopup(getActivity(), termsList, "活动条件");
                    scPW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });

        listViewMember = getBinding().listView1;
        listViewMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // Both adapters are attached before onRefresh, so the notifyDataSetChanged calls in
        // getData always have a target.
        adapterMember = new listViewMemberAdapter();
        listViewMember.setAdapter(adapterMember);

        adapterCondition = new ListViewConditionAdapter(termsList, getActivity());
        listViewCondition.setAdapter(adapterCondition);

        onRefresh();
    }

    /**
     * Turns the server's actStatus and isApply values into the bottom button label and background.
     * The label is later compared by string in onClick, so it doubles as the button's state.
     * Status 3 gives "活动进行中", and 4, 5 or 6 give "活动已结束". Combinations the branches do not cover,
     * such as status 1 with isApply 1, leave the previous label and background unchanged.
     */
    private void judgeBottomButtonStatus(ActivityDetails activitys) {
        int tag = activitys.getActStatus();
        int isApply = activitys.getIsApply();
        if (tag == 3) {
            getBinding().setType("活动进行中");
            bottomBtn.setBackgroundResource(R.color.Common_Background1);
        } else if (tag == 4 || tag == 5 || tag == 6) {
            getBinding().setType("活动已结束");
            bottomBtn.setBackgroundResource(R.color.Common_Background1);
        } else if (tag == 1 || tag == 2) {
            // Only statuses 1 and 2 can produce the sign-up label. isApply -10 or -1 gives "我要报名",
            // 0 gives "审核中" and 2 gives the quit label "我要退出".
            if (isApply == -10 || isApply == -1) {
                getBinding().setType("我要报名");
                bottomBtn.setBackgroundResource(R.color.Common_Background1);
            } else if (isApply == 0) {
                getBinding().setType("审核中");
                bottomBtn.setBackgroundResource(R.color.Common_Background2);
            } else if (isApply == 2) {
                getBinding().setType("我要退出");
                bottomBtn.setBackgroundResource(R.color.Common_Background3);
            }
        }
    }

    /**
     * Builds a ShareItem from the loaded activity. The description joins the name, the time range
     * formatted by StringXmlFormat.getShowTimeNoSpace and the address. The popup is anchored at
     * the bottom centre of the coordinator layout.
     */
    public void share() {
        if (activity != null) {
            ShareItem item = new ShareItem();
            item.setTitle(activity.getName());
            String text = "公益活动：" + activity.getName() + "," + "活动时间：" + StringXmlFormat.getShowTimeNoSpace(activity.getStartTime(), activity.getEndTime()) + "," + "活动地点：" + activity.getAddress()
                    + "," + "详情请见：" + activity.getName() + "活动分享的链接地址";
            item.setDesc(text);
            item.setDesc2(activity.getDemo());
            item.setImg(activity.getCoverImg());
            item.setUrl(activity.getDetailUrl());
            item.setIcon(activity.getShareIcon());
            System.out.println("==============activityDetail===" + item);

            sharePW = new SharePopupWindow(getActivity(), item, false);
            sharePW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Packs the page tag "activityInfo", the name and the activity code into a WebBackObj and
     * passes it to QrCodeActivity under the "obj" extra.
     */
    public void scan() {
        if (activity != null) {
            WebBackObj scan = new WebBackObj();
            scan.setPage("activityInfo");
            scan.setTitle(activity.getName());
            scan.setCode(activity.getActivityCode());
            Intent target = new Intent(getActivity(), QrCodeActivity.class);
            target.putExtra("obj", scan);
            startActivity(target);
        }
    }

    @Override
    public void onClick(View v) {
        // Toolbar and header copies of the share, scan and back controls fall through to the same
        // branch, so both views behave identically.
        switch (v.getId()) {
            case R.id.serciveConditionRL:
                if (activity != null) {
                    scPW = new SerciveConditionPopup(getActivity(), termsList, "活动条件");
                    scPW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.readMoreTV:
                // Passes the current activity object under "activitys", along with the type
                // "activity", to ReadMoreActivity.
                Intent read = new Intent(getActivity(), ReadMoreActivity.class);
                read.putExtra("activitys", activity);
                read.putExtra("type", "activity");
                startActivity(read);
                break;
            case R.id.phoneNumTV:
                // Needs a non-empty monitor phone. On Android M and later it goes through
                // callPhone, and on older versions it calls DeviceUtils.callPhone directly.
                if (activity != null && !StringUtils2.isEmpty(activity.getMonitorPhone())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        callPhone(activity.getMonitorPhone());
                    } else {
                        DeviceUtils.callPhone(getActivity(), activity.getMonitorPhone());
                    }
                }
                break;
            case R.id.chatIV:
                // Stores the monitor's nickname, real name, member code and head URL in IMContext
                // when an instance exists. It then opens a private RongIM conversation keyed by
                // the monitor's member code.
                if (activity != null) {
                    UserInfos obj = new UserInfos();
                    obj.setNickname(activity.getMonitorNickName());
                    obj.setRealname(activity.getMonitorRealName());
                    obj.setMembercode(activity.getMonitorMebmerCode());
                    obj.setHeadurl(activity.getMonitorHead());
                    if (IMContext.getInstance() != null) {
                        IMContext.getInstance().insertOrReplaceUserInfos(obj);
                    }
                    RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, obj.getMembercode(), obj.getNickname());
                }
                break;
            case R.id.submitTV:
                // Sign-up chain. A user who is not logged in goes to LoginActivity. A logged-in
                // user whose getIsFinished is not 1 goes to PersonInfoActivity. Both results
                // reload the page and the user must tap again. If getIsFinished is 1 and the user
                // is a group volunteer, the application is submitted directly with a null answer.
                // Otherwise status 1 shows a dialog and status 2 opens RecuritAnswerActivity to
                // collect answers.
                if ("我要报名".equals(getBinding().getType())) {
                    if (Util.isLogin()) {
                        if (activity.getIsFinished() == 1) {
                            if (activity.getIsGroupVolunteer() == 1) {
                                map = new HashMap();
                                map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                                map.put("activityCode", activityCode);
                                map.put("answer", null);
                                submitApplyData(map);
                            } else {
                                if (activity.getActStatus() == 1) {
                                    initalterDialog("本活动暂不对外开放，sorry");
                                } else if (activity.getActStatus() == 2) {
                                    //问答
                                    Intent target = new Intent(getActivity(), RecuritAnswerActivity.class);
                                    target.putExtra("questions", activity.getQuesstion());
                                    target.putExtra("type", "activity");
                                    startActivityForResult(target, ANSWER_ACTIVITY);
                                }
                            }
                        } else {
                            Intent target = new Intent(getActivity(), PersonInfoActivity.class);
                            target.putExtra("from", "activity");
                            startActivityForResult(target, PERSONAL_INFO_ACTIVITY);
                        }
                    } else {
                        Intent loginintent = new Intent(getActivity(), LoginActivity.class);
                        loginintent.putExtra("from", "login");
                        startActivityForResult(loginintent, LOGIN_ACTIVITY);
                    }
                } else if ("我要退出".equals(getBinding().getType())) {
                    showExitDialog();
                }
                break;
            case R.id.toolBarShareBtn:
            case R.id.shareBtn:
                share();
                break;
            case R.id.toolBarcodeBtn:
            case R.id.scanBtn:
                scan();
                break;
            case R.id.backBtn:
            case R.id.toolBarBackIV:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with a non-null data intent is handled. A cancelled result, or one
        // returned without data, neither reloads nor submits.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == ANSWER_ACTIVITY) {
                    // The answers come back as one string under "answers" and are sent with the
                    // member code and activityCode.
                    String answerStr = data.getStringExtra("answers");
                    map = new HashMap();
                    map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                    map.put("activityCode", activityCode);
                    map.put("answer", answerStr);
                    submitApplyData(map);
                } else if (requestCode == LOGIN_ACTIVITY) {
                    onRefresh();
                } else if (requestCode == PERSONAL_INFO_ACTIVITY) {
                    onRefresh();
                }
            }
        }
    }

    /**
     * Sends the application. A response code of 0 shows the message and reloads, so the button
     * picks up the new isApply from the server. Any other code shows the message in a modal dialog
     * without reloading. A request failure only shows a toast.
     */
    private void submitApplyData(Map map) {
        DataSourceUtil.getInstance(MainApplication.from(getActivity())).submitApply(
                new PublishSubscriber<HttpResult>(new PublishSubscriberListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 0) {
                            ToastUtil.show(httpResult.getMessage());
                            onRefresh();
                        } else {
                            initalterDialog(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        showToastDefault(errorMessage);
                    }
                }), map);
    }

    /**
     * Single-button message dialog. Both the OK button and a touch outside close it.
     */
    private void initalterDialog(String message) {
        TextViewAlertDialogSingleButton.Builder builder = new TextViewAlertDialogSingleButton.Builder(getActivity());
        builder.setMessage(message).setOkBtn("确定").setCanceledOnTouchOutside(true).
                setOkOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Creates a fresh EditText on each call and keeps it in a field, so the button listener reads
     * the text of the dialog currently shown. The left button is "放弃" and the right button is
     * "我要退出".
     */
    private void showExitDialog() {
        editText = new EditText(this);
        editText.setBackgroundResource(R.color.transparent);
        int padding = DeviceUtils.dip2px(getActivity(), 10);
        editText.setHint("请输入您的原因");
        editText.setPadding(padding, padding, padding, padding);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new CustomAlertDialog(this, "退出原因？", "放弃", "我要退出", editText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Cancels the dialog: hides the keyboard and dismisses it without sending
                    // anything.
                    case R.id.dialogLeftBtn:
                        Util.hideKeyboard(getActivity());
                        dialog.dismiss();
                        break;
                    case R.id.dialogRightBtn:
                        // The emptiness check looks at the trimmed text, so whitespace-only
                        // input is rejected. The cause sent is the trimmed text.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtil.show("退出原因不能为空！！！");
                        } else {
                            cause = editText.getText().toString().trim();
                            Util.hideKeyboard(getActivity());

                            // The exit request reloads and shows the server message whatever the
                            // response code is. The dialog is dismissed as soon as the request is
                            // issued, not when the response arrives.
                            map = new HashMap();
                            map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                            map.put("activityCode", activityCode);
                            map.put("cause", cause);
                            DataSourceUtil.getInstance(getActivity()).exitActivity(new ProgressSubscriberWithType<HttpResult>(new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
                                @Override
                                public void onNext(HttpResult httpResult, String type) {
                                    showToastDefault(httpResult.getMessage());
                                    onRefresh();
                                }
                            }, getActivity(), "type"), map);
                            dialog.dismiss();
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Loads the details for activityCode, then reads the generic result into ActivityDetailsList
     * through a toJson/fromJson round trip. The progress indicator is cancelled on both success
     * and error. A non-zero code only shows the message, leaving the earlier data on screen.
     */
    public void getData() {
        showProgress("正在加载", true, false, null);

        DataSourceUtil.getInstance(MainApplication.from(getActivity())).getActivityDetailsData(
                new PublishSubscriber<HttpResult>(new PublishSubscriberListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        cancelProgress();
                        if (httpResult.getCode() == 0) {
                            HttpResult<ActivityDetailsList> hr = HttpResult.fromJson(httpResult.toJson(ActivityDetailsList.class), ActivityDetailsList.class);
                            ActivityDetailsList activityDetailsList = hr.getData();
                            List<ApplysMember> applys = activityDetailsList.getApplys();
                            activity = activityDetailsList.getActivity();
                            // Runs before the lists and binding are updated, so the label reflects
                            // this response even though the rest of the page is refreshed
                            // afterwards.
                            judgeBottomButtonStatus(activity);
                            List<ConditionName> terms = activity.getTerms();
                            if (termsList != null) {
                                termsList.clear();
                            }
                            if (listApplys != null) {
                                listApplys.clear();
                            }
                            // The lists are refilled in place because the adapters and the popup
                            // hold these exact instances. Assigning new lists would leave them
                            // showing stale rows.
                            listApplys.addAll(applys);
                            termsList.addAll(terms);
                            adapterMember.notifyDataSetChanged();
                            adapterCondition.notifyDataSetChanged();
                            getBinding().setBean(activity);
                        } else {
                            showToastDefault(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        cancelProgress();
                        showToastDefault(errorMessage);
                    }
                }), activityCode, Util.isLogin() ? SPUtils.getVolunteer().getMemberCode() : "null");

    }

    /**
     * Single reload entry point, used after setup, login, profile completion, applying and
     * quitting.
     */
    public void onRefresh() {
        getData();
    }


    /**
     * States tracked by the app bar offset listener. The listener only acts when the state
     * actually changes between callbacks.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * Shows the first applicants as name and avatar cells, capped at five. For example, 8
     * applicants give 5 cells and 3 applicants give 3.
     */
    public class listViewMemberAdapter extends BaseAdapter {
        /**
         * The inflater is taken once, when the adapter is constructed in initialization.
         */
        LayoutInflater inflater = getLayoutInflater();

        @Override
        public int getCount() {
            return listApplys.size() <= 5 ? listApplys.size() : 5;
        }

        @Override
        public Object getItem(int position) {
            return listApplys.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row inflates the item layout and stores a ViewHolder in its tag. A recycled
            // row reuses the holder from the tag, skipping the view lookups.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.activity_details_item, parent, false);
                holder = new ViewHolder();
                convertView.setTag(holder);
                holder.name = (TextView) convertView.findViewById(R.id.nameTV);
                holder.head = (ShapedImageView) convertView.findViewById(R.id.headIV);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ApplysMember applysMember = listApplys.get(position);
            // Nicknames longer than four characters are cut to their first four. For example,
            // "abcdefg" is shown as "abcd".
            holder.name.setText((applysMember.getNickName().length() > 4 ? applysMember.getNickName().subSequence(0, 4) : applysMember.getNickName()));
            // Glide loads the head URL into the shaped image and shows the placeholder until it
            // finishes.
            Glide.with(getActivity()).load(applysMember.getHeadUrl()).placeholder(R.mipmap.head_home_placeholder).into(holder.head);
            return convertView;
        }

        class ViewHolder {
            TextView name;
            ShapedImageView head;
        }
    }
}
