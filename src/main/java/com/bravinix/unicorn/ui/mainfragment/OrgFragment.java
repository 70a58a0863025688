/*
 * Shows the user's current organisation with its management entry points, or, when the user
 * belongs to none, a list of groups to browse. onRefresh shows the swipe indicator and calls
 * getData, which queries one group by member code and groupCode. Result code 0 switches to the
 * joined layout and stores the first group through uiWithData; code 2 switches to the unjoined
 * layout and fills a list adapter. groupCode and group are state shared by the click handlers and
 * the query. They are set by uiWithData and by the result from the group manager screen, and
 * cleared by cleanOrgData. Whether joinLL is shown also decides if userVisibleHint reloads.
 */
package com.bravinix.unicorn.ui.mainfragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.adapter.GroupAdapter;
import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.GroupList;
import com.bravinix.unicorn.ui.base.BaseFragment;
import com.bravinix.unicorn.ui.org.GroupGkActivity;
import com.bravinix.unicorn.ui.org.GroupManageActivity;
import com.bravinix.unicorn.ui.org.MemberManageActivity;
import com.bravinix.unicorn.ui.org.OrgDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.OrgActivityListActivity;
import com.bravinix.unicorn.ui.org.activity.PublishActivity;
import com.bravinix.unicorn.ui.search.TagSearchActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.views.SwipeLayout;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogDoubleButton;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogSingleButton;
import com.bravinix.unicorn.widgets.actionsheet.AlertView;
import com.bravinix.unicorn.widgets.actionsheet.OnItemClickListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.OrgFragmentBinding;

import java.util.List;

import rx.Subscriber;

