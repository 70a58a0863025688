/*
 * Shows search results for a hot tag or a typed keyword in a pull-to-refresh list, and opens a
 * detail screen for a tapped result. initialization reads the "type" and "tag" extras from the
 * launching intent and wires the search bar. It ends with setRefreshing(true), which in
 * XRecyclerView calls onRefresh and so starts the first loadData. The fields type, tag and list
 * are shared by the listeners and loadData: a search from the bar overwrites type and tag, then
 * refreshes again. Each fetched result is stamped with the current tag before it is appended to
 * the list the adapter shows.
 */
package com.bravinix.unicorn.ui.search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.HomeSearchAdapter;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Index;
import com.bravinix.unicorn.entity.list.IndexList;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity;
import com.bravinix.unicorn.ui.org.OrgDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.ui.topic.TopicDetailsActivity;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityResultSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果界面
 */
public class ResultSearchActivity extends BaseActivity<ActivityResultSearchBinding> implements View.OnClickListener {
    private ImageView goBackBtn;
    private EditText searchET;
    private ImageView clearIV;
    private TextView searchTV;
    private XRecyclerView listView;
    /**
     * Page counter: onRefresh resets it to 1 and onLoadMore increments it.
     */
    private int pageNumber = 1;
    private String type;//来源，tag热门标签，search关键词
    /**
     * Search text sent with each request; it starts as the "tag" extra and is replaced by the
     * trimmed bar text on a new search.
     */
    private String tag;
    /**
     * Backing list handed to the adapter; loadData changes it in place and then calls
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private List<Index> list = new ArrayList<>();
    private HomeSearchAdapter adapter;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_result_search;
    }

    @Override
    protected void initialization() {
        type = getIntent().getStringExtra("type");
        tag = getIntent().getStringExtra("tag");

        goBackBtn = (ImageView) findViewById(R.id.goBackBtn);
        searchET = (EditText) findViewById(R.id.searchET);
        clearIV = (ImageView) findViewById(R.id.clearIV);
        searchTV = (TextView) findViewById(R.id.searchTV);

        goBackBtn.setOnClickListener(this);
        clearIV.setOnClickListener(this);
        searchTV.setOnClickListener(this);

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty())
                    clearIV.setVisibility(View.VISIBLE);
                else
                    clearIV.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Setting the text fires the watcher above, so a non-empty incoming tag shows the clear
        // icon at once.
        searchET.setText(tag);

        listView = getBinding().listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setRefreshProgressStyle(22);//设置下拉刷新样式
        listView.setLoadingMoreProgressStyle(7);//上拉加载更多样式
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // With load-more off, only the pull-down refresh path triggers requests in normal use.
        listView.setLoadingMoreEnabled(false);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                // The first argument is a mode label that comes back in the subscriber callbacks,
                // not the search type; the field type is passed separately.
                loadData("refresh", type);
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                loadData("more", type);
            }
        });

        adapter = new HomeSearchAdapter(list);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<Index>() {
            @Override
            public void onItemClick(View view, Index data) {
                Intent intent;
                // "Activity" and "ActivityRecruit" both open the activity detail screen by code,
                // "Group" opens the organisation screen by code, and "GroupRecruit" is keyed by
                // id. Any other type, including null because equals is called on the constant,
                // falls through to the topic screen by id.
                if ("Activity".equals(data.getType())) {
                    intent = new Intent(getActivity(), ActivityDetailsActivity.class);
                    intent.putExtra("activityCode", data.getCode());
                } else if ("Group".equals(data.getType())) {
                    intent = new Intent(getActivity(), OrgDetailsActivity.class);
                    intent.putExtra("groupCode", data.getCode());
                } else if ("ActivityRecruit".equals(data.getType())) {
                    intent = new Intent(getActivity(), ActivityDetailsActivity.class);
                    intent.putExtra("activityCode", data.getCode());
                } else if ("GroupRecruit".equals(data.getType())) {
                    intent = new Intent(getActivity(), GroupRecruitDetailsActivity.class);
                    intent.putExtra("id", data.getId());
                } else {
                    intent = new Intent(getActivity(), TopicDetailsActivity.class);
                    intent.putExtra("id", data.getId());
                }
                startActivity(intent);
            }
        });
        // This triggers onRefresh, so the first page loads as soon as the screen is built.
        listView.setRefreshing(true);

    }

    /**
     * msg ("refresh" or "more") is stored in the subscriber and handed back as the callbacks' type
     * parameter, which shadows the field type inside them; the outer type and tag go to
     * searchIndex as request arguments.
     */
    private void loadData(final String msg, String type) {
        DataSourceUtil.getInstance(getActivity()).searchIndex(new PublishSubscriberWithType<>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult execute, String type) {
                // Round-trips the raw result through JSON to get a result whose data is typed as
                // IndexList.
                HttpResult<IndexList> result = HttpResult.fromJson(execute.toJson(IndexList.class), IndexList.class);
                List<Index> temp = result.getData().getList();
                // A refresh ends the pull indicator and drops old rows so the new page replaces
                // them; any other mode ends the load-more indicator and appends.
                if ("refresh".equals(type)) {
                    listView.refreshComplete();
                    if (!list.isEmpty()) list.clear();
                } else {
                    listView.loadMoreComplete();
                }
                // A null page list leaves the current rows unchanged, but the adapter is still
                // notified.
                if (temp != null) {
                    for (Index vo : temp) {
                        // Each item records the tag it was found with, using the field's value
                        // when the response arrives.
                        vo.setSearch(tag);

                    }
                    list.addAll(temp);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage, String type) {
                // Both modes stop their progress indicator before the toast, so the list never
                // stays in a loading state after a failure.
                if ("refresh".equals(type)) {
                    listView.refreshComplete();
                } else {
                    listView.loadMoreComplete();
                }
                showToastDefault(errorMessage);
            }
        }, msg), type, tag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goBackBtn:
                Util.hideKeyboard(getActivity());
                finish();
                break;
            case R.id.searchTV:
                Util.hideKeyboard(getActivity());
                // An empty bar only shows a toast; the current results and type stay as they are.
                if (TextUtils.isEmpty(searchET.getText())) {
                    showToastDefault("搜索内容为空");
                } else {
                    // Switching to "search" makes a screen opened from a hot tag send later
                    // requests as keyword searches.
                    type = "search";
                    tag = searchET.getText().toString().trim();
                    // Reuses the refresh path, so the page counter is reset and the old rows are
                    // cleared when the new results arrive.
                    listView.setRefreshing(true);
                }
                break;
            case R.id.clearIV:
                // Emptying the text makes the watcher hide the clear icon.
                searchET.setText("");
                break;
        }
    }
}
