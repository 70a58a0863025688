/*
 * Shows the members of the group passed in the intent under "group" in a paged main list and a
 * separate search list, and lets a viewer whose group role is 1 or more change a member's admin
 * status, set a remark, or expel them. The main list is filled by loadData, paged by the counter
 * number. The search list is filled by searchData, and typing in the search box only switches
 * which list is visible. Long-clicking a member stores it in clickItem and opens an action sheet
 * whose label picks the request to send. Every such request reports to
 * subscriberOnNextListenerWithType, which uses the same label to patch clickItem in place, so
 * clickItem, demo and editText must still describe the acted-on member when the response arrives.
 */
package com.bravinix.unicorn.ui.org;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.MemberManageAdapter;
import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.GroupMemberList;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.dialog.CustomAlertDialog;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogDoubleButton;
import com.bravinix.unicorn.widgets.actionsheet.ActionSheet;
import com.bravinix.unicorn.widgets.actionsheet.OnItemClickListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityMemberManageBinding;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组织成员管理
 */

public class MemberManageActivity extends BaseActivity<ActivityMemberManageBinding> implements View.OnClickListener {
    private XRecyclerView recyclerView;
    /**
     * Backing data for mAdapter; it is cleared or extended in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<GroupMember> defaultLists = new ArrayList<>();
    private MemberManageAdapter mAdapter;
    private Group group;
    private LinearLayout defaultLL;
    private XRecyclerView searchListView;
    private EditText searchET;
    private ImageView clearIV, goBackBtn;
    private TextView searchTV;
    private MemberManageAdapter searchAdapter;
    /**
     * Backing data for searchAdapter, fully replaced by each successful search result.
     */
    private List<GroupMember> searchLists = new ArrayList<>();
    /**
     * Page index sent to queryOrgMember: set to 1 on refresh, incremented before a load-more, and
     * decremented when a load-more fails so the next attempt asks for the same page. Example: with
     * pages 1 and 2 loaded it is 2, a load-more makes it 3, and an error sets it back to 2.
     */
    private int number = 0;
    private ActionSheet actionSheet;
    /**
     * Member last picked from either list; read by every action-sheet handler and by the shared
     * result listener.
     */
    private GroupMember clickItem;
    private TextViewAlertDialogDoubleButton doubleButtonDialog;
    /**
     * Remark text sent with the last setDemo request, copied into clickItem once the server
     * accepts it.
     */
    private String demo;
    /**
     * Holds whichever dialog initDialog or removeMember built last; each call replaces it.
     */
    private CustomAlertDialog dialog;
    /**
     * Input field of the current dialog; the result listener clears it after a remark is saved.
     */
    private EditText editText;


    @Override
    protected int inflateLayout() {
        return R.layout.activity_member_manage;
    }

