/*
 * Shows a paged list of an organisation's activities for the signed-in volunteer and routes taps
 * either to a management screen or to a details screen. The base list activity calls refresh() and
 * more() on the anonymous LoadDataInterface, and both go through loadData with a "refresh" or
 * "more" tag. The subscriber hands that tag back, so onNext and onError know whether to replace or
 * append to the shared lists and which XRecyclerView spinner to stop. Each request sends
 * groupCode, the stored member code and the base class's pageNumber. Returning from the management
 * screen with RESULT_OK sets the list refreshing again, and a long press on a finished activity
 * offers its summary.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.bravinix.unicorn.adapter.OrgActivityListAdapter;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.GroupActivityList;
import com.bravinix.unicorn.ui.base.BaseXRecyclerViewActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.widgets.actionsheet.ActionSheet;
import com.bravinix.unicorn.widgets.actionsheet.OnItemClickListener;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织活动列表
 */
public class OrgActivityListActivity extends BaseXRecyclerViewActivity {

    /**
     * Request code for the management screen; only a RESULT_OK return under this code sets the
     * list refreshing again in onActivityResult.
     */
    private static final int REQUESTCODE_DELETE_ACTIVITY = 1;

    private OrgActivityListAdapter mAdapter;
    /**
     * Backing list shared with the adapter: refresh clears and refills it, load-more appends to
     * it, and notifyDataSetChanged follows each change.
     */
    private List<GroupActivity> lists = new ArrayList<>();

    /**
     * Read once from the launching Intent's "groupCode" extra and sent with every list request.
     */
    private String groupCode;   // 组织代码

    @Override
    protected OrgActivityListAdapter initAdapter() {
        // Stores the adapter in mAdapter as a side effect; initialization dereferences mAdapter to
        // attach its listeners, so it depends on this having run first.
        return mAdapter = new OrgActivityListAdapter(lists);
    }

    @Override
    protected View initEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }

    @Override
    protected boolean loadingMoreEnabled() {
        return true;
    }

    @Override
    protected LoadDataInterface initLoadDataInterface() {
        return new LoadDataInterface() {
            @Override
            public void refresh() {
                // The string tag is passed through the subscriber and compared in onNext and
                // onError, so it must match those literals exactly.
                loadData("refresh");
            }

            @Override
            public void more() {
                loadData("more");
            }
        };
    }

    @Override
    protected void initialization() {
        groupCode = getIntent().getStringExtra("groupCode");

        new TitleBuilder(this).setTitleText("组织活动").setLeftImage(R.drawable.return_btn_common).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<GroupActivity>() {
            @Override
            public void onItemClick(View view, GroupActivity data) {
                // A role above zero opens the manager screen for a result, so a change made there
                // can set the list refreshing again; a role of zero or below opens the plain
                // details page.
                if (data.getRole() > 0) {   // 查看活动管理
                    Intent intent = new Intent(OrgActivityListActivity.this, ActivityMagagerActivity.class);
                    intent.putExtra("activityCode", data.getActivityCode());
                    startActivityForResult(intent, REQUESTCODE_DELETE_ACTIVITY);
                } else {                  // 查看活动详情
                    Intent intent = new Intent(getActivity(), ActivityDetailsActivity.class);
                    intent.putExtra("activityCode", data.getActivityCode());
                    startActivity(intent);
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<GroupActivity>() {
            @Override
            public void onItemLongClick(View view, GroupActivity data) {
                // Only status 2 offers the action sheet; long presses on items with any other
                // status do nothing.
                if (data.getStatus() == 2) {    // 活动已经结束
                    showActionSheet(data);
                }
            }
        });



        // On first entry lists is still empty, so the list is put straight into the refreshing
        // state.
        if (lists.isEmpty()) {
            xRecyclerView.setRefreshing(true);
        }
    }

    /**
     * 获取组织活动列表关键数据
     */
    public void loadData(final String type) {
        // The subscriber is built with the type argument so the same tag comes back in each
        // callback; the request also carries groupCode, the member code from
        // SPUtils.getVolunteer() and the current pageNumber.
        DataSourceUtil.getInstance(getActivity()).groupActivityList(new
                PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult, String type) {
                        if ("refresh".equals(type)) {
                            if (httpResult.getCode() == 0) {
                                // Re-serialises the untyped result and parses it again with
                                // GroupActivityList as the data type, since the listener receives
                                // a raw HttpResult.
                                HttpResult<GroupActivityList> hr = HttpResult.fromJson(httpResult.toJson(GroupActivityList.class),
                                        GroupActivityList.class);
                                GroupActivityList groupActivityList = hr.getData();
                                List<GroupActivity> list = groupActivityList.getList();
                                if (!lists.isEmpty()) {
                                    lists.clear();
                                }
                                lists.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                            // refreshComplete runs whatever the result code, so a non-zero code
                            // leaves the old items on screen but still stops the spinner.
                            xRecyclerView.refreshComplete();
                        } else if ("more".equals(type)) {
                            if (httpResult.getCode() == 0) {
                                HttpResult<GroupActivityList> hr = HttpResult.fromJson(httpResult.toJson(GroupActivityList.class),
                                        GroupActivityList.class);
                                GroupActivityList groupActivityList = hr.getData();
                                List<GroupActivity> list = groupActivityList.getList();
                                if (!list.isEmpty()) {
                                    lists.addAll(list);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                            xRecyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(String errorMessage, String type) {
                        if ("refresh".equals(type)) {
                            xRecyclerView.refreshComplete();
                        } else if ("more".equals(type)){
                            // A failed load-more lowers pageNumber by one before the footer is
                            // stopped; a failed refresh leaves pageNumber unchanged.
                            pageNumber--;
                            xRecyclerView.loadMoreComplete();
                        }
                    }
                }, type), groupCode, SPUtils.getVolunteer().getMemberCode(), pageNumber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUESTCODE_DELETE_ACTIVITY && resultCode == RESULT_OK) {
            xRecyclerView.setRefreshing(true);
        }
    }

    private ActionSheet actionSheet;
    public void showActionSheet(final GroupActivity clickItem) {
        // The sheet has a single entry, so position 0 is the only action; it opens the diary
        // detail page for the pressed activity's code.
        actionSheet = new ActionSheet("取消", new String[]{"查看活动总结"}, this, new OnItemClickListener() {
            @Override
            public void onItemClick(String o, int position) {
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), DiaryDetailActivity.class);
                    intent.putExtra("activityCode", clickItem.getActivityCode());
                    startActivity(intent);
                }
            }
        });
        actionSheet.show();
    }
}