public class OrgFragment extends BaseFragment<OrgFragmentBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * REQUEST_CODE marks the return from the group manager screen and GROUP_DETAILS the return
     * from group details; onActivityResult tells them apart by these values.
     */
    private static final int REQUEST_CODE = 0;
    private static final int GROUP_DETAILS = 200;
    private FrameLayout frameL;
    private LinearLayout switchLL, joinLL, unJoinLL;
    private ImageView switchIV;
    private SwipeLayout swipe;
    private RecyclerView listView;
    private GroupAdapter adapter;
    /**
     * Code of the shown group; when it is null or empty getData sends the literal string "null",
     * and most click handlers treat empty or "null" as no group selected.
     */
    private String groupCode;
    /**
     * Kept in a field because the dialog's button listener reads it later to copy it to the
     * clipboard.
     */
    private String address;
    private Group group;
    /* 活动弹出菜单 */
    private AlertView alertView;
    private TextViewAlertDialogSingleButton singleButtonDialog;
    private TextViewAlertDialogDoubleButton doubleButtonDialog;

    public static OrgFragment newInstance() {
        OrgFragment fragment = new OrgFragment();
        return fragment;
    }

    /**
     * After this the next query sends "null", and the member, info, activity and publish entries
     * do nothing until a group is loaded again; the bound layout itself is not reset.
     */
    public void cleanOrgData() {
        groupCode = null;
        group = null;
    }

    @Override
    protected int inflateLayout() {
        return R.layout.org_fragment;
    }

    @Override
    protected void initialization() {
        frameL = getBinding().frameL;
        unJoinLL = getBinding().unJoinLL;
        joinLL = getBinding().joinLL;
        switchLL = getBinding().switchLL;
        switchIV = getBinding().switchIV;
        swipe = getBinding().swipe;
        // The fragment itself is the listener, so a pull gesture calls onRefresh.
        swipe.setOnRefreshListener(this);
        listView = getBinding().listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
    }

    @Override
    protected void userVisibleHint() {
        System.out.println("=======ORG========");
        //判断是否是第一次使用，如果是第一次就设置相关的布局
        if (SPUtils.getOrgFirstRun()) {
            SPUtils.setOrgFirstRun(false);
            onRefresh();
        } else {
            if (!joinLL.isShown()) { //如果还没有加入任何组织
                onRefresh();
            }
        }
    }

    /**
     * 按钮触发事件
     *
     * @param v
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switchIV:
                Intent intent = new Intent(activity, GroupManageActivity.class);
                // Opened for a result: the chosen groupCode comes back in onActivityResult under
                // REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.goCommunityTV:
                Intent searchIntent = new Intent(getActivity(), TagSearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.createOrgTV:
                if (!"100189".equals("1003") && !"1003".equals("1003")) {
                    address = "http://test.platform.example:3030/group/login";
                } else {
                    address = "http://www.volunteer.example/group/login";
                }
                // The message embeds the address, and the dialog's button copies that same address
                // to the clipboard before dismissing.
                activity.showBaseDialog("提示", "目前仅支持在电脑端：" + address + "创建组织哦。", null, true, true,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                cm.setText(address);
                                ToastUtil.show("已复制地址到剪切板");
                                dialogInterface.dismiss();
                            }
                        });
                break;
            case R.id.publishActivityLL:
                // Publishing needs a real group code; an empty value or the string "null" means
                // nothing is selected, so the tap is ignored.
                if (!StringUtils2.isEmpty(groupCode) && !"null".equals(groupCode)) {
                    showPublishDialog();
                }
                break;
            case R.id.manageActivityLL:
                if (!StringUtils2.isEmpty(groupCode) && !"null".equals(groupCode)) {
                    Intent manageActIntent = new Intent(activity, OrgActivityListActivity.class);
                    manageActIntent.putExtra("groupCode", groupCode);
                    startActivity(manageActIntent);
                }
                break;
            case R.id.memberManageLL:
                // Member management needs the whole Group object, which only uiWithData sets.
                if (group != null) {
                    Intent memberIntent = new Intent(activity, MemberManageActivity.class);
                    memberIntent.putExtra("group", group);
                    startActivity(memberIntent);
                }
                break;
            case R.id.orgInfoLL:
                if (!StringUtils2.isEmpty(groupCode) && !"null".equals(groupCode)) {
                    Intent groupIntent = new Intent(activity, OrgDetailsActivity.class);
                    groupIntent.putExtra("groupCode", groupCode);
                    startActivityForResult(groupIntent, GROUP_DETAILS);
                }
                break;
            case R.id.orgGKLL:
                Intent gkIntent = new Intent(getActivity(), GroupGkActivity.class);
                // Unlike the other entries this one is not guarded, so groupCode is passed as it
                // is, even when null.
                gkIntent.putExtra("groupCode", groupCode);
                startActivity(gkIntent);
                break;
        }
    }

    private void showPublishDialog() {
        alertView = new AlertView("选择活动类型", "取消", new String[]{"单天", "周期"}, getActivity(), new OnItemClickListener() {
            @Override
            public void onItemClick(String str, int position) {
                // Only non-negative positions start publishing; "单天" maps to type 1 and any other
                // option to type 3.
                if (position > -1) {
                    Intent publishIntent = new Intent(activity, PublishActivity.class);
                    publishIntent.putExtra("groupCode", groupCode);
                    if ("单天".equals(str)) {
                        publishIntent.putExtra("type", 1);
                    } else {
                        publishIntent.putExtra("type", 3);
                    }
                    startActivity(publishIntent);
                }
            }
        });
        alertView.setCancelable(true);
        alertView.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only RESULT_OK is handled: from the manager the returned groupCode is stored and loaded,
        // and from details a reload happens only when the saved refresh flag is set, which is
        // cleared afterwards.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) { //来自管理组织列表的回调
                groupCode = data.getExtras().getString("groupCode");
                onRefresh();
            } else if (requestCode == GROUP_DETAILS) {
                if (SPUtils.getOrgRefresh()) {
                    onRefresh();
                    SPUtils.setOrgRefresh(false);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The indicator change is posted to the view's queue and is shown only when logged in;
        // getData does nothing when logged out, so the indicator stays off then.
        swipe.post(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(Util.isLogin());
            }
        });
        getData();
    }

    public void getData() {
        if (Util.isLogin()) {
            // The query passes the member code and either groupCode or the literal string "null"
            // when no group is chosen.
            DataSourceUtil.getInstance(MainApplication.from(getActivity())).queryOneGroup(new Subscriber<HttpResult>() {

                @Override
                public void onCompleted() {
                    // Both completion and error hide the indicator; an error also shows its
                    // message.
                    swipe.setRefreshing(false);
                }

                @Override
                public void onError(Throwable throwable) {
                    swipe.setRefreshing(false);
                    ToastUtil.show(throwable.getMessage());
                    throwable.printStackTrace();
                }

                @Override
                public void onNext(HttpResult httpResult) {
                    // Code 0 shows the joined layout and takes the first group of the list, so
                    // uiWithData sets groupCode and group from it.
                    if (httpResult.getCode() == 0) { //如果已加入任何一个组织
                        frameL.setVisibility(View.VISIBLE);
                        switchLL.setVisibility(View.VISIBLE);
                        joinLL.setVisibility(View.VISIBLE);
                        unJoinLL.setVisibility(View.GONE);
                        HttpResult<GroupList> result = HttpResult.fromJson(httpResult.toJson(GroupList.class), GroupList.class);
                        List<Group> groupList = result.getData().getList();
                        uiWithData(groupList.get(0));
                    } else if (httpResult.getCode() == 2) { //如果尚未加入任何一个组织
                        frameL.setVisibility(View.VISIBLE);
                        switchLL.setVisibility(View.GONE);
                        joinLL.setVisibility(View.GONE);
                        unJoinLL.setVisibility(View.VISIBLE);
                        HttpResult<GroupList> result = HttpResult.fromJson(httpResult.toJson(GroupList.class), GroupList.class);
                        List<Group> groupList = result.getData().getList();
                        adapter = new GroupAdapter(groupList);
                        listView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<Group>() {

                            @Override
                            public void onItemClick(View view, Group data) {
                                if (data != null) {
                                    Intent intent = new Intent(activity, OrgDetailsActivity.class);
                                    intent.putExtra("groupCode", data.getGroupCode());
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // Any other code shows the server message and leaves layout and state
                        // unchanged.
                        ToastUtil.show(httpResult.getMessage());
                    }
                }
            }, SPUtils.getVolunteer().getMemberCode(), StringUtils2.isEmpty(groupCode) ? "null" : groupCode);
        }
    }

    /**
     * Stores the group's code and object for later clicks and queries, and binds the group to the
     * layout.
     */
    void uiWithData(Group groupDetails) {
        groupCode = groupDetails.getGroupCode();
        group = groupDetails;
        getBinding().setGroup(groupDetails);
    }

    /**
     * Returns true only when it closed an open publish menu, so the caller learns whether anything
     * was dismissed.
     */
    public boolean hidAlertView() {
        boolean bool = false;
        if (alertView != null && alertView.isShowing()) {
            alertView.dismiss();
            bool = true;
        }
        return bool;
    }

}
