/*
 * Shows one group's evaluations of a given type as a paged list with pull-to-refresh and
 * load-more. newInstance packs groupCode and type into the arguments, onCreate unpacks them, and
 * initialization wires up the list and starts a refresh. getData sends groupCode, the type and the
 * current pageNumber. Its subscriber echoes back the "refresh" or "more" tag, so the callback
 * knows whether to clear the list and which indicator to stop.
 */
package com.bravinix.unicorn.ui.org;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.GroupEvaluateListAdapter;
import com.bravinix.unicorn.entity.GroupEvaluate;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.GroupDetailsList1;
import com.bravinix.unicorn.ui.base.BaseFragment;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.FragmentGroupEvaluateBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupEvaluateFragment extends BaseFragment<FragmentGroupEvaluateBinding> {
    private String groupCode;
    private int evaluateType;
    private int pageNumber = 1;
    private GroupEvaluateListAdapter adapter;
    private XRecyclerView listView;
    private List<GroupEvaluate> lists = new ArrayList<>();

    /**
     * Values reach the fragment through its arguments, and onCreate reads them back under the same
     * keys.
     */
    public static GroupEvaluateFragment newInstance(String groupCode, int type) {
        GroupEvaluateFragment fragment = new GroupEvaluateFragment();
        Bundle args = new Bundle();
        args.putString("groupCode", groupCode);
        args.putInt("type", type);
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
        // getArguments is null if the fragment was created without arguments, and this line would
        // then throw.
        groupCode = getArguments().getString("groupCode");
        evaluateType = getArguments().getInt("type");
    }

    @Override
    protected void initialization() {
        listView = getBinding().listView;
        listView.setRefreshProgressStyle(22);
        listView.setLoadingMoreProgressStyle(7);
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        listView.setLoadingMoreEnabled(true);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset to the first page, since the refresh result replaces the list.
                pageNumber = 1;
                getData("refresh");
            }

            @Override
            public void onLoadMore() {
                // Advanced before getData so the request asks for the next page. The failure paths
                // undo it.
                pageNumber++;
                getData("more");
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        // Creates the adapter once per fragment instance, around the lists field that the
        // callbacks later change in place.
        if (adapter == null) {
            adapter = new GroupEvaluateListAdapter(lists, getActivity(), "group");
            listView.setAdapter(adapter);
        }

        // Starts the first load as soon as the list is set up.
        listView.setRefreshing(true);
    }

    @Override
    protected void userVisibleHint() {

    }

    private void getData(final String type) {
        DataSourceUtil.getInstance(getActivity()).getGroupDiary(new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                // Parses before checking the code, so the typed result supplies both the code and
                // the page.
                HttpResult<GroupDetailsList1> hr = HttpResult.fromJson(httpResult.toJson(GroupDetailsList1.class), GroupDetailsList1.class);
                if (hr.getCode() == 0) {
                    List<GroupEvaluate> list = hr.getData().getList();
                    // Any tag other than "refresh" is treated as load-more here.
                    if ("refresh".equals(type)) {
                        listView.refreshComplete();
                        if (!lists.isEmpty()) {
                            lists.clear();
                        }
                    } else {
                        listView.loadMoreComplete();
                    }
                    // A refresh clears first and then adds, so the list becomes exactly page 1. A
                    // load-more appends: 10 rows plus a 10-row page 2 gives 20.
                    lists.addAll(list);
                    adapter.notifyDataSetChanged();
                } else if ("refresh".equals(type)) {
                    listView.refreshComplete();
                } else {
                    // A failed load-more rolls pageNumber back, for example from 3 to 2, so the
                    // next attempt asks for page 3 again.
                    pageNumber--;
                    listView.loadMoreComplete();
                }
            }

            @Override
            public void onError(String errorMessage, String type) {
                if ("refresh".equals(type)) {
                    listView.refreshComplete();
                } else {
                    pageNumber--;
                    listView.loadMoreComplete();
                }
            }
        }, type), groupCode, evaluateType, pageNumber);
    }
}
