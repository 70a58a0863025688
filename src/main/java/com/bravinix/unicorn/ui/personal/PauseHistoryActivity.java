/*
 * Shows a wallet-history screen: a vertical pull-to-refresh list backed by a GroupManageAdapter
 * over lists, plus an income/expense radio pair whose text colours swap to match the checked
 * button. The intent extra type picks the starting button and is sent, with the member code and
 * the counter number, on every purseHistory request that loadData makes. Each pull-to-refresh
 * raises number and calls loadData. The subscriber closes the refresh header on completion or
 * error, and onNext writes the response to the log.
 */
package com.bravinix.unicorn.ui.personal;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.adapter.GroupManageAdapter;
import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityPauseHistoryBinding;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class PauseHistoryActivity extends BaseActivity<ActivityPauseHistoryBinding> {

    private XRecyclerView recyclerView;
    private List<GroupMember> lists = new ArrayList<>();
    private GroupManageAdapter mAdapter;
    /**
     * Counter sent as the last argument of purseHistory; starts at 0 and rises by one on each
     * pull-to-refresh, so the first refresh sends 1.
     */
    private int number = 0;
    /**
     * Read from the intent extra type, default 0; 1 preselects income, 2 preselects expense, and
     * the value is passed unchanged to purseHistory.
     */
    private int type;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_pause_history;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(this)
                .setTitleText("公益钱包历史")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();
        recyclerView = getBinding().listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new GroupManageAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // With load-more disabled, onLoadMore is not triggered, so only a refresh sends requests.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The increment comes before loadData, so the request carries the new value.
                number += 1;
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        type = getIntent().getIntExtra("type", 0);
        if (lists == null) {
            loadData();
        } else {
            // Opens the refresh header; XRecyclerView reports this through onRefresh, which makes
            // the first request.
            recyclerView.setRefreshing(true);
        }
        //切换收支时更新按钮颜色
        final RadioGroup rg = getBinding().incomeExpenseRG;
        final RadioButton income = getBinding().incomeRB;
        final RadioButton expense = getBinding().expenseRB;
        // The listener is attached before the preselection below, so checking a button from type
        // also applies its colours.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == income.getId()) {
                    income.setTextColor(getResources().getColor(R.color.Common_Background7));
                    expense.setTextColor(getResources().getColor(R.color.Common_Background1));
                } else if (checkedId == expense.getId()) {
                    expense.setTextColor(getResources().getColor(R.color.Common_Background7));
                    income.setTextColor(getResources().getColor(R.color.Common_Background1));
                }
            }
        });
        // Any other type, including the default 0, leaves both buttons unchecked and in their
        // layout colours.
        if (type == 1) {
            income.setChecked(true);
        } else if (type == 2) {
            expense.setChecked(true);
        }
    }

    //请求公益钱包历史
    public void loadData() {
        // After the subscriber come the member code from SPUtils, type and number, in that order.
        DataSourceUtil.getInstance(MainApplication.from(getActivity())).purseHistory(new Subscriber<HttpResult>() {
                    @Override
                    public void onCompleted() {
                        // Both completion and error close the refresh header; without this the
                        // spinner would stay visible.
                        recyclerView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        System.out.println("================" + e.getMessage());
                        recyclerView.refreshComplete();
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 0 && httpResult != null) {
                            Logger.d("mtag", "httpResult 0000============" + httpResult.toString());
                        } else {
                            Logger.d("mtag", "httpResult 1111============" + httpResult.toString());
                        }
                    }
                }, SPUtils.getVolunteer().getMemberCode(),
                type,
                number);
    }
}
