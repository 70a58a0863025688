/*
 * Lists the volunteer's welfare activity records with pull-to-refresh and paging. A refresh resets
 * pageNumber to 1, a load-more raises it, and getData sends the member code and page along with a
 * tag, refresh or more, that comes back with the response or error. On success the whole response
 * object is bound to the layout, the first record of a refreshed page is bound on its own, and the
 * records replace or extend list before the adapter is notified. The setRefreshing call at the end
 * of initialization starts the first load.
 */
package com.bravinix.unicorn.ui.personal;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.PersonWelfareRecordAdapter;
import com.bravinix.unicorn.entity.ActivitySign;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.PersonWelfareRecordList;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityPersonWelfareRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class PersonWelfareRecordActivity extends BaseActivity<ActivityPersonWelfareRecordBinding> implements View.OnClickListener {
    private XRecyclerView listView;
    private PersonWelfareRecordAdapter adapter;
    private List<ActivitySign> list = new ArrayList<>();
    /**
     * One-based page number; a failed load-more steps it back so it stays on the last page that
     * loaded.
     */
    private int pageNumber = 1;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_person_welfare_record;
    }

    @Override
    protected void initialization() {
        getBinding().backIV.setOnClickListener(this);
        listView = getBinding().listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setRefreshProgressStyle(22);
        listView.setLoadingMoreProgressStyle(7);
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        listView.setLoadingMoreEnabled(true);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData("refresh");
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                getData("more");
            }
        });
        adapter = new PersonWelfareRecordAdapter(list);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object m) {
            }
        });
        // Opens the refresh header; XRecyclerView reports this through onRefresh, which loads page
        // 1.
        listView.setRefreshing(true);
    }

    private void getData(final String type) {
        DataSourceUtil.getInstance(getActivity()).queryPersonWelfareRecord(new PublishSubscriberWithType<>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult o, String t) {
                // Re-parses the untyped result into HttpResult<PersonWelfareRecordList> by a JSON
                // round trip.
                HttpResult<PersonWelfareRecordList> result = HttpResult.fromJson(o.toJson(PersonWelfareRecordList.class), PersonWelfareRecordList.class);
                // This local list shadows the field, so the activity's list is reached through
                // PersonWelfareRecordActivity.this.
                PersonWelfareRecordList list = result.getData();
                List<ActivitySign> temp = list.getActivitySign();
                getBinding().setObjList(list);
                if (temp != null) {
                    // A refresh clears old rows before adding, so page 1 replaces the list, while
                    // a load-more appends; after two pages of 10 rows, a refresh leaves 10.
                    if ("refresh".equals(t)) {
                        if (!PersonWelfareRecordActivity.this.list.isEmpty()) {
                            PersonWelfareRecordActivity.this.list.clear();
                        }
                        if (temp.size() > 0) {
                            // Only the first record of a refresh is bound as obj; an empty page
                            // leaves the previous one bound.
                            getBinding().setObj(temp.get(0));
                        }
                        listView.refreshComplete();
                    } else {
                        listView.loadMoreComplete();
                    }
                    PersonWelfareRecordActivity.this.list.addAll(temp);
                    adapter.notifyDataSetChanged();
                } else if ("refresh".equals(t)) {
                    listView.refreshComplete();
                } else {
                    listView.loadMoreComplete();
                }
            }

            @Override
            public void onError(String errorMessage, String t) {
                if ("refresh".equals(t)) {
                    listView.refreshComplete();
                } else {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; a failed refresh needs no change because it always uses page 1.
                    pageNumber--;
                    listView.loadMoreComplete();
                }
            }
        }, type), SPUtils.getVolunteer().getMemberCode(), pageNumber);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.backIV:
                finish();
                break;
        }
    }
}
