/*
 * Shows one group recruitment, loaded by the "id" extra, and lets the user share it, call or chat
 * with its contact, view its conditions and apply. getData loads the details into the binding and
 * the condition list. For a logged-in user, getrelationship then fetches that user's apply state,
 * and judgeBottomButtonStatus turns the recruitment status and that state into the bottom button's
 * label and colour. Tapping the button while it shows the sign-up label goes through login, then
 * the question screen, then submitApplyData; those screens report back through onActivityResult,
 * which either reloads or submits. An app-bar offset listener swaps the collapsed toolbar in and
 * out as the header scrolls.
 */
package com.bravinix.unicorn.ui.org;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.bravinix.unicorn.IMContext;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.adapter.ListViewConditionAdapter;
import com.bravinix.unicorn.entity.GroupRecruitDetails;
import com.bravinix.unicorn.entity.GroupRecruitDetailsOut;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.MyRelationship;
import com.bravinix.unicorn.entity.base.ConditionName;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.activity.ReadMoreActivity;
import com.bravinix.unicorn.ui.org.activity.RecuritAnswerActivity;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.ui.personal.PersonInfoActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.database.UserInfos;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.views.ExpandableHeightGridView;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogSingleButton;
import com.bravinix.unicorn.views.popup.SerciveConditionPopup;
import com.bravinix.unicorn.views.share.ShareItem;
import com.bravinix.unicorn.views.share.SharePopupWindow;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityGroupRecruitDetailsBinding;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupRecruitDetailsActivity extends BaseActivity<ActivityGroupRecruitDetailsBinding> {
    /**
     * Recruitment id from the launching intent, -1 when the extra is absent; it is sent with the
     * details, relationship and apply requests.
     */
    private int id;
    /**
     * Apply state from the relationship response; 2 and 0 get their own labels, and any other
     * value leaves sign-up open.
     */
    private int isApply;
    /**
     * Recruitment status copied from the loaded details; 2 marks the recruitment as ended whatever
     * the apply state is.
     */
    private int status;
    private String groupCode;
    /**
     * Answers returned by the question screen; once set, later sign-up taps submit them directly
     * instead of reopening that screen.
     */
    private String answerStr;
    /**
     * Request codes for startActivityForResult, told apart again in onActivityResult.
     */
    private static final int GROUP_LOGIN = 10;
    private static final int GROUP_ANSWER = 11;
    private static final int GROUP_PERSONAL_INFO = 12;
    /**
     * Null until the first successful load, so the actions that check it do nothing when tapped
     * before then.
     */
    private GroupRecruitDetails groupRecruit;
    /**
     * Request body for the apply call, built anew on each submit.
     */
    private Map map;
    private CoordinatorLayout coorContent;
    /**
     * Last header state the offset listener acted on; it starts null, so the first callback always
     * records a state.
     */
    private CollapsingToolbarLayoutState state;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private ButtonBarLayout playButton;
    private SharePopupWindow sharePW;
    private CustomTextView bottomBtn;
    private SerciveConditionPopup scPW;
    private ExpandableHeightGridView listViewCondition;

    /**
     * Shared by the adapter and the condition popup, and refilled in place so the adapter keeps
     * holding the same list.
     */
    private List<ConditionName> listConditions = new ArrayList<>();
    private ListViewConditionAdapter adapter;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_group_recruit_details;
    }

    @Override
    protected void initialization() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        bottomBtn = getBinding().submitTV;
        toolbar = getBinding().toolbar;
        playButton = getBinding().playButton;
        collapsingToolbarLayout = getBinding().toolbarLayout;
        appBar = getBinding().appBar;
        coorContent = getBinding().coordinatorLayout;
        listViewCondition = getBinding().listView;
        // The listener compares against state so views change only when the header crosses between
        // expanded, collapsed and in-between; the collapsed toolbar and play button are visible
        // only while fully collapsed.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // if state is the same as the last time, we do nothing
                if (verticalOffset == 0) {
                    // we are expanded!
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        // The bar is hidden only when leaving the collapsed state, since that is
                        // the only state that shows it.
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            toolbar.setVisibility(View.GONE);
                            playButton.setVisibility(View.GONE);
                        }
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        collapsingToolbarLayout.setTitle("");
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // we are collapsed!
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        collapsingToolbarLayout.setTitle("");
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
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
        // The listener hides the toolbar only when leaving the collapsed state, so this delayed
        // call hides it at start until the header first collapses.
        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                toolbar.setVisibility(View.GONE);
            }
        }, 500);
        // Tapping any condition row opens the full condition popup, the same one the conditions
        // row opens in onClick.
        listViewCondition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (groupRecruit != null) {
                    scPW = new SerciveConditionPopup(getActivity(), listConditions, "组织招募条件");
                    scPW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });
        adapter = new ListViewConditionAdapter(listConditions, getActivity());
        listViewCondition.setAdapter(adapter);
        // First load; the same path is reused after login, applying and profile edits.
        onRefresh();
    }

    /**
     * Builds a share item from the loaded recruitment and shows the share sheet at the bottom;
     * does nothing before the data has loaded.
     */
    public void share() {
        if (groupRecruit != null) {
            ShareItem shareItem = new ShareItem();
            shareItem.setTitle(groupRecruit.getTitle());
            shareItem.setDesc2(groupRecruit.getDemo());
            shareItem.setDesc(groupRecruit.getTitle() + ",详情请见：组织招募详情链接地址");
            shareItem.setImg(groupRecruit.getImg());
            shareItem.setIcon(groupRecruit.getShareIcon());
            shareItem.setUrl(groupRecruit.getShareUrl());
            sharePW = new SharePopupWindow(getActivity(), shareItem, false);
            sharePW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Dispatches taps by view id; share and back each have one button in the header and one in the
     * collapsed toolbar.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.shareBtn:
            case R.id.toolBarShareBtn:
                share();
                break;
            case R.id.toolBarBackIV:
            case R.id.backBtn:
                finish();
                break;
            // groupCode stays null until the details have loaded.
            case R.id.groupNameTV:
                intent = new Intent(getActivity(), OrgDetailsActivity.class);
                intent.putExtra("groupCode", groupCode);
                startActivity(intent);
                break;
            case R.id.serciveConditionRL:
                if (groupRecruit != null) {
                    scPW = new SerciveConditionPopup(getActivity(), listConditions, "组织招募条件");
                    scPW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.readMoreTV:
                intent = new Intent(getActivity(), ReadMoreActivity.class);
                intent.putExtra("groupRecruit", groupRecruit);
                intent.putExtra("type", "groupRecruit");
                startActivity(intent);
                break;
            // On API 23 and above this goes through the activity's callPhone; below that
            // DeviceUtils.callPhone is used.
            case R.id.phoneNumTV:
                if (groupRecruit != null && !StringUtils2.isEmpty(groupRecruit.getPhone())) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        callPhone(groupRecruit.getPhone());
                    } else {
                        DeviceUtils.callPhone(getActivity(), groupRecruit.getPhone());
                    }
                }
                break;
            // Saves the contact's names, member code and avatar through IMContext when an instance
            // exists, then opens a RongIM private conversation with the member code as target and
            // the nickname as title.
            case R.id.chatIV:
                if (groupRecruit != null) {
                    UserInfos info = new UserInfos();
                    info.setNickname(groupRecruit.getNickName());
                    info.setRealname(groupRecruit.getRealName());
                    info.setMembercode(groupRecruit.getMemberCode());
                    info.setHeadurl(groupRecruit.getHeadUrl());
                    if (IMContext.getInstance() != null) {
                        IMContext.getInstance().insertOrReplaceUserInfos(info);
                    }
                    RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, info.getMembercode(), info.getNickname());
                }
                break;
            // Acts only while the binding type is the sign-up label set by
            // judgeBottomButtonStatus, so the other labels leave the button inert; login is
            // checked first, then stored answers are reused or the questions are asked.
            case R.id.submitTV:
                if (groupRecruit != null) {
                    if ("我要报名".equals(getBinding().getType())) {
                        if (!Util.isLogin()) {
                            intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("from", "groupRecruit");
                            startActivityForResult(intent, GROUP_LOGIN);
                        } else {
                            if (!StringUtils2.isEmpty(answerStr)) {
                                submitApplyData(answerStr);
                            } else {
                                intent = new Intent(getActivity(), RecuritAnswerActivity.class);
                                intent.putExtra("questions", groupRecruit.getQuestion());
                                startActivityForResult(intent, GROUP_ANSWER);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Results other than RESULT_OK are ignored; login and profile returns reload the page, and the
     * answer screen's return stores the answers and submits them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == GROUP_LOGIN) {
                onRefresh();
            } else if (requestCode == GROUP_ANSWER) {
                if (data != null) {
                    answerStr = data.getStringExtra("answers");
                    submitApplyData(answerStr);
                }
            } else if (requestCode == GROUP_PERSONAL_INFO) {
                onRefresh();
            }
        }
    }

    /**
     * Posts the member code, recruitment id, question and answers. Code 0 shows the message and
     * reloads so the button updates; 10003 opens the personal info screen for a result, and its OK
     * return reloads; any other code shows the message in a dialog. Needs groupRecruit loaded and
     * a volunteer stored in SPUtils.
     */
    private void submitApplyData(String answerStr) {
        map = new HashMap<>();
        map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
        map.put("groupRecruitId", id);
        map.put("question", groupRecruit.getQuestion());
        map.put("answer", answerStr);
        DataSourceUtil.getInstance(MainApplication.from(getActivity())).submitGroupRecruitApply(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 0) {
                    ToastUtil.show(httpResult.getMessage());
                    onRefresh();
                } else if (httpResult.getCode() == 10003) {
                    Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                    intent.putExtra("from", "groupRecruit");
                    startActivityForResult(intent, GROUP_PERSONAL_INFO);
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
     * One-button message dialog whose button only dismisses it; tapping outside also closes it.
     */
    private void initalterDialog(String str) {
        final TextViewAlertDialogSingleButton.Builder builder = new TextViewAlertDialogSingleButton.Builder(getActivity());
        builder.setMessage(str)
                .setOkBtn("确定")
                .setCanceledOnTouchOutside(true)
                .setOkOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public void onRefresh() {
        getData();
    }

    /**
     * An ended status (2) overrides the apply state; otherwise 2 shows the passed label, 0 the
     * review label, and anything else, including the -10 used for logged-out users, the sign-up
     * label. For example, status 1 with isApply 0 shows the review label on Common_Background2.
     */
    private void judgeBottomButtonStatus(int MyIsApply, int recruitStatus) {
        if (recruitStatus == 2) {
            getBinding().setType("招募已结束");
            bottomBtn.setBackgroundResource(R.color.Common_Background1);
        } else {
            if (MyIsApply == 2) {
                getBinding().setType("已通过");
                bottomBtn.setBackgroundResource(R.color.Common_Background3);
            } else if (MyIsApply == 0) {
                getBinding().setType("审核中");
                bottomBtn.setBackgroundResource(R.color.Common_Background2);
            } else {
                getBinding().setType("我要报名");
                bottomBtn.setBackgroundResource(R.color.Common_Background1);
            }
        }
    }

    /**
     * Shows a progress dialog and fetches the details; on success it stores the recruitment,
     * status and group code, binds the bean and refills the conditions. Logged-out users get their
     * button set at once, while logged-in users wait for getrelationship's response.
     */
    public void getData() {
        showProgress("正在加载", true, false, null);
        DataSourceUtil.getInstance(MainApplication.from(getActivity())).getGroupRecruitDetails(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                cancelProgress();
                if (httpResult.getCode() == 0) {
                    // Turns the untyped result into a typed GroupRecruitDetailsOut by serialising
                    // it to JSON and parsing it back.
                    HttpResult<GroupRecruitDetailsOut> hr = HttpResult.fromJson(httpResult.toJson(GroupRecruitDetailsOut.class), GroupRecruitDetailsOut.class);
                    groupRecruit = hr.getData().getGroupRecruit();
                    status = groupRecruit.getStatus();
                    if (!Util.isLogin()) {
                        judgeBottomButtonStatus(-10, status);
                    } else {
                        // status is already set at this point, which judgeBottomButtonStatus needs
                        // when this response arrives.
                        getrelationship();
                    }
                    groupCode = groupRecruit.getGroupCode();
                    getBinding().setBean(groupRecruit);
                    if (listConditions != null) {
                        listConditions.clear();
                    }
                    listConditions.addAll(groupRecruit.getListConditions());
                    adapter.notifyDataSetChanged();
                } else {
                    showToastDefault(httpResult.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                cancelProgress();
                showToastDefault(errorMessage);
            }
        }), id);
    }

    /**
     * Fetches the current member's apply state for this recruitment and passes it, together with
     * the status stored by getData, to judgeBottomButtonStatus; status must be set before this
     * response arrives.
     */
    public void getrelationship() {
        DataSourceUtil.getInstance(MainApplication.from(getActivity())).getMyRelationship(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                cancelProgress();
                if (httpResult.getCode() == 0) {
                    HttpResult<MyRelationship> hr = HttpResult.fromJson(httpResult.toJson(MyRelationship.class), MyRelationship.class);
                    isApply = hr.getData().getIsApply();
                    judgeBottomButtonStatus(isApply, status);
                } else {
                    showToastDefault(httpResult.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                cancelProgress();
                showToastDefault(errorMessage);
            }
        }), SPUtils.getVolunteer().getMemberCode(), id);
    }

    /**
     * The three header states the offset listener tracks; INTERNEDIATE means partly collapsed.
     */
    private static enum CollapsingToolbarLayoutState {
        /**
         * 完全展开
         */
        EXPANDED,
        /**
         * 完全折叠
         */
        COLLAPSED,
        /**
         * 中间状态
         */
        INTERNEDIATE
    }
}
