/*
 * Shows a paged list of volunteers still waiting to be rated for one activity, identified by the
 * activityCode and activityName extras. Pull-to-refresh resets the page counter to 1 and replaces
 * the list, while load-more advances the counter and appends. Both paths go through loadData. Its
 * subscriber hands back the "refresh" or "more" tag, so one listener can tell which indicator to
 * stop and whether to clear the rows. Tapping a row opens the rating screen with request code 10,
 * and an OK result from that screen starts a new refresh.
 */
package com.bravinix.unicorn.ui.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.EvaluateVolunteerListAdapter;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.WaitEvaluateVolunteer;
import com.bravinix.unicorn.entity.list.WaitEvaluateVolunteerList;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityEvaluateVolunteerBinding;

import java.util.ArrayList;
import java.util.List;

public class EvaluateVolunteerActivity extends BaseActivity<ActivityEvaluateVolunteerBinding> {
    private EvaluateVolunteerListAdapter mAdapter;
    /**
     * The same list instance is given to the adapter in initialization. The code always changes it
     * in place and then calls notifyDataSetChanged, rather than assigning a new list.
     */
    private List<WaitEvaluateVolunteer> lists = new ArrayList<>();
    private String activityCode, activityName;
    /**
     * Page number sent with each request, where 1 is the first page. It is moved before the
     * request is sent and rolled back when a load-more fails.
     */
    private int number = 1;
    private XRecyclerView recyclerView;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_evaluate_volunteer;
    }

    @Override
    protected void initialization() {
        // getStringExtra yields null for a missing extra. activityCode is sent as-is with every
        // page request.
        activityCode = getIntent().getStringExtra("activityCode");
        activityName = getIntent().getStringExtra("activityName");
        new TitleBuilder(this).setTitleText("待评价")
                .setLeftImage(R.drawable.return_btn_common).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluateVolunteerActivity.this.finish();
            }
        }).build();

        getBinding().activityNameTV.setText(activityName);
        recyclerView = getBinding().listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // 1 is the value of LinearLayoutManager.VERTICAL, which gives a top-to-bottom list.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new EvaluateVolunteerListAdapter(lists);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1 because its result replaces the whole list.
                number = 1;
                loadData("refresh");
            }

            @Override
            public void onLoadMore() {
                // Incremented before the call so loadData asks for the next page. For example,
                // after pages 1 and 2, number becomes 3. A failure brings it back to 2, so the
                // next pull asks for page 3 again.
                number++;
                loadData("more");
            }
        });

        mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<WaitEvaluateVolunteer>() {
            @Override
            public void onItemClick(View view, WaitEvaluateVolunteer data) {
                // The clicked item travels as a Serializable under "data", the key the detail
                // screen reads. Request code 10 is matched in onActivityResult.
                Intent intent = new Intent(getActivity(), EvaluateVolunteerDeatilsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                intent.putExtras(bundle);
                startActivityForResult(intent, 10);
            }
        });

        // On first open the list is empty, so the refresh state is shown.
        if(lists.isEmpty()){
            recyclerView.setRefreshing(true);
        }
    }

    /**
     * type should be "refresh" or "more". Any other value is carried through but matches neither
     * branch, so no indicator stops and the list is left unchanged. The request reads number when
     * it is built, so callers adjust number first.
     */
    public void loadData(String type) {
        DataSourceUtil.getInstance(getActivity())
                .waitEvaluateVolunteerList(new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult, String type) {
                        // The refresh indicator stops before the code is checked, so it also ends
                        // when the server reports failure. In that case the old rows stay.
                        if ("refresh".equals(type)) {
                            recyclerView.refreshComplete();
                            if (httpResult.getCode() == 0) {
                                // Round-trips the untyped result through JSON to get a typed
                                // HttpResult whose data holds the page of volunteers.
                                HttpResult<WaitEvaluateVolunteerList> hr = HttpResult.fromJson(httpResult.toJson(WaitEvaluateVolunteerList.class),
                                        WaitEvaluateVolunteerList.class);
                                WaitEvaluateVolunteerList waitEvaluateVolunteerList = hr.getData();
                                List<WaitEvaluateVolunteer> list = waitEvaluateVolunteerList.getList();
                                if (!lists.isEmpty()) {
                                    lists.clear();
                                }
                                lists.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else if ("more".equals(type)) {
                            if (httpResult.getCode() == 0) {
                                HttpResult<WaitEvaluateVolunteerList> hr = HttpResult.fromJson(httpResult.toJson(WaitEvaluateVolunteerList.class),
                                        WaitEvaluateVolunteerList.class);
                                WaitEvaluateVolunteerList waitEvaluateVolunteerList = hr.getData();
                                List<WaitEvaluateVolunteer> list = waitEvaluateVolunteerList.getList();
                                // An empty page adds nothing but still notifies, and number keeps
                                // the empty page's value.
                                if (!list.isEmpty()) {
                                    lists.addAll(list);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero code on load-more undoes the increment, so the same
                                // page is requested next time.
                                number--;
                            }
                            recyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(String errorMessage, String type) {
                        // An error is handled like a failed code: load-more rolls the page back,
                        // and each mode stops its own indicator.
                        if ("refresh".equals(type)) {
                            recyclerView.refreshComplete();
                        } else if ("more".equals(type)) {
                            number--;
                            recyclerView.loadMoreComplete();
                        }
                    }
                }, type), activityCode, number);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the rating screen opened with code 10 reloads. Backing out
        // without submitting changes nothing.
        if(requestCode == 10 && resultCode == Activity.RESULT_OK){
            recyclerView.setRefreshing(true);
        }
    }
}
