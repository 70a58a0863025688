/*
 * Shows a paged list of sign-in records for one activity, built on the refresh and load-more hooks
 * of BaseXRecyclerViewActivity. initialization reads the activity code, wires item clicks to the
 * volunteer evaluation screen and then sets the recycler refreshing. Both hooks go through
 * getData, which passes a "refresh" or "more" tag through the subscriber. The response handler
 * uses that tag to either replace or extend the shared list, which the adapter reads directly. On
 * a failed load-more, the base class's pageNumber is stepped back by one.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.bravinix.unicorn.adapter.SignRecordAdapter;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.SignRecord;
import com.bravinix.unicorn.entity.list.SignRecordList;
import com.bravinix.unicorn.ui.base.BaseXRecyclerViewActivity;
import com.bravinix.unicorn.ui.org.EvaluateVolunteerActivity;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动签到列表
 */
public class SignRecordActivity  extends BaseXRecyclerViewActivity {
    private ArrayList<SignRecord> list = new ArrayList<>();
    private SignRecordAdapter adapter;
    private String activityCode;


    @Override
    protected RecyclerView.Adapter initAdapter() {
        // The adapter is built on this same list instance, so clearing or appending to list and
        // then calling notifyDataSetChanged updates the screen.
        return adapter = new SignRecordAdapter(list);
    }

    @Override
    protected View initEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity()).setTitleText("签到记录")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        // Read before refreshing is started, because every request sends activityCode.
        activityCode = getIntent().getStringExtra("activityCode");
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<SignRecord>() {
            @Override
            public void onItemClick(View view, SignRecord vo) {
                // The evaluation screen gets this list's activity code plus the tapped record's
                // activity name.
                Intent intent = new Intent(getActivity(), EvaluateVolunteerActivity.class);
                intent.putExtra("activityCode", activityCode);
                intent.putExtra("activityName", vo.getActivityName());
                startActivity(intent);
            }
        });
        // Long clicks are registered but do nothing.
        adapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<SignRecord>() {

            @Override
            public void onItemLongClick(View view, SignRecord vo) {
            }
        });
        xRecyclerView.setRefreshing(true);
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
                getData("refresh");
            }

            @Override
            public void more() {
                getData("more");
            }
        };
    }

    private void getData(String type) {
        // The type string is handed to the subscriber, which returns it to onNext and onError so
        // they know which kind of load finished.
        DataSourceUtil.getInstance(getActivity()).queryActivitySign(new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                HttpResult<SignRecordList> temp = HttpResult.fromJson(httpResult.toJson(SignRecordList.class), SignRecordList.class);
                List<SignRecord> tempList = temp.getData().getList();
                // Refresh clears the old rows before adding, while "more" appends. For example, a
                // refresh returning 10 rows gives 10, and a following "more" with 10 rows gives
                // 20.
                if ("refresh".equals(type)) {
                    xRecyclerView.refreshComplete();
                    if (!list.isEmpty())
                        list.clear();
                } else
                    xRecyclerView.loadMoreComplete();

                list.addAll(tempList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String type) {
                // A failed refresh only ends the refresh indicator and keeps the current rows.
                if ("refresh".equals(type))
                    xRecyclerView.refreshComplete();
                else {
                    // Steps the page back after a failed load-more, so pageNumber does not stay
                    // advanced for a page that never loaded.
                    pageNumber--;
                    xRecyclerView.loadMoreComplete();
                }
            }
        }, type), activityCode, pageNumber);
    }
}
