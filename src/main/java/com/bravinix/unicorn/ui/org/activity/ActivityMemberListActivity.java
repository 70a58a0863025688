/*
 * Shows a paged, pull-to-refresh list of the members of the activity whose code arrives in the
 * launching intent. initialization sets up the title bar, the list, the adapter and the loading
 * listener. The listener sets the page counter and calls loadData with a "refresh" or "more" tag.
 * The response callback reads that tag back to either replace or append to the shared lists that
 * the adapter displays. Tapping a member opens their details screen, and the arrow button opens a
 * verification screen for this activity.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.ActivityMemberListAdapter;
import com.bravinix.unicorn.entity.ActivityMember;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.ActivityMemberList;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.RecruitVerifyActivity;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityActivityRecruitListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动成员列表 页面
 */
public class ActivityMemberListActivity extends BaseActivity<ActivityActivityRecruitListBinding> {
    /**
     * Backing list handed to the adapter by reference; it is only cleared and refilled in place,
     * each time followed by notifyDataSetChanged, so the adapter always sees the same instance.
     */
    private List<ActivityMember> lists = new ArrayList<>();
    private ActivityMemberListAdapter mAdapter;
    private ActivityMemberList memberList;
    /**
     * Page number sent with each request: refresh resets it to 1, load-more raises it, and a
     * failed load-more lowers it again. For example, with pages 1 and 2 loaded it is 2, a
     * load-more sets 3, and a failure puts it back to 2 so the retry asks for page 3 again.
     */
    private int number = 0;
    private String activityCode;
    private XRecyclerView recyclerView;
    private String otherMemberCode;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_activity_recruit_list;
    }

    @Override
    protected void initialization() {
        recyclerView = getBinding().xRecyclerView;
        activityCode = getIntent().getStringExtra("activityCode");
        otherMemberCode = getIntent().getStringExtra("otherMemberCode");

        new TitleBuilder(this)
                .setTitleText("活动成员")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new ActivityMemberListAdapter(lists);
        recyclerView.setAdapter(mAdapter);

        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        recyclerView.setLoadingMoreEnabled(true);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            public void onRefresh() {
                // Refresh always restarts from page 1, however many pages were loaded before.
                number = 1;
                loadData("refresh");
            }

            public void onLoadMore() {
                number = ++number;
                loadData("more");
            }
        });

        mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<ActivityMember>() {
            @Override
            public void onItemClick(View view, ActivityMember data) {
                Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
                intent.putExtra("memberCode", data.getMemberCode());
                intent.putExtra("id", -1);
                startActivityForResult(intent, 200);
            }
        });


        // On first setup the list is empty, so the refreshing state is turned on and the first
        // page is requested through the same path as a pull-down.
        if (lists.isEmpty()) {
            recyclerView.setRefreshing(true);
        }
    }

    /**
     * 加载数据
     */
    public void loadData(final String type) {
        // The type tag given to PublishSubscriberWithType comes back in onNext and onError, so one
        // callback can tell a refresh response from a load-more response; activityCode and the
        // current page number are the request parameters.
        DataSourceUtil.getInstance(getActivity()).activityMemberList(new PublishSubscriberWithType<>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                if ("refresh".equals(type)) {
                    // The refresh indicator is stopped before the code check, so it also stops
                    // when the server returns a non-zero code.
                    recyclerView.refreshComplete();

                    if (httpResult.getCode() == 0) {
                        // The untyped result is turned back into JSON and parsed again as
                        // HttpResult<ActivityMemberList> to get a typed payload.
                        HttpResult<ActivityMemberList> hr = HttpResult.fromJson(httpResult.toJson(ActivityMemberList.class), ActivityMemberList.class);
                        ActivityMemberList activityMemberList = hr.getData();

                        List<ActivityMember> list = activityMemberList.getList();
                        // The binding gets the whole list object, not only the members, so the
                        // layout can show its other fields.
                        getBinding().setMember(activityMemberList);

                        // A refresh replaces the content: old rows are dropped and the new page
                        // becomes the whole list.
                        if (!lists.isEmpty()) {
                            lists.clear();
                        }
                        lists.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if ("more".equals(type)) {
                    if (httpResult.getCode() == 0) {
                        HttpResult<ActivityMemberList> hr = HttpResult.fromJson(httpResult.toJson(ActivityMemberList.class), ActivityMemberList.class);
                        ActivityMemberList activityMemberList = hr.getData();

                        List<ActivityMember> list = activityMemberList.getList();

                        // An empty page adds nothing, but the adapter is still notified and the
                        // footer is still completed below.
                        if (!list.isEmpty()) {
                            lists.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // The page was not loaded, so the next load-more asks for it again.
                        number--;
                    }
                    // Reached for both a success and a non-zero code, so the load-more footer
                    // always stops.
                    recyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onError(String errorMessage, String type) {
                if ("refresh".equals(type)) {
                    recyclerView.refreshComplete();
                } else if ("more".equals(type)) {
                    // Same page rollback as for a non-zero code, so the next load-more asks for
                    // the page that failed.
                    number--;
                    recyclerView.loadMoreComplete();
                }
            }
        }, type), activityCode, number);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrowBtn:
                // The keyboard is hidden before the verification screen opens, so it does not stay
                // up over it.
                Util.hideKeyboard(getActivity());
                Intent intent = new Intent(this, RecruitVerifyActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("activityCode", activityCode);
                startActivity(intent);
                break;
        }
    }
}
