/*
 * Lists the AlreadyGk records of one group, given by the groupCode extra, in a refreshable list
 * without paging. Items come from alreadyGkList and are copied into the lists field that the
 * adapter shows. The right-hand title button opens AddGroupGkActivity with request code 100. That
 * button is hidden once any record loads or once an add returns OK, and an OK return also starts a
 * refresh. The overridden init methods supply the adapter, empty view, paging flag and load
 * callbacks to the base list activity, with both callbacks routed into loadData.
 */
package com.bravinix.unicorn.ui.org;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.bravinix.unicorn.adapter.AlreadyGkAdapter;
import com.bravinix.unicorn.entity.AlreadyGk;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.AlreadyGkList;
import com.bravinix.unicorn.ui.base.BaseXRecyclerViewActivity;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class GroupGkActivity extends BaseXRecyclerViewActivity {
    private AlreadyGkAdapter mAdapter;
    private List<AlreadyGk> lists = new ArrayList<>();
    private TextView addBtn;
    private String groupCode;

    /**
     * Stores the created adapter in mAdapter as well as returning it. initialization registers
     * listeners on mAdapter, so it depends on this method having run first.
     */
    @Override
    protected RecyclerView.Adapter initAdapter() {
        return mAdapter = new AlreadyGkAdapter(lists);
    }

    @Override
    protected View initEmptyView() {
        // View for an empty list, inflated without a parent.
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }

    @Override
    protected void initialization() {
        groupCode = getIntent().getStringExtra("groupCode");

        // The right title view is looked up by id so its visibility can be changed after loading.
        // TitleBuilder then gives it its text and click handler.
        addBtn = (TextView) findViewById(R.id.titleBarTVRight);
        new TitleBuilder(getActivity()).setLeftImage(R.drawable.return_btn_common)
                .setTitleText("挂靠记录").setRightText("新增").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupGkActivity.this, AddGroupGkActivity.class);
                intent.putExtra("groupCode", groupCode);
                // Passes groupCode on to the add screen. Request code 100 is matched in
                // onActivityResult.
                startActivityForResult(intent, 100);
            }
        }).build();

        mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<AlreadyGk>() {
            @Override
            public void onItemClick(View view, AlreadyGk data) {
            }
        });
        mAdapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<AlreadyGk>() {
            @Override
            public void onItemLongClick(View view, AlreadyGk data) {
            }
        });

        // Shows the refresh state right after setup.
        xRecyclerView.setRefreshing(true);
    }

    @Override
    protected boolean loadingMoreEnabled() {
        // Paging is off for this list, and loadData sends no page number.
        return false;
    }

    @Override
    protected BaseXRecyclerViewActivity.LoadDataInterface initLoadDataInterface() {
        return new LoadDataInterface() {
            @Override
            public void refresh() {
                loadData("refresh");
            }

            @Override
            public void more() {
                loadData("more");
            }
        };
    }

    /**
     * Sends only groupCode. The type is echoed back by the subscriber to pick a branch, and any
     * tag other than "refresh" or "more" changes nothing.
     */
    public void loadData(String type) {
        DataSourceUtil.getInstance(getActivity())
                .alreadyGkList(new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult, String type) {
                        if ("refresh".equals(type)) {
                            // The indicator stops before the code is checked, so it also ends when
                            // the server reports failure. In that case the old rows stay.
                            xRecyclerView.refreshComplete();
                            if (httpResult.getCode() == 0) {
                                // Round-trips the untyped result through JSON to get typed
                                // AlreadyGkList data.
                                HttpResult<AlreadyGkList> hr = HttpResult.fromJson(httpResult.toJson(AlreadyGkList.class),
                                        AlreadyGkList.class);
                                AlreadyGkList alreadyGkList = hr.getData();
                                List<AlreadyGk> list = alreadyGkList.getList();
                                if (!lists.isEmpty()) {
                                    lists.clear();
                                }
                                lists.addAll(list);

                                // Nothing here makes the add button visible again, so once hidden
                                // it stays hidden for this screen.
                                if (!lists.isEmpty()) {
                                    addBtn.setVisibility(View.GONE);
                                }
                                Logger.d("mtag", "=================httpResult" + httpResult.getMessage());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if ("more".equals(type)) {
                            // With no page counter there is nothing to roll back on a failed code,
                            // so only the indicator is stopped.
                            if (httpResult.getCode() == 0) {
                                HttpResult<AlreadyGkList> hr = HttpResult.fromJson(httpResult.toJson(AlreadyGkList.class),
                                        AlreadyGkList.class);
                                AlreadyGkList alreadyGkList = hr.getData();
                                List<AlreadyGk> list = alreadyGkList.getList();
                                if (!list.isEmpty()) {
                                    lists.addAll(list);
                                }

                                if (!lists.isEmpty()) {
                                    addBtn.setVisibility(View.GONE);
                                }

                                mAdapter.notifyDataSetChanged();

                                Logger.d("mtag", "=================httpResult" + httpResult.getMessage());
                            }
                            xRecyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(String errorMessage, String type) {
                        // Errors only stop the matching indicator, and the list keeps its rows.
                        if ("refresh".equals(type)) {
                            xRecyclerView.refreshComplete();
                        } else if ("more".equals(type)) {
                            xRecyclerView.loadMoreComplete();
                        }
                    }
                }, type), groupCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK return from the add screen hides the add button at once, before the refresh shows
        // the new data.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            addBtn.setVisibility(View.GONE);
            xRecyclerView.setRefreshing(true);
        }
    }
}
