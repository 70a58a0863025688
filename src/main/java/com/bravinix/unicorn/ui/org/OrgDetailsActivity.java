/*
 * Shows one group, picked by the "groupCode" intent extra. getData loads it at startup and again
 * after a successful login or personal-info result, then binds the group, its conditions and its
 * first diary to the layout. The bottom button's label comes from judgeBottomButtonStatus, which
 * uses either the relationship fetched by getrelationship or a fixed value when nobody is logged
 * in. That label is later compared in the submit handler to choose between the exit dialog, a join
 * request or doing nothing. Taps reach onClick and go to one NoDoubleClickListener, whose actions
 * mostly wait until group is loaded. An app bar offset listener shows the toolbar only while the
 * header is fully collapsed.
 */
package com.bravinix.unicorn.ui.org;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.trycat.ninegridimg.NineGridImageView;
import cn.trycat.ninegridimg.NineGridImageViewAdapter;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.IMContext;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.adapter.GroupEvaluateAdapter;
import com.bravinix.unicorn.adapter.ListViewConditionAdapter;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.entity.GroupEvaluate;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.MyRelationship;
import com.bravinix.unicorn.entity.WebBackObj;
import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.unicorn.entity.base.ConditionName;
import com.bravinix.unicorn.entity.list.GroupDetailsList;
import com.bravinix.unicorn.ui.ImagePagerActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.ReadMoreActivity;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.ui.personal.PersonInfoActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.database.UserInfos;
import com.bravinix.unicorn.utils.onclick.NoDoubleClickListener;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.ExpandableHeightGridView;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.unicorn.views.dialog.CustomAlertDialog;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogSingleButton;
import com.bravinix.unicorn.views.popup.SerciveConditionPopup;
import com.bravinix.unicorn.views.share.ShareItem;
import com.bravinix.unicorn.views.share.SharePopupWindow;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityGroupDetailsBinding;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组织详情
 */
public class OrgDetailsActivity extends BaseActivity<ActivityGroupDetailsBinding> {

