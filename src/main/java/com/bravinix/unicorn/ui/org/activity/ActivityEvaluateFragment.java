/*
 * Shows a paged list of evaluations for one activity, with pull-to-refresh and load-more.
 * newInstance stores the activity code and evaluation type as arguments, and onCreate reads them
 * back. initialization wires the list's loading listener, which sets pageNumber and calls getData.
 * getData requests one page and, on success, either replaces or appends to the shared lists
 * backing the adapter. It also passes the good, mid and bad comment counts to the hosting
 * DiaryDetailsActivity.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.GroupEvaluateListAdapter;
import com.bravinix.unicorn.entity.GroupEvaluate;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.ActivityDiaryList;
import com.bravinix.unicorn.ui.base.BaseFragment;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.FragmentGroupEvaluateBinding;

import java.util.ArrayList;
import java.util.List;

public class ActivityEvaluateFragment extends BaseFragment<FragmentGroupEvaluateBinding>{

    private String activityCode;
    private XRecyclerView listView;
    private GroupEvaluateListAdapter adapter;
    /**
     * One-based page index: reset to 1 on refresh, raised before each load-more and lowered again
     * when that load fails, so it ends at the last page that loaded.
     */
    private int pageNumber = 1;
    /**
     * The adapter holds this same list object, so getData changes it in place and then calls
     * notifyDataSetChanged instead of handing over a new list.
     */
    private List<GroupEvaluate> lists = new ArrayList<>();
    /**
     * The three counts are overwritten from every successful response; evaluateType comes from the
     * "type" argument and is sent as a request parameter.
     */
    private int good , bad , mid , evaluateType;

    /**
     * Create the fragment through this factory, because onCreate reads "activityCode" and "type"
     * from the arguments bundle without any fallback.
     */
    public static ActivityEvaluateFragment newInstance(String activityCode, int type) {
        ActivityEvaluateFragment fragment = new ActivityEvaluateFragment();
        Bundle args = new Bundle();
        args.putString("activityCode",activityCode);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int inflateLayout() {
        return R.layout.fragment_group_evaluate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCode = getArguments().getString("activityCode");
        evaluateType = getArguments().getInt("type");
    }

    @Override
    protected void initialization() {
        listView = getBinding().listView;
        listView.setRefreshProgressStyle(22);//设置刷新的样式
        listView.setLoadingMoreProgressStyle(7);
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        listView.setLoadingMoreEnabled(true);
        // Both callbacks share getData; the string passed in tags the request so the response
        // handler knows whether to replace or append.
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData("refresh");
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onNext and onError undo it if the
                // request fails.
                pageNumber ++;
                getData("more");
            }
        });
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        // The adapter is built only once, so running initialization again keeps the same adapter
        // bound to the same lists.
        if (adapter == null) {
            adapter = new GroupEvaluateListAdapter(lists,getActivity(),"activity");
            listView.setAdapter(adapter);
        }
        // Puts the list into its refreshing state at start; no other shown code requests the first
        // page.
        listView.setRefreshing(true);
    }

    @Override
    protected void userVisibleHint() {

    }

    /**
     * The type tag ("refresh" or "more") goes into the subscriber and returns in each callback,
     * and pageNumber is read when the call is made.
     */
    private void getData(String type){
        DataSourceUtil.getInstance(getActivity()).getActivityDiary(
                new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                // Re-parses the untyped result into HttpResult<ActivityDiaryList> by converting it
                // to JSON and back.
                HttpResult<ActivityDiaryList> hr = HttpResult.fromJson(httpResult.toJson(ActivityDiaryList.class),ActivityDiaryList.class);
                if (hr.getCode() == 0) {
                    List<GroupEvaluate> list = hr.getData().getList();
                    // A refresh clears the old items before adding page 1, while load-more
                    // appends. For example, 10 items plus a 10-item second page gives 20 rows.
                    if ("refresh".equals(type)) {
                        listView.refreshComplete();
                        if (!lists.isEmpty()){
                            lists.clear();
                        }
                    }else {
                        listView.loadMoreComplete();
                    }
                    lists.addAll(list);
                    good = hr.getData().getActivityVO().getGoodComments();
                    mid = hr.getData().getActivityVO().getMidComments();
                    bad = hr.getData().getActivityVO().getBadComments();
                    // The counts are pushed to the host, so this fragment must be placed inside a
                    // DiaryDetailsActivity.
                    DiaryDetailsActivity activity = (DiaryDetailsActivity) getActivity();
                    activity.setCommonts(good,mid,bad);
                    adapter.notifyDataSetChanged();
                } else if ("refresh".equals(type)) {
                    listView.refreshComplete();
                } else {
                    // A failed load-more rolls the page back. If page 3 fails, pageNumber returns
                    // to 2 and the next load-more asks for page 3 again.
                    pageNumber--;
                    listView.loadMoreComplete();
                }
            }

            @Override
            public void onError(String errorMessage, String type) {
                if ("refresh".equals(type)) {
                    listView.refreshComplete();
                }else{
                    pageNumber--;
                    listView.loadMoreComplete();
                }
            }
        },type),activityCode,evaluateType,pageNumber);
    }
}
