/*
 * Shows one topic fetched by the id passed in the launching intent. getData requests the topic,
 * binds it to the layout, renders its content as HTML in a WebView and puts its like count on a
 * badge over the header like button. An app bar offset listener switches between the expanded
 * header, which carries the badge and like button, and the collapsed toolbar with its own buttons;
 * the shared state field records which one applies. Clicks lead to closing the screen, a share
 * popup, a like request or the comment screen. Liking needs a logged-in user, and a successful
 * login or like reloads the topic through onRefresh.
 */
package com.bravinix.unicorn.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Topic;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.views.BadgeView;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.share.ShareItem;
import com.bravinix.unicorn.views.share.SharePopupWindow;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityTopicDetailsBinding;

import java.util.HashMap;
import java.util.Map;

public class TopicDetailsActivity extends BaseActivity<ActivityTopicDetailsBinding>{
    private Toolbar toolbar;
    private BadgeView badge, badgeTooler;
    private AppBarLayout appBar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private CoordinatorLayout coorContent;
    private ButtonBarLayout playButton;
    private WebView webView;
    private Topic topic;
    private SharePopupWindow sharePW;
    /**
     * Request code for the login screen, matched again in onActivityResult so a successful login
     * reloads the topic.
     */
    private final static int ACTIVITY_LOGIN = 0xa;
    /**
     * id comes from the intent extra and is -1 when absent; zanNum is the like count from the last
     * successful load.
     */
    private int id, zanNum;
    /**
     * html is the topic content converted for the WebView; code is the topic code sent with like
     * requests and passed to the comment screen, and it stays null until the first load succeeds.
     */
    private String html, code;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void initialization() {
        // A missing extra yields -1, which is passed unchanged to the details request.
        id = getIntent().getIntExtra("id", -1);
        toolbar = getBinding().toolbar;
        playButton = getBinding().playButton;
        collapsingToolbarLayout = getBinding().toolbarLayout;
        appBar = getBinding().appBar;
        coorContent = getBinding().coordinatorLayout;
        webView = getBinding().webView;
        // state starts as null, so the first callback always matches one branch. After that, view
        // changes run only when the bar moves into a different state, not on every scroll step.
        // With a scroll range of 300, an offset of 0 means expanded, -300 means collapsed and -150
        // means intermediate.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) { // 完全展开
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        // Only the collapsed state shows the toolbar and playButton, so they need
                        // hiding only when leaving it.
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            toolbar.setVisibility(View.GONE);
                            playButton.setVisibility(View.GONE);
                        }
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        collapsingToolbarLayout.setTitle(""); // title不显示
                        badge.setVisibility(View.VISIBLE);
                        getBinding().zanBtn.setVisibility(View.VISIBLE);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) { // 完全折叠
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        collapsingToolbarLayout.setTitle(""); // title不显示
                        toolbar.setVisibility(View.VISIBLE);
                        playButton.setVisibility(View.VISIBLE);
                        badge.setVisibility(View.GONE);
                        getBinding().zanBtn.setVisibility(View.GONE);
                        // Each time the bar collapses, zanNumTV is refreshed with the latest
                        // loaded zanNum.
                        getBinding().zanNumTV.setText(String.valueOf(zanNum));
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            toolbar.setVisibility(View.GONE);
                            playButton.setVisibility(View.GONE);
                        }
                        collapsingToolbarLayout.setTitle(""); // title不显示
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
        // Hides the toolbar 500 ms after setup, separately from the offset listener, which shows
        // it again only on reaching the collapsed state.
        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                toolbar.setVisibility(View.GONE);
            }
        }, 500);
        badge = new BadgeView(getActivity());
        badge.setTargetView(getBinding().zanBtn);
        // The first load of the topic; onRefresh runs again after a login or a successful like.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        // Each action has a header id and a toolbar id, and both ids in a pair are handled the
        // same way.
        switch (v.getId()){
            case R.id.backBtn:
            case R.id.toolBarBackIV:
                finish();
                break;
            case R.id.shareBtn:
            case R.id.toolBarShareBtn1:
                share();
                break;
            case R.id.toolBarZanBtn:
            case R.id.zanBtn:
                // A user who is not logged in goes to the login screen instead. The like is not
                // sent afterwards; only the topic is reloaded on return.
                if(!Util.isLogin()){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("from", "topic");
                    startActivityForResult(intent, ACTIVITY_LOGIN);
                }else{
                    Map map = new HashMap();
                    map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                    map.put("code",code);
                    // The like request carries the member code, the topic code and the fixed type
                    // 1.
                    map.put("type",1);
                    getZan(map);
                }
                break;
            case R.id.submitTV:
                Intent intent = new Intent(getActivity(), TopicCommentActivity.class);
                intent.putExtra("code", code);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, as are request codes other than
        // ACTIVITY_LOGIN.
        if(resultCode== Activity.RESULT_OK) {
            switch (requestCode){
                case ACTIVITY_LOGIN:
                    onRefresh();
                    break;
            }
        }
    }

    public void share() {
        // Does nothing until a topic has loaded, because every share field comes from topic.
        if(topic!=null) {
            ShareItem item = new ShareItem();
            item.setTitle(topic.getTitle());
            item.setDesc2(topic.getIntro());
            item.setDesc(topic.getIntro() + "详情请见：话题详情链接地址");
            item.setImg(topic.getBackground());
            item.setIcon(topic.getBackground());
            if("100189".equals("1003") || "1003".equals("1003"))
                item.setUrl("http://wap.topics.example/h5/TopicShareInfo.html?id=" + topic.getId());
            else
                item.setUrl("http://test.topics.example:3030/up/h5/TopicShareInfo.html?id=" + topic.getId());
            Log.d("mtag", "url===============" + item.getUrl());
            // Builds a new popup on each call and anchors it to the bottom centre of the
            // coordinator layout.
            sharePW = new SharePopupWindow(getActivity(), item, false);
            sharePW.showAtLocation(coorContent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void getZan(Map map) {
        DataSourceUtil.getInstance(MainApplication.from(getActivity())).clickZan(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                // On code 0, zanNumTV shows zanNum+1 at once, and then the reload replaces zanNum
                // and the badge with the server values. The server message is shown whether or not
                // the like succeeded.
                if (httpResult.getCode() == 0) {
                    getBinding().zanNumTV.setText(String.valueOf(zanNum+1));
                    onRefresh();
                }
                ToastUtil.show(httpResult.getMessage());
            }

            @Override
            public void onError(String errorMessage) {
                showToastDefault(errorMessage);
            }
        }), map);
    }

    public void getData() {
        // The progress dialog is cancelled in both onNext and onError, so it closes on every
        // outcome.
        showProgress("正在加载", true, false, null);
        DataSourceUtil.getInstance(MainApplication.from(getActivity())).getTopicDetailsData(new PublishSubscriber<>(new PublishSubscriberListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                cancelProgress();
                if (httpResult.getCode() == 0) {
                    // The generic result is serialized again and parsed as HttpResult<Topic> to
                    // get a typed Topic from its data.
                    HttpResult<Topic> hr = HttpResult.fromJson(httpResult.toJson(Topic.class), Topic.class);
                    topic = hr.getData();
                    getBinding().setBean(topic);
                    html = StringUtils2.topicContent2Html(topic.getContent());

                    code = topic.getCode();
                    zanNum = topic.getGoods();

                    // The badge shows the exact count up to 99; a count of 120, for example, shows
                    // "99+".
                    if (zanNum <= 99){
                        badge.setBadgeCount(zanNum);
                    } else {
                        // 变为文本为 "99+"
                        badge.setText("99+");
                    }
                    // Runs only after html has been set from this topic, so the WebView always
                    // gets the current content.
                    showWebView();
                } else {
                    showToastDefault(httpResult.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {
                cancelProgress();
                showToastDefault(errorMessage);
            }
        }), id);
    }

    public void onRefresh() {
        getData();
    }

    private void showWebView() {
        // Loads the HTML string directly with no base URL, decoding it as UTF-8.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.requestFocus();
        // Returning true after loadUrl keeps tapped links inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Null until the first app bar offset callback; after that it holds the last state handled by
     * the listener.
     */
    private CollapsingToolbarLayoutState state;

    private enum CollapsingToolbarLayoutState {
        EXPANDED,    // 完全展开状态
        COLLAPSED,   // 折叠状态
        INTERNEDIATE// 中间状态
    }
}
