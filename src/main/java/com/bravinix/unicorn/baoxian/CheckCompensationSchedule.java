/*
 * Lists the progress results of one insurance claim record in a pull-to-refresh list. The record
 * id arrives in the launching intent, and each refresh sends it with the volunteer code from
 * SPUtils to searchClaimResult, then replaces the shared list with the reply. The adapter holds
 * the same list object, so clearing and refilling it and then calling notifyDataSetChanged is how
 * new rows appear.
 */
package com.bravinix.unicorn.baoxian;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.baoxian.adapter.CheckCompensationScheduleAdapter;
import com.bravinix.unicorn.baoxian.beans.InsuranceClaimResultResponse;
import com.bravinix.unicorn.baoxian.beans.Response;
import com.bravinix.unicorn.baoxian.retrofit.DataSourceUtil2;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.UsuallyListviewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看理赔进度
 */
public class CheckCompensationSchedule extends BaseActivity<UsuallyListviewBinding> {
    private XRecyclerView listView;
    private CheckCompensationScheduleAdapter adapter;
    /**
     * Handed to the adapter, which reads it directly, so it is changed in place and never
     * reassigned.
     */
    private List<InsuranceClaimResultResponse> list = new ArrayList<>();
    private String recordId;

    @Override
    protected int inflateLayout() {
        return R.layout.usually_listview;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity()).setLeftImage(R.drawable.return_btn_common).setTitleText("自助理赔进度")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).build();

        // Read once at start; every refresh reuses it.
        recordId = getIntent().getStringExtra("recordId");

        listView = getBinding().listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setRefreshProgressStyle(22);// 设置下拉刷新样式
        listView.setLoadingMoreProgressStyle(7); // 设置上拉加载更多样式

        listView.setArrowImageView(R.mipmap.iconfont_downgrey); // 设置刷新箭头
        // Only pull-to-refresh is used, so nothing depends on the empty onLoadMore below.
        listView.setLoadingMoreEnabled(false); // 不需要上啦加载更多，设置为false

        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                Map map = new HashMap();
                map.put("recordId", recordId);
                map.put("volunteerCode", SPUtils.getVolunteer().getVolunteerCode());
                DataSourceUtil2.getInstance().searchClaimResult(new PublishSubscriber<Response<List<InsuranceClaimResultResponse>>>(new PublishSubscriberListener<Response<List<InsuranceClaimResultResponse>>>() {
                    @Override
                    public void onNext(Response<List<InsuranceClaimResultResponse>> response) {
                        // The refresh indicator is stopped first, on success and on error alike.
                        listView.refreshComplete();
                        List temp = response.getResult();
                        System.out.println("==========temp========="+temp.size());
                        // Replaces rather than appends, so repeated refreshes don't duplicate
                        // rows; an empty reply empties the list.
                        if (!list.isEmpty())
                            list.clear();
                        list.addAll(temp);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // On failure the previous rows stay as they were.
                        listView.refreshComplete();
                    }
                }), map);
            }

            @Override
            public void onLoadMore() {

            }
        });

        adapter = new CheckCompensationScheduleAdapter(list);
        listView.setAdapter(adapter);
        // Starts the first load by entering the refresh state, which runs onRefresh; the listener
        // and adapter above have to be in place before this call.
        listView.setRefreshing(true);
    }
}