    /**
     * Remembers the app bar's last collapse state, so the offset listener only touches views when
     * the state actually changes and not on every scroll pixel.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * Request codes for startActivityForResult. onActivityResult treats both the same: on
     * RESULT_OK the page is reloaded.
     */
    private static final int GROUP_DETAILS_PERSONAL_INFO = 10;
    private static final int GROUP_DETAILS_LOGIN = 11;
    /**
     * Key of the displayed group, sent with every request. getStringExtra gives null when the
     * extra is absent.
     */
    private String groupCode;
    private CustomTextView bottomBtn;
    private Toolbar toolbar;
    private ButtonBarLayout playButton;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppBarLayout appBar;
    private CoordinatorLayout coorContent;
    private ListViewConditionAdapter adapter;
    private ExpandableHeightGridView listViewCondition;
    private GroupEvaluateAdapter evaluateAdapter;
    /**
     * Holds at most the first diary of the latest load. The fromTV click reads element 0, so it
     * must be emptied whenever no diary is shown.
     */
    private List<GroupEvaluate> diaries = new ArrayList<>();
    private List<GroupEvaluate> evaluates = new ArrayList<>();
    /**
     * The same list instance is shared with the adapter and passed to every condition popup. It is
     * cleared and refilled in place so the adapter sees updates.
     */
    private List<ConditionName> listConditions = new ArrayList<>();
    private SerciveConditionPopup scPW;
    private SharePopupWindow sharePW;
    /**
     * Stays null until the first successful details response. Most click actions check it so taps
     * before loading do nothing.
     */
    private Group group;
    private CollapsingToolbarLayoutState state;
    /**
     * Relationship value from the last getrelationship response, turned into a button label by
     * judgeBottomButtonStatus.
     */
    private int isApply;
    private String cause;
    private CustomAlertDialog dialog;
    private EditText editText;
    private LinearLayout evaluateLL;
    private NineGridImageView nineGrid;
    private NineGridImageViewAdapter<CodeName> adapterImg;
    /**
     * Request parameter map, replaced with a fresh HashMap by each join or exit request.
     */
    private Map map;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void initialization() {
        groupCode = getIntent().getStringExtra("groupCode");
        bottomBtn = getBinding().submitTV;
        toolbar = getBinding().toolbar;
        playButton = getBinding().playButton;
        collapsingToolbarLayout = getBinding().toolbarLayout;
        appBar = getBinding().appBar;
        coorContent = getBinding().coordinatorLayout;
        listViewCondition = getBinding().listView;
        evaluateLL = getBinding().evaluateLL;
        nineGrid = getBinding().nineGIV;
        // Starts as EXPANDED to match offset 0, so the first callback at the top makes no view
        // changes.
        state = CollapsingToolbarLayoutState.EXPANDED;
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when fully expanded and grows negative as the header scrolls
                // away. For example, with a total scroll range of 300, an offset of -300 counts as
                // collapsed and -120 as intermediate.
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        // Only COLLAPSED shows the toolbar and play button, so they only need
                        // hiding when leaving that state.
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            toolbar.setVisibility(View.GONE);
                            playButton.setVisibility(View.GONE);
                        }
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        collapsingToolbarLayout.setTitle("");
                    }

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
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
        // Hides the toolbar shortly after setup. The initial EXPANDED state is not reached through
        // a transition from COLLAPSED, so the listener alone would not hide it.
        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                toolbar.setVisibility(View.GONE);
            }
        }, 500);

        // Any row tap opens the same full conditions popup as the serciveConditionRL click. The
        // position is ignored.
        listViewCondition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (group != null) {
                    scPW = new SerciveConditionPopup(getActivity(),
                            listConditions, "组织更多信息");
                    scPW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }

            }
        });
        adapter = new ListViewConditionAdapter(listConditions,
                getActivity());
        listViewCondition.setAdapter(adapter);
        // First load. Later reloads happen after join or exit responses and after login or
        // personal-info results.
        onRefresh();
    }

    /**
     * Maps the relationship value to a label and background color: 0 gives the pending label, 2 or
     * -97 the exit label, and any other value (including the -10 used when logged out) the join
     * label. The submit handler compares against these exact strings, so changing one here needs
     * the same change there.
     */
    private void judgeBottomButtonStatus(int myIsApply) {
        Log.d("mtag", "myIsApply==================" + myIsApply);
        if(myIsApply == 0){
            getBinding().setType("审核中");
            bottomBtn.setBackgroundResource(R.color.Common_Background2);
        }else if(myIsApply == 2 || myIsApply == -97){
            getBinding().setType("我要退出");
            bottomBtn.setBackgroundResource(R.color.Common_Background3);
        }else{
            getBinding().setType("申请加入");
            bottomBtn.setBackgroundResource(R.color.Common_Background1);
        }
    }

    /**
     * Builds a ShareItem from the loaded group and shows the share popup at the bottom. It does
     * nothing before group is loaded.
     */
    public void share() {
        if (group != null) {
            ShareItem item = new ShareItem();
            // 组织名称
            item.setTitle(group.getName());
            // 组织简介
            item.setDesc2(group.getDemo());
            // The service time is formatted with StringXmlFormat.minByHour before being placed in
            // the share text, together with name, service field and volunteer count.
            item.setDesc("分享一个公益组织" + group.getName() + ",服务领域:" + group.getServiceField() + ",已服务公益时间:" + StringXmlFormat.minByHour(group.getTimes()) + ",志愿者人数:" + group.getVolunteers() + "人,详情请见:组织详情链接地址");
            // 封面图片地址
            item.setImg(group.getCoverImg());
            item.setIcon(group.getShareIcon());
            // 分享链接
            item.setUrl(group.getShareUrl());
            sharePW = new SharePopupWindow(getActivity(), item, false);
            sharePW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * One listener handles every clickable view, switching on its id. Several ids share a case so
     * the toolbar and header versions of a button behave the same.
     */
    NoDoubleClickListener click = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.serciveConditionRL:
                    if (group != null) {
                        scPW = new SerciveConditionPopup(getActivity(),
                                listConditions, "组织更多信息");
                        scPW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                    break;
                case R.id.readMoreTV:
                    Intent intent_more = new Intent(getActivity(), ReadMoreActivity.class);
                    // Passes the whole group object plus the type "group" to ReadMoreActivity.
                    intent_more.putExtra("group", group);
                    intent_more.putExtra("type","group");
                    startActivity(intent_more);
                    break;
                case R.id.phoneNumTV:
                    if (group != null && !StringUtils2.isEmpty(group.getPhone())) {
                        // From API 23 on the activity's own callPhone is used; older versions call
                        // DeviceUtils directly. An empty or missing phone number does nothing.
                        if(Build.VERSION.SDK_INT >= 23){
                            callPhone(group.getPhone());
                        }else{
                            DeviceUtils.callPhone(getActivity(), group.getPhone());
                        }
                    }
                    break;
                case R.id.chatIV:
                    if (group != null) {
                        // Stores the group's contact as a UserInfos in IMContext, when an instance
                        // exists, before opening a private RongIM conversation keyed by the member
                        // code.
                        UserInfos obj = new UserInfos();
                        obj.setNickname(group.getNickName());
                        obj.setRealname(group.getRealName());
                        obj.setMembercode(group.getMemberCode());
                        obj.setHeadurl(group.getHearUrl());
                        if(IMContext.getInstance() != null){
                            IMContext.getInstance().insertOrReplaceUserInfos(obj);
                        }
                        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, obj.getMembercode(), obj.getNickname());
                    }
                    break;
                case R.id.submitTV:
                    // Decides by the label currently bound, so the pending label makes the button
                    // do nothing.
                    if ("我要退出".equals(getBinding().getType())) {
                        showExitDialog();
                    } else if ("申请加入".equals(getBinding().getType())) {
                        // A logged-out user is sent to login for a result. A successful login only
                        // reloads the page; the join request is not sent until the button is
                        // pressed again.
                        if (!Util.isLogin()) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("from", "groupDetails");
                            startActivityForResult(intent, GROUP_DETAILS_LOGIN);
                        } else {
                            submitApplyData();
                        }
                    }
                    break;
                case R.id.backBtn:
                case R.id.toolBarBackIV:
                    // The back buttons return RESULT_OK, just like onBackPressed.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.toolBarShareBtn:
                case R.id.shareBtn:
                    share();
                    break;
                case R.id.toolBarcodeBtn:
                case R.id.scanBtn:
                    scan();
                    break;
                case R.id.fromTV:
                    // Opens the activity that the shown diary came from. When no diary was loaded
                    // the list is empty and the tap is ignored.
                    if(diaries.size() != 0){
                        Intent intent1 = new Intent(getActivity(), ActivityDetailsActivity.class);
                        intent1.putExtra("activityCode",diaries.get(0).getActivityCode());
                        startActivity(intent1);
                    }

                    break;
                case R.id.moreEvaluateTV:
                    // Passes the good, medium and bad comment counts from the loaded group along
                    // with its code.
                    if (group == null) break;
                    Intent intentMore = new Intent(getActivity(), LookMoreEvaluateActivity.class);
                    intentMore.putExtra("groupCode",groupCode);
                    intentMore.putExtra("goodComment",group.getGoodComment());
                    intentMore.putExtra("mediumComment",group.getMediumComment());
                    intentMore.putExtra("badComment",group.getBadComment());
                    startActivity(intentMore);
                    break;

            }
        }
    };

    @Override
    public void onClick(View v) {
        // Routes the click to the shared listener by calling onNoDoubleClick directly.
        click.onNoDoubleClick(v);
    }

    public void onRefresh() {
        // Reloading consists of just re-fetching the details. getData in turn refreshes the
        // relationship when logged in.
        getData();
    }

    //提交申请
    private void submitApplyData() {
        // Only reached when Util.isLogin() is true, so the stored volunteer's member code is used
        // together with groupCode.
        map = new HashMap<>();
        map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
        map.put("groupCode", groupCode);
        DataSourceUtil.getInstance(MainApplication.from(getActivity()))
                .joinGroup(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Codes 0 and 1048 both show the server message and reload, so the button
                        // label updates. Code 10003 opens PersonInfoActivity for a result; any
                        // other code shows the message in a single-button dialog.
                        if (httpResult.getCode() == 0 || httpResult.getCode() == 1048) {
                            ToastUtil.show(httpResult.getMessage());
                            onRefresh();
                        } else if (httpResult.getCode() == 10003) {
                            Intent intentPerson = new Intent(getActivity(), PersonInfoActivity.class);
                            intentPerson.putExtra("from", "group");
                            startActivityForResult(intentPerson, GROUP_DETAILS_PERSONAL_INFO);
                        } else {
                            initalterDialog(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Network or parsing failures only show a toast. The label stays
                        // unchanged.
                        showToastDefault(errorMessage);
                    }
                }), map);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK on back as well, so the caller sees the same result however the screen
        // is left.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored and the page is left as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == GROUP_DETAILS_PERSONAL_INFO) {
                onRefresh();
            } else if (requestCode == GROUP_DETAILS_LOGIN) {
                onRefresh();
            }
        }
    }

    /**
     * Shows a single-button dialog with the server message. Its only action is to dismiss it, and
     * touching outside also cancels it.
     */
    private void initalterDialog(String message) {
        TextViewAlertDialogSingleButton.Builder builder = new TextViewAlertDialogSingleButton.Builder(getActivity());
        builder.setMessage(message)
                .setOkBtn("确定")
                .setCanceledOnTouchOutside(true)
                .setOkOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    private void showExitDialog() {
        // A new EditText is built for each dialog, so an earlier reason never carries over. The
        // field is kept so the right-button handler can read it.
        editText = new EditText(this);
        editText.setBackgroundResource(R.color.transparent);
        int padding = DeviceUtils.dip2px(getActivity(), 10);
        editText.setHint("请输入您的原因");
        editText.setPadding(padding, padding, padding, padding);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new CustomAlertDialog(getActivity(), "退出原因？", "放弃", "我要退出", editText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialogLeftBtn:
                        Util.hideKeyboard(getActivity());
                        dialog.dismiss();
                        break;
                    case R.id.dialogRightBtn:
                        // A blank or whitespace-only reason shows a toast and leaves the dialog
                        // open without any request.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtil.show("退出原因不能为空！！！");
                        } else {
                            cause = editText.getText().toString().trim();
                            Util.hideKeyboard(getActivity());
                            map = new HashMap<>();
                            map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                            map.put("groupCode", groupCode);
                            map.put("cause", cause);
                            // The exit request uses a progress subscriber tagged "type". On
                            // success it shows the message, reloads this page and sets the org
                            // refresh flag in SPUtils.
                            DataSourceUtil.getInstance(getActivity())
                                    .exitGroup(new ProgressSubscriberWithType<HttpResult>(new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
                                        @Override
                                        public void onNext(HttpResult httpResult, String type) {
                                            showToastDefault(httpResult.getMessage());
                                            onRefresh();
                                            SPUtils.setOrgRefresh(true);
                                        }
                                    }, getActivity(), "type"), map);
                            // The dialog closes as soon as the request is issued, without waiting
                            // for the response.
                            dialog.dismiss();
                        }
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Packs the group's name, code and logo into a WebBackObj with page "groupInfo" and opens
     * QrCodeActivity with it. It does nothing before group is loaded.
     */
    public void scan() {
        if (group != null) {
            WebBackObj scan = new WebBackObj();
            scan.setPage("groupInfo");
            scan.setTitle(group.getName());
            scan.setCode(group.getGroupCode());
            scan.setHeadUrl(group.getLogo());
            Intent intent = new Intent(getActivity(), QrCodeActivity.class);
            intent.putExtra("obj", scan);
            startActivity(intent);
        }
    }


    public void getData() {
        // The progress dialog is cancelled in both callbacks of this request. getrelationship also
        // cancels it when it answers.
        showProgress("正在加载", true, false, null);
        DataSourceUtil.getInstance(MainApplication.from(getActivity()))
                .getGroupDetailsData(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        cancelProgress();
                        if (httpResult.getCode() == 0) {
                            // Re-parses the untyped result into a typed GroupDetailsList with a
                            // JSON round trip before reading the group and diaries.
                            HttpResult<GroupDetailsList> hr = HttpResult.fromJson(httpResult.toJson(GroupDetailsList.class), GroupDetailsList.class);
                            group = hr.getData().getGroup();
                            // Logged out, the label is set straight away via -10, which gives the
                            // join label. Logged in, it is set later, when the relationship
                            // response arrives.
                            if(!Util.isLogin()){
                                judgeBottomButtonStatus(-10);
                            }else{
                                getrelationship();
                            }

                            getBinding().setBean(group);
                            // Cleared and refilled in place so the adapter bound in initialization
                            // keeps showing the same list.
                            if (listConditions != null) {
                                listConditions.clear();
                            }
                            listConditions.addAll(group.getListConditions());
                            adapter.notifyDataSetChanged();

                            if (!diaries.isEmpty()) {
                                diaries.clear();
                            }

                            // Only the first diary is shown and kept in diaries. With no diaries
                            // the whole evaluate block is hidden and diaries stays empty.
                            if(hr.getData().getDiaries().size() == 0){
                                evaluateLL.setVisibility(View.GONE);
                            }else {
                                evaluateLL.setVisibility(View.VISIBLE);
                                diaries.add(hr.getData().getDiaries().get(0));
                                getBinding().setItem(hr.getData().getDiaries().get(0));
                                setNineGrid(hr.getData().getDiaries().get(0).getImgs());
                            }

                        } else {
                            showToastDefault(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        cancelProgress();
                        showToastDefault(errorMessage);
                    }
                }), groupCode);
    }

    public void getrelationship() {
        // The member code is sent only when logged in, otherwise null. getData only calls this
        // when logged in.
        DataSourceUtil.getInstance(MainApplication.from(getActivity()))
                .getMyRelationshipWithGroup(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        cancelProgress();
                        if (httpResult.getCode() == 0) {
                            HttpResult<MyRelationship> hr = HttpResult.fromJson(httpResult.toJson(MyRelationship.class), MyRelationship.class);
                            // Stores the relationship value and updates the label from it. A
                            // non-zero response code leaves the earlier label in place.
                            isApply = hr.getData().getIsApply();
                            judgeBottomButtonStatus(isApply);
                        } else {
                            showToastDefault(httpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        cancelProgress();
                        showToastDefault(errorMessage);
                    }
                }), Util.isLogin() ? SPUtils.getVolunteer().getMemberCode() : null, groupCode);
    }

    /**
     * @param imgs 图片地址
     */
    public void setNineGrid(String imgs) {
        // The imgs string is turned into a CodeName list by Util.setDate. An empty value hides the
        // grid instead.
        if (StringUtils2.isEmpty(imgs)) {
            nineGrid.setVisibility(View.GONE);
        } else {
            nineGrid.setVisibility(View.VISIBLE);
            // A new adapter is created on every call, and each one loads every image from the
            // CodeName name with the same fixed size query appended.
            adapterImg = new NineGridImageViewAdapter<CodeName>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, CodeName s, int index) {
                    Glide.with(context)
                            .load(s.getName() + "?imageView2/1/w/100/h/100")
                            .placeholder(R.mipmap.head_placeholder_80)
                            .centerCrop()
                            .into(imageView);
                }

                @Override
                protected ImageView generateImageView(Context context) {
                    return super.generateImageView(context);
                }

                @Override
                protected void onItemImageClick(Context context, int index, List<CodeName> list) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    // Converts the grid's CodeName list to strings with Util.getStringDate and
                    // opens the image pager at the tapped index.
                    intent.putExtra("imgs", (Serializable) Util.getStringDate(list));
                    intent.putExtra("position", index);
                    context.startActivity(intent);
                }
            };
            nineGrid.setAdapter(adapterImg);
            nineGrid.setImagesData(Util.setDate(imgs));
        }
    }

}