    @Override
    protected void initialization() {
        // Every later handler reads group (role and group code), so the screen expects this extra
        // to be set.
        group = (Group) getIntent().getSerializableExtra("group");
        // Binds the group to the layout so the header views can show its data.
        getBinding().setBean(group);
        defaultLL = getBinding().defaultLL;
        searchListView = getBinding().searchListView;
        goBackBtn = (ImageView) findViewById(R.id.goBackBtn);
        searchET = (EditText) findViewById(R.id.searchET);
        clearIV = (ImageView) findViewById(R.id.clearIV);
        searchTV = (TextView) findViewById(R.id.searchTV);
        goBackBtn.setOnClickListener(this);
        clearIV.setOnClickListener(this);
        searchTV.setOnClickListener(this);
        searchET.setHint("输入志愿者真实姓名");
        recyclerView = getBinding().xRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new MemberManageAdapter(defaultLists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        recyclerView.setLoadingMoreEnabled(true);
        // The string tag passed to loadData travels back through PublishSubscriberWithType, so the
        // response handlers know whether to end a refresh or a load-more.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                number = 1;
                loadData("refresh");
            }

            @Override
            public void onLoadMore() {
                number++;
                loadData("more");
            }
        });

        // A plain click in the main list opens the member's personal details, keyed by memberCode.
        mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<GroupMember>() {
            @Override
            public void onItemClick(View view, GroupMember data) {
                Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
                intent.putExtra("memberCode", data.getMemberCode());
                intent.putExtra("id", -1);
                startActivity(intent);
            }
        });
        // The action sheet opens only when the role on the passed group is 1 or more; otherwise a
        // long click does nothing.
        mAdapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<GroupMember>() {
            @Override
            public void onItemLongClick(View view, GroupMember data) {
                if (group.getRole() >= 1) {
                    clickItem = data;
                    showActionSheet(data.getRole());
                }
            }
        });
        // The search list gets its own layout manager and adapter, so both lists keep their own
        // scroll state and data.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        searchListView.setLayoutManager(layoutManager2);
        searchAdapter = new MemberManageAdapter(searchLists);
        searchListView.setAdapter(searchAdapter);
        searchListView.setRefreshProgressStyle(22);
        searchListView.setLoadingMoreProgressStyle(7);
        searchListView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Search results come as a single page; a pull to refresh reruns the search with the
        // current trimmed text.
        searchListView.setLoadingMoreEnabled(false);
        searchListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                searchData(searchET.getText().toString().trim());
            }

            @Override
            public void onLoadMore() {

            }
        });
        // In the search list a click only records the member and opens nothing.
        searchAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<GroupMember>() {
            @Override
            public void onItemClick(View view, GroupMember data) {
                clickItem = data;
            }
        });
        searchAdapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<GroupMember>() {
            @Override
            public void onItemLongClick(View view, GroupMember data) {
                if (group.getRole() >= 1) {
                    clickItem = data;
                    showActionSheet(data.getRole());
                }
            }
        });

        // The watcher only swaps the visible list and the clear button; it sends no request, so a
        // search starts only from searchTV or a pull on the search list.
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any non-empty text, even spaces, hides the default block and shows the search
                // list; clearing the text restores the default view.
                if (!charSequence.toString().isEmpty()) {
                    defaultLL.setVisibility(View.GONE);
                    searchListView.setVisibility(View.VISIBLE);
                    clearIV.setVisibility(View.VISIBLE);
                } else {
                    defaultLL.setVisibility(View.VISIBLE);
                    searchListView.setVisibility(View.GONE);
                    clearIV.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The first page is requested only through the refresh listener, so this call is what
        // fills the list when the screen opens.
        recyclerView.setRefreshing(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goBackBtn:
                Util.hideKeyboard(getActivity());
                finish();
                break;
            case R.id.searchTV:
                Util.hideKeyboard(getActivity());
                // The check runs on the untrimmed text, so input made only of spaces passes here
                // and searchData then sends an empty trimmed name.
                if (TextUtils.isEmpty(searchET.getText())) {
                    showToastDefault("请输入志愿者真实姓名");
                } else {
                    // Starting the refresh animation runs the search list's onRefresh, which calls
                    // searchData.
                    searchListView.setRefreshing(true);
                }
                break;
            // The two verify entries open RecruitVerifyActivity for the same group and differ only
            // by the type extra, 1 or 2.
            case R.id.waitVerifyll:
                Util.hideKeyboard(getActivity());
                Intent intent = new Intent(this, RecruitVerifyActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("groupCode", group.getGroupCode());
                startActivity(intent);
                break;
            case R.id.recruitVerifyll:
                Util.hideKeyboard(getActivity());
                Intent intent1 = new Intent(this, RecruitVerifyActivity.class);
                intent1.putExtra("type", 2);
                intent1.putExtra("groupCode", group.getGroupCode());
                startActivity(intent1);
                break;
            case R.id.recruitTV:
                Util.hideKeyboard(getActivity());
                Intent intent2 = new Intent(getActivity(), OrgRecruitActivity.class);
                intent2.putExtra("groupCode", group.getGroupCode());
                startActivity(intent2);
                break;
            case R.id.sharkTV:
                Util.hideKeyboard(getActivity());
                break;
            case R.id.clearIV:
                // Emptying the field fires the text watcher, which hides the search list and shows
                // the default block again.
                searchET.setText("");
                break;
        }
    }

    /**
     * Sends the group code and name to searchOrgMember. Both callbacks end the pull-to-refresh
     * indicator first, so it stops whether the call succeeds, returns a non-zero code, or fails.
     */
    private void searchData(String name) {
        DataSourceUtil.getInstance(getActivity()).searchOrgMember(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                searchListView.refreshComplete();
                if (httpResult.getCode() == 0) {
                    if (httpResult != null) {
                        // The raw result is serialized and parsed again as GroupMemberList to get
                        // typed data from the untyped HttpResult.
                        HttpResult<GroupMemberList> hr = HttpResult.fromJson(httpResult.toJson(GroupMemberList.class), GroupMemberList.class);
                        GroupMemberList gml = hr.getData();
                        List<GroupMember> lists = gml.getList();
                        // The old results are always dropped, so a search that returns no members
                        // leaves the list empty.
                        if (!searchLists.isEmpty()) {
                            searchLists.clear();
                        }
                        if (!lists.isEmpty()) {
                            searchLists.addAll(lists);
                        }
                        searchAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                Logger.d(msg);
                searchListView.refreshComplete();
            }
        }), group.getGroupCode(), name);
    }

    /**
     * 加载数据
     */
    public void loadData(final String type) {
        // Requests members of this group with the fixed value 2 and the current page number; the
        // type tag decides whether the page replaces the list or is appended to it.
        DataSourceUtil.getInstance(getActivity()).queryOrgMember(new PublishSubscriberWithType<>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                if (httpResult.getCode() == 0) {
                    if (httpResult != null) {
                        HttpResult<GroupMemberList> hr = HttpResult.fromJson(httpResult.toJson(GroupMemberList.class), GroupMemberList.class);
                        GroupMemberList gml = hr.getData();
                        List<GroupMember> lists = gml.getList();
                        // On a refresh the old rows are cleared before adding, so page 1 replaces
                        // everything; on a load-more the new rows are appended.
                        if ("refresh".equals(type)) {
                            recyclerView.refreshComplete();
                            if (!defaultLists.isEmpty()) {
                                defaultLists.clear();
                            }
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                        if (!lists.isEmpty()) {
                            defaultLists.addAll(lists);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else if ("refresh".equals(type)) {
                    recyclerView.refreshComplete();
                } else {
                    number--;
                    recyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onError(String msg, String type) {
                Logger.d(msg);
                if ("refresh".equals(type)) {
                    recyclerView.refreshComplete();
                } else {
                    // A failed load-more rolls back the page counter, like a non-zero code, so the
                    // same page is asked for again.
                    number--;
                    recyclerView.loadMoreComplete();
                }
            }
        }, type), group.getGroupCode(), 2, number);
    }

    /**
     * Picks the menu for the clicked member's role: role 2 gets only the remark option, role 1
     * gets revoke admin, remark and expel, and any other value gets make admin, remark and expel.
     */
    public void showActionSheet(int role) {
        String[] items;
        if (role == 2) {
            items = new String[]{"设置备注"};
        } else if (role == 1) {
            items = new String[]{"取消管理员", "设置备注", "开除"};
        } else {
            items = new String[]{"设为管理员", "设置备注", "开除"};
        }
        actionSheet = new ActionSheet("取消", items, this, new OnItemClickListener() {
            @Override
            public void onItemClick(String type, int position) {
                // The menu label itself is handed to ProgressSubscriberWithType as the operation
                // type, and the shared result listener matches on that same string, so a label
                // changed here must also be changed there.
                if ("设为管理员".equals(type)) {
                    Map<String, Object> par = new HashMap<>();
                    par.put("groupVolunteerId", clickItem.getGroupVolunteerId());
                    par.put("memberCode", clickItem.getMemberCode());
                    // Status 1 asks the server to grant admin; the revoke branch below sends 0
                    // with the same ids.
                    par.put("status", 1);
                    DataSourceUtil.getInstance(getActivity()).setAdmin(new ProgressSubscriberWithType<>(subscriberOnNextListenerWithType, getActivity(), type), par);
                } else if ("取消管理员".equals(type)) {
                    Map<String, Object> par = new HashMap<>();
                    par.put("groupVolunteerId", clickItem.getGroupVolunteerId());
                    par.put("memberCode", clickItem.getMemberCode());
                    par.put("status", 0);
                    DataSourceUtil.getInstance(getActivity()).setAdmin(new ProgressSubscriberWithType<>(subscriberOnNextListenerWithType, getActivity(), type), par);
                } else if ("设置备注".equals(type)) {
                    // A new remark dialog is built on every selection, replacing the dialog and
                    // editText fields before it is shown.
                    initDialog(type);
                    dialog.show();
                } else if ("开除".equals(type)) {
                    // removeMember only builds the dialog into the dialog field; showing it here
                    // depends on that assignment.
                    removeMember(type);
                    dialog.show();
                }
            }
        });
        actionSheet.show();
    }

    /**
     * 设置备注dialog
     */
    public void initDialog(final String type) {
        // The field is created from code and prefilled with the member's current remark.
        editText = new EditText(this);
        editText.setBackgroundResource(R.color.transparent);
        int dp = DeviceUtils.dip2px(getActivity(), 10);
        editText.setPadding(dp, dp, dp, dp);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setHint("请输入备注内容");
        editText.setText(clickItem.getDemo());
        // Here the left button cancels and the right button confirms.
        dialog = new CustomAlertDialog(this, "设置备注", "取消", "确定", editText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialogLeftBtn:
                        DeviceUtils.hideInputSoftFromWindowMethod(getActivity(), v);
                        dialog.dismiss();
                        break;
                    case R.id.dialogRightBtn:
                        // An empty or blank remark is refused with a toast and the dialog stays
                        // open.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtil.show("备注不能为空！！！");
                        } else {
                            // Stored in a field so the result listener can copy it into clickItem
                            // after the server accepts it.
                            demo = editText.getText().toString().trim();
                            DeviceUtils.hideInputSoftFromWindowMethod(getActivity(), v);
                            Map<String, Object> par = new HashMap<>();
                            par.put("groupVolunteerId", clickItem.getGroupVolunteerId());
                            par.put("memberCode", clickItem.getMemberCode());
                            par.put("demo", demo);
                            // The dialog closes at once; success or failure is reported later by
                            // the shared listener.
                            DataSourceUtil.getInstance(getActivity()).setDemo(new ProgressSubscriberWithType<HttpResult>(subscriberOnNextListenerWithType, getActivity(), type), par);
                            dialog.dismiss();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 移除成员
     */
    public void removeMember(final String type) {
        editText = new EditText(this);
        editText.setBackgroundResource(R.color.transparent);
        int dp = DeviceUtils.dip2px(getActivity(), 10);
        editText.setPadding(dp, dp, dp, dp);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setHint("请输入开除原因");
        // The reason field is prefilled with the member's current remark.
        editText.setText(clickItem.getDemo());
        // The button labels are in the opposite order from the remark dialog: the left button
        // confirms the expulsion and the right one cancels.
        dialog = new CustomAlertDialog(this, "开除成员", "确定", "取消", editText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialogLeftBtn:
                        // A reason is required; blank input shows a toast and keeps the dialog
                        // open.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            ToastUtil.show("开除原因不能为空！！！");
                        } else {
                            String reason = editText.getText().toString().trim();
                            DeviceUtils.hideInputSoftFromWindowMethod(getActivity(), v);
                            Map<String, Object> par = new HashMap<>();
                            par.put("groupVolunteerId", clickItem.getGroupVolunteerId());
                            par.put("memberCode", clickItem.getMemberCode());
                            par.put("reason", reason);
                            DataSourceUtil.getInstance(getActivity()).expelGroupVolunteer(new ProgressSubscriberWithType<HttpResult>(subscriberOnNextListenerWithType, getActivity(), type), par);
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
     * Shared handler for the admin, remark and expel requests; option is the menu label the
     * request was sent with.
     */
    public SubcriberOnNext.SubscriberOnNextListenerWithType subscriberOnNextListenerWithType = new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
        @Override
        public void onNext(HttpResult httpResult, String option) {
            // Local data changes only on code 0, while the server message is shown in every case.
            if (httpResult.getCode() == 0) {
                if ("设为管理员".equals(option)) {
                    // The role is patched in memory rather than reloaded, so the next long click
                    // on this member offers revoke admin.
                    clickItem.setRole(1);
                } else if ("取消管理员".equals(option)) {
                    clickItem.setRole(0);
                } else if ("设置备注".equals(option)) {
                    if (editText != null) {
                        editText.setText("");
                    }
                    // Uses the demo field set when the request was sent.
                    clickItem.setDemo(demo);
                } else if ("开除".equals(option)) {
                    // The expelled member is removed from the main and search lists by object identity.
                    defaultLists.remove(clickItem);
                    searchLists.remove(clickItem);
                }
                // Both adapters are notified because clickItem may be shown in either list.
                mAdapter.notifyDataSetChanged();
                searchAdapter.notifyDataSetChanged();
            }
            showToastDefault(httpResult.getMessage());
        }
    };
}
