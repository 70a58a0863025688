/*
 * Lists the current volunteer's activities in a paged, pull-to-refresh list. The base class calls
 * the refresh and more hooks, and both go through getData with a type tag that the subscriber
 * hands back. That tag lets one callback tell a refresh from a page append. A tap opens either the
 * management screen or the details screen, depending on the item's role. A long press on items
 * past a status threshold offers writing or reading a summary.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.bravinix.unicorn.adapter.OrgActivityListAdapter;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.GroupActivityList;
import com.bravinix.unicorn.ui.base.BaseXRecyclerViewActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.widgets.actionsheet.ActionSheet;
import com.bravinix.unicorn.widgets.actionsheet.OnItemClickListener;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.List;

public class MyActivity extends BaseXRecyclerViewActivity {

    private OrgActivityListAdapter adapter;
    private List<GroupActivity> list = new ArrayList<>();
    private ActionSheet actionSheet;

    @Override
    protected RecyclerView.Adapter initAdapter() {
        // Sets the field while returning it, because initialization attaches click listeners to
        // adapter and needs it non-null by then.
        return adapter = new OrgActivityListAdapter(list);
    }

    @Override
    protected View initEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }

    @Override
    protected boolean loadingMoreEnabled() {
        return true;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(this).setTitleText("我的活动").setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        xRecyclerView.setRefreshing(true);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<GroupActivity>() {
            @Override
            public void onItemClick(View view, GroupActivity data) {
                Intent intent;
                // A role above 0 opens the management screen, and 0 or below opens the details
                // screen; both receive only the activity code.
                if (data.getRole() > 0) {
                    intent = new Intent(getActivity(), ActivityMagagerActivity.class);
                    intent.putExtra("activityCode",data.getActivityCode());
                } else {
                    intent = new Intent(getActivity(), ActivityDetailsActivity.class);
                    intent.putExtra("activityCode",data.getActivityCode());
                }
                startActivity(intent);
            }
        });

        adapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<GroupActivity>() {
            @Override
            public void onItemLongClick(View view, GroupActivity data) {
                // Only items whose actStatus is 4 or more open the summary sheet; other long
                // presses do nothing.
                if (data.getActStatus() > 3) {
                    showActionSheet(data);
                }
            }
        });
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

    public void showActionSheet(final GroupActivity clickItem) {
        actionSheet = new ActionSheet("取消", new String[]{"写总结", "看总结"}, this,
                new OnItemClickListener() {

                    @Override
                    public void onItemClick(String packsage, int position) {
                        // Positions follow the option array: 0 writes a summary and passes the
                        // whole item, 1 views summaries and passes only the activity code.
                        if (position == 0) {
                            Intent intent = new Intent(getActivity(), WriteActivityDiaryActivity.class);
                            intent.putExtra("item", clickItem);
                            startActivity(intent);
                        } else if (position == 1) {
                            Intent intent = new Intent(getActivity(), DiaryDetailsActivity.class);
                            intent.putExtra("activityCode", clickItem.getActivityCode());
                            startActivity(intent);
                        }
                    }
                });
        actionSheet.show();
    }

    /**
     * type is either "refresh" or "more"; PublishSubscriberWithType carries it through the request
     * and hands it back in onNext and onError.
     */
    private void getData(String type) {
        DataSourceUtil.getInstance(getActivity()).queryMyActivity(new PublishSubscriberWithType<>(new PublishSubscriberWithTypeListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult, String type) {
                        // Round-trips the raw result through JSON to get an HttpResult typed to
                        // GroupActivityList.
                        HttpResult<GroupActivityList> temp = HttpResult.fromJson(httpResult.toJson(GroupActivityList.class), GroupActivityList.class);
                        // A refresh replaces the list and a load-more appends to it: 10 items
                        // followed by a 10-item page gives 20.
                        if ("refresh".equals(type)) {
                            xRecyclerView.refreshComplete();
                            if (!list.isEmpty())
                                list.clear();
                        } else {
                            xRecyclerView.loadMoreComplete();
                        }
                        list.addAll(temp.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(final String errorMessage, final String type) {
                        // The loading indicator matching the request type is always closed, even
                        // on failure.
                        if ("refresh".equals(type))
                            xRecyclerView.refreshComplete();
                        else {
                            // Steps pageNumber back by one after a failed load-more, so the next
                            // attempt uses the earlier value.
                            pageNumber--;
                            xRecyclerView.loadMoreComplete();
                        }
                    }
                }, type),
                SPUtils.getVolunteer().getMemberCode(), pageNumber);
    }
}
