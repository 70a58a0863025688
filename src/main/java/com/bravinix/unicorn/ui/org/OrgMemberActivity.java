/*
 * Lists the members of one organization in a paged, pull-to-refresh list and returns the tapped
 * member to the caller. The group code comes from the launching intent. initialization sets up the
 * title and the click handlers, then puts the list into its refreshing state. Refresh and
 * load-more both go through loadData, which tags each request "refresh" or "more". The subscriber
 * hands that tag back, so each result either replaces or extends the shared list behind the
 * adapter.
 */
package com.bravinix.unicorn.ui.org;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.bravinix.unicorn.adapter.OrgMemberAdapter;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.entity.list.VolunteerList;
import com.bravinix.unicorn.ui.base.BaseXRecyclerViewActivity;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.List;

public class OrgMemberActivity extends BaseXRecyclerViewActivity {

    private OrgMemberAdapter adapter;
    /**
     * The backing list is shared with the adapter and is changed in place, never replaced, so
     * notifyDataSetChanged sees each update.
     */
    private List<Volunteer> list = new ArrayList<>();
    private String groupCode;

    @Override
    protected RecyclerView.Adapter initAdapter() {
        // Stores the adapter in the field as well as returning it; initialization uses that field,
        // so this must run before it.
        return adapter = new OrgMemberAdapter(list);
    }

    @Override
    protected View initEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }

    @Override
    protected void initialization() {
        groupCode = getIntent().getStringExtra("groupCode");

        new TitleBuilder(getActivity())
                .setTitleText("现场负责人")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();

        //choose member
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<Volunteer>() {
            @Override
            public void onItemClick(View view, Volunteer data) {
                Volunteer v = data;
                // The picked Volunteer is put on the intent that started this screen, and that
                // same intent is sent back with RESULT_OK.
                getIntent().putExtra("volunteer", v);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
        adapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<Volunteer>() {
            @Override
            public void onItemLongClick(View view, Volunteer data) {
            }
        });
        xRecyclerView.setRefreshing(true);
    }

    @Override
    protected boolean loadingMoreEnabled() {
        return true;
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

    private void loadData(final String type) {
        // After the subscriber come the group code, the fixed value 2 and the current pageNumber
        // held by the base class.
        DataSourceUtil.getInstance(getActivity()).queryOrgMember(
                new PublishSubscriberWithType<>(
                        new PublishSubscriberWithTypeListener<HttpResult>() {
                            @Override
                            public void onNext(HttpResult result, String type) {
                                // Re-serializes the raw result to JSON and parses it again to get
                                // a typed HttpResult<VolunteerList>.
                                HttpResult<VolunteerList> temp = HttpResult.fromJson(result.toJson(VolunteerList.class), VolunteerList.class);
                                List<Volunteer> tempList = temp.getData().getList();
                                // Refresh replaces the contents: 10 shown items and a 5-item reply
                                // leave 5. Load-more appends: 10 items and an empty reply stay 10,
                                // though the adapter is still notified.
                                if ("refresh".equals(type)) {
                                    xRecyclerView.refreshComplete();
                                    if (!list.isEmpty()) {
                                        list.clear();
                                    }
                                    list.addAll(tempList);
                                } else {
                                    // Both branches stop the indicator with refreshComplete,
                                    // including after a load-more.
                                    xRecyclerView.refreshComplete();
                                    if (!tempList.isEmpty()) {
                                        list.addAll(tempList);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String errorMessage, String type) {
                                if ("refresh".equals(type))
                                    xRecyclerView.refreshComplete();
                                else {
                                    // A failed load-more lowers pageNumber by one and resets the
                                    // footer; a failed refresh only stops the refresh indicator
                                    // and leaves the list as it was.
                                    pageNumber--;
                                    xRecyclerView.loadMoreComplete();
                                }
                            }
                        }, type),
                groupCode,
                2,
                pageNumber);
    }
}
