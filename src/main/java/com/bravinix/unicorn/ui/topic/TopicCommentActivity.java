/*
 * Shows the paginated comments for the topic whose code arrives in the "code" intent extra, and
 * lets a logged-in user post a new one. The XRecyclerView drives loading: its onRefresh resets to
 * page 1 and queries, and its onLoadMore queries the next page. All three requests (refresh, more,
 * create) report to one shared listener, which tells them apart by a type tag string and updates
 * the shared list and adapter. Sending while logged out opens LoginActivity for a result, and a
 * successful return reloads the list.
 */
package com.bravinix.unicorn.ui.topic;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.TopicCommentAdapter;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.TopicComment;
import com.bravinix.unicorn.entity.list.TopicCommentList;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityTopicCommentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicCommentActivity extends BaseActivity<ActivityTopicCommentBinding> implements View.OnClickListener {
    private EditText contentEdit;
    private TextView sendBtn;
    private XRecyclerView listView;
    /**
     * Filled in place and handed to the adapter once, so every change must be followed by
     * notifyDataSetChanged for the list view to show it.
     */
    private List<TopicComment> list = new ArrayList<>();
    private TopicCommentAdapter adapter;
    /**
     * One-based page index sent with each query; load more increments it before sending, and a
     * failed load more decrements it so the same page is asked for again.
     */
    private int pageNumber = 1;
    private String code;
    private final static int LOGIN = 10;
    /**
     * Single callback for every request; the type string given to each PublishSubscriberWithType
     * picks the branch, so a new request kind needs both a new tag here and a matching branch.
     */
    private PublishSubscriberWithTypeListener listener = new PublishSubscriberWithTypeListener<HttpResult>() {
        @Override
        public void onNext(HttpResult httpResult, String type) {
            if ("refresh".equals(type)) {
                // Stops the pull indicator before the result code is checked, so it also stops
                // when the server reports an error.
                listView.refreshComplete();
                if (httpResult.getCode() == 0) {
                    // Serializes the untyped result and parses it back with TopicCommentList as
                    // the data type, which yields the typed list.
                    HttpResult<TopicCommentList> hr = HttpResult.fromJson(httpResult.toJson(TopicCommentList.class), TopicCommentList.class);
                    TopicCommentList topicCommentList = hr.getData();
                    List<TopicComment> temp = topicCommentList.getList();
                    // A refresh replaces the list rather than appending, so page 1 never sits
                    // beside stale entries.
                    if (!list.isEmpty()) {
                        list.clear();
                    }
                    list.addAll(temp);
                    adapter.notifyDataSetChanged();
                }
            } else if ("more".equals(type)) {
                listView.loadMoreComplete();
                if (httpResult.getCode() == 0) {
                    HttpResult<TopicCommentList> hr = HttpResult.fromJson(httpResult.toJson(TopicCommentList.class), TopicCommentList.class);
                    TopicCommentList topicCommentList = hr.getData();
                    List<TopicComment> temp = topicCommentList.getList();
                    if (!temp.isEmpty()) {
                        list.addAll(temp);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if ("create".equals(type)) {
                cancelProgress();
                if (httpResult.getCode() == 0) {
                    // The input is cleared only on success; refresh then reloads page 1 so the new
                    // comment shows as the server returns it.
                    contentEdit.setText("");
                    refresh();
                } else {
                    // On failure the typed text stays in the field and the server message is
                    // shown.
                    showToastDefault(httpResult.getMessage());
                }
            }
        }

        @Override
        public void onError(String errorMessage, String type) {
            if ("refresh".equals(type)) {
                listView.refreshComplete();
            } else if ("more".equals(type)) {
                listView.loadMoreComplete();
                // Undoes the increment made in onLoadMore; for example, a failed request for page
                // 3 leaves pageNumber at 2, so the next load more asks for 3 again.
                pageNumber--;
            } else if ("create".equals(type)) {
                // Dismisses the dialog opened in onClick, so a failed post does not leave it on
                // screen.
                cancelProgress();
            }
        }
    };

    @Override
    protected int inflateLayout() {
        return R.layout.activity_topic_comment;
    }

    @Override
    protected void initialization() {
        // The same topic code is used both for querying and for posting comments.
        code=getIntent().getStringExtra("code");
        new TitleBuilder(getActivity()).setTitleText("话题评论")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TopicCommentActivity.this.finish();
                    }
                }).build();
        contentEdit = (EditText) findViewById(R.id.contentET);
        sendBtn = (TextView) findViewById(R.id.sendBtn);
        sendBtn.setOnClickListener(this);
        listView = getBinding().listView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setRefreshProgressStyle(22);
        listView.setLoadingMoreProgressStyle(7);
        listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        listView.setLoadingMoreEnabled(true);
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Starting over at page 1 keeps the later ++pageNumber in onLoadMore in step with
                // the freshly replaced list.
                pageNumber = 1;
                DataSourceUtil.getInstance(getActivity())
                        .queryTopicComment(new PublishSubscriberWithType<HttpResult>(listener, "refresh"), code, pageNumber);
            }

            @Override
            public void onLoadMore() {
                DataSourceUtil.getInstance(getActivity())
                        .queryTopicComment(new PublishSubscriberWithType<HttpResult>(listener, "more"), code, ++pageNumber);
            }
        });
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means the content is scrolling back up, and only then is the
                // keyboard hidden.
                if (dy < 0) {
                    Util.hideKeyboard(getActivity());
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter = new TopicCommentAdapter(list);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<TopicComment>() {
            @Override
            public void onItemClick(View view, TopicComment entity) {
            }
        });
        adapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<TopicComment>() {
            @Override
            public void onItemLongClick(View view, TopicComment entity) {
            }
        });

        // The first load goes through refresh, so it follows the same path as a pull to refresh.
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the login request reloads the list; cancelled or other
        // results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LOGIN:
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends no request itself; it puts the list into its refreshing state, and the loading
     * listener's onRefresh does the query. The null check covers calls made before initialization
     * has set listView.
     */
    private void refresh() {
        if (listView != null) {
            listView.setRefreshing(true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendBtn:
                // Logged-out users are sent to login with "from" set to "topicComment", and LOGIN
                // is the request code matched in onActivityResult.
                if (!Util.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("from", "topicComment");
                    startActivityForResult(intent, LOGIN);
                } else {
                    // Checks the untrimmed text, so only a completely empty field is skipped; the
                    // trimmed text is what gets sent.
                    if (!TextUtils.isEmpty(contentEdit.getText())) {
                        showProgress("发布评论", false, false, null);
                        // Request body: "code" is the topic, "demo" the comment text and
                        // "memberCode" the stored volunteer's code.
                        Map map = new HashMap();
                        map.put("code", code);
                        map.put("demo", contentEdit.getText().toString().trim());
                        map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                        DataSourceUtil.getInstance(getActivity())
                                .createTopicComment(new PublishSubscriberWithType<HttpResult>(listener, "create"), map);
                    }
                }

                break;
            default:
                break;
        }
    }


}
