/*
 * Shows the organizations the stored volunteer has joined and hands the tapped one back to the
 * screen that opened it. The adapter is built over the shared `lists` field, and `loadData`
 * refills that same list in place before notifying the adapter. `initialization` sets up the title
 * bar and the item click listener, then starts the list in its refreshing state. Loading more is
 * turned off, so the list is only ever replaced, never paged.
 */
package com.bravinix.unicorn.ui.org;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.adapter.GroupManageAdapter;
import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.GroupMemberList;
import com.bravinix.unicorn.ui.base.BaseXRecyclerViewActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 *
 * 我的组织界面
 */

public class GroupManageActivity extends BaseXRecyclerViewActivity {

    private GroupManageAdapter mAdapter;
    private List<GroupMember> lists = new ArrayList<>();

    @Override
    protected RecyclerView.Adapter initAdapter() {
        // The adapter keeps this exact list instance, so `loadData` must mutate `lists` rather
        // than assign a new list, or the adapter would never see the data.
        return mAdapter = new GroupManageAdapter(lists);
    }

    @Override
    protected View initEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty,null);
    }

    @Override
    protected void initialization() {
        new TitleBuilder(this)
                .setTitleText("我的组织")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        finish();
                    }
                })
                .build();
        mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<GroupMember>() {
            @Override
            public void onItemClick(View view, GroupMember data) {
                // Reuses the launching intent as the result, so the caller gets back its own
                // extras plus the group and member codes of the tapped row.
                Intent intent = getIntent();
                intent.putExtra("groupCode", data.getGroupCode());
                intent.putExtra("memberCode",data.getMemberCode());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        // Puts the list into its refreshing state at start-up; `loadData`'s callbacks end it with
        // `refreshComplete`.
        xRecyclerView.setRefreshing(true);
    }

    @Override
    protected boolean loadingMoreEnabled() {
        // Paging is off, so the empty `more()` below is never needed.
        return false;
    }

    @Override
    protected LoadDataInterface initLoadDataInterface() {
        return new LoadDataInterface() {
            @Override
            public void refresh() {
                loadData();
            }

            @Override
            public void more() {

            }
        };

    }

    /**
     *
     * 获取我的组织
     */
    public void loadData() {
        // Queries with the stored volunteer's member code, the fixed value 2 and the base class's
        // `pageNumber`.
        DataSourceUtil.getInstance(MainApplication.from(getActivity())).myJoinClub(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The refresh indicator is also ended on failure, so a network error does not
                // leave it spinning.
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.getCode() == 0) {
                        // Re-serializes the untyped result against `GroupMemberList` and parses it
                        // back, to get a typed payload from which the list can be read.
                        HttpResult<GroupMemberList> hr = HttpResult.fromJson(httpResult.toJson(GroupMemberList.class), GroupMemberList.class);
                        GroupMemberList groupList = hr.getData();
                        List<GroupMember> list = groupList.getList();
                        // Clear-then-add replaces the rows instead of appending, so repeated
                        // refreshes never duplicate entries. A nonzero code leaves the previous
                        // rows shown.
                        if (!lists.isEmpty()){
                            lists.clear();
                        }
                        lists.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, SPUtils.getVolunteer().getMemberCode(),2,pageNumber);
    }

}
