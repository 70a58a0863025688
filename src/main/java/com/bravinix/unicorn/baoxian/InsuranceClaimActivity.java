/*
 * Lists the volunteer's claimable insurance records with pull-to-refresh and load-more. Both paths
 * call getData, which queries the server with the stored member code and the inherited pageNumber.
 * The request type string travels with the subscriber and comes back in each callback, where it
 * decides whether rows are replaced or appended. Results go into lists, which the adapter
 * displays.
 */
package com.bravinix.unicorn.baoxian;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.bravinix.unicorn.entity.ClaimFromBH;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.ClaimFromBHList;
import com.bravinix.unicorn.ui.base.BaseXRecyclerViewActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 依据保单提交索赔的界面
 */
public class InsuranceClaimActivity extends BaseXRecyclerViewActivity {

    private InsuranceClaimAdapter adapter;
    /**
     * Shared with the adapter created in initAdapter, so it must be changed in place with clear
     * and addAll rather than replaced.
     */
    private List<ClaimFromBH> lists = new ArrayList<>();


    @Override
    protected RecyclerView.Adapter initAdapter() {
        adapter = new InsuranceClaimAdapter(lists);
        return adapter;
    }

    @Override
    protected View initEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }

    @Override
    protected void initialization() {
        new TitleBuilder(this)
                .setTitleText("保险理赔")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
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
                // "refresh" and "more" are the only types the callbacks tell apart; in the
                // non-zero-code and error branches any other type is handled as a load-more.
                getData("refresh");
            }

            @Override
            public void more() {
                getData("more");
            }
        };
    }

    private void getData(String type) {
        DataSourceUtil.getInstance(getActivity()).queryWelfareRecordFromBH(new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                // Only code 0 changes the list; any other code just ends the refresh/load
                // indicators.
                if (httpResult.getCode() == 0) {
                    // The untyped result is serialised and parsed again with ClaimFromBHList as
                    // the data type to get a typed list.
                    HttpResult<ClaimFromBHList> result = HttpResult.fromJson(httpResult.toJson(ClaimFromBHList.class), ClaimFromBHList.class);
                    ClaimFromBHList claim = result.getData();
                    List<ClaimFromBH> list = claim.getList();
                    // A refresh empties the list before adding, so the new page replaces the old
                    // rows, while a load-more only appends; a null or empty page on refresh leaves
                    // the list empty.
                    if ("refresh".equals(type)) {
                        xRecyclerView.refreshComplete();
                        if (!lists.isEmpty()) {
                            lists.clear();
                        }
                    } else if ("more".equals(type)) {
                        xRecyclerView.loadMoreComplete();
                    }
                    if (list != null && !list.isEmpty()) {
                        lists.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                } else if ("refresh".equals(type)) {
                    xRecyclerView.refreshComplete();
                } else {
                    xRecyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onError(String errorMessage, String type) {
                if ("refresh".equals(type)) {
                    xRecyclerView.refreshComplete();
                } else {
                    // A failed load-more decrements pageNumber, which is the page value passed to
                    // the next request.
                    pageNumber--;
                    xRecyclerView.loadMoreComplete();
                }
            }
        }, type), SPUtils.getVolunteer().getMemberCode(), pageNumber);
    }
}
