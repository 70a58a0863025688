/*
 * Shows a paged, pull-to-refresh feed of index items, opens a detail screen for a tapped item
 * according to its type, and handles the scan and search buttons. The XRecyclerView refresh and
 * load-more callbacks set pageNumber and call getData. Its subscriber either replaces or extends
 * the shared list and then notifies the adapter, which wraps that same list. refresh() and
 * loginRefresh() start a refresh with setRefreshing(true). On Android M and later the scan button
 * asks for the camera through PermissionGen, which calls the annotated success or fail method with
 * the matching request code.
 */
package com.bravinix.unicorn.ui.mainfragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.adapter.HomeAdapter;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Index;
import com.bravinix.unicorn.entity.list.IndexList;
import com.bravinix.unicorn.ui.base.BaseFragment;
import com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.ui.search.TagSearchActivity;
import com.bravinix.unicorn.ui.topic.TopicDetailsActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.utils.zxing.CaptureActivity;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class HomeFragment extends BaseFragment<HomeFragmentBinding> {

    private static final int TOPIC_DETAILS = 1001;
    private static final int REQUEST_CODE_REQUEST_PERMISSION = 1000;

    /**
     * One-based page index sent with every query: it is reset to 1 on refresh, incremented before
     * a load-more, and decremented again if that load-more fails.
     */
    private int pageNumber = 1;
    private XRecyclerView listView;
    /**
     * The adapter wraps this one list, so it is changed in place with clear and addAll rather than
     * replaced.
     */
    private List<Index> list = new ArrayList<>();
    private HomeAdapter adapter;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected int inflateLayout() {
        return R.layout.home_fragment;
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
                // Reset before the request so the first page is fetched; the "refresh" tag comes
                // back in onNext and selects the replace branch there.
                pageNumber = 1;
                getData("refresh");
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so with pages 1 and 2 loaded the next query asks
                // for page 3.
                pageNumber++;
                getData("more");
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);

        // The adapter is created once per fragment instance and wraps the shared list, so the
        // click listeners below are attached to that single adapter.
        if (adapter == null) {
            adapter = new HomeAdapter(list);
            listView.setAdapter(adapter);
        }

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<Index>() {

            @Override
            public void onItemClick(View view, Index data) {
                System.out.println("====================="+data.toString());
                Intent intent;
                // Constant-first equals keeps a null type safe: "ActivityRecruit" opens activity
                // details keyed by code, "GroupRecruit" opens group recruit details keyed by
                // object id, and every other type, null included, opens topic details keyed by
                // object id.
                if ("ActivityRecruit".equals(data.getType())) {
                    intent = new Intent(getActivity(), ActivityDetailsActivity.class);
                    intent.putExtra("activityCode", data.getCode());
                } else if ("GroupRecruit".equals(data.getType())) {
                    intent = new Intent(getActivity(), GroupRecruitDetailsActivity.class);
                    intent.putExtra("id", data.getObjectId());
                } else {
                    intent = new Intent(getActivity(), TopicDetailsActivity.class);
                    intent.putExtra("id", data.getObjectId());
                }
                startActivity(intent);
            }
        });
        adapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<Index>() {

            @Override
            public void onItemLongClick(View view, Index data) {
            }
        });
    }

    /**
     * The type tag is handed to PublishSubscriberWithType and returned in both callbacks, so one
     * subscriber class can tell a refresh from a load-more.
     */
    private void getData(final String type) {
        DataSourceUtil.getInstance(getActivity()).queryIndex(new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                // The untyped result is serialised and parsed again as HttpResult<IndexList> to
                // reach the typed item list.
                HttpResult<IndexList> temp = HttpResult.fromJson(httpResult.toJson(IndexList.class), IndexList.class);
                List<Index> tempList = temp.getData().getList();
                // A refresh always replaces the content, so an empty first page leaves the list
                // empty; a load-more appends only a non-empty page and keeps pageNumber as it is
                // even when the page is empty.
                if ("refresh".equals(type)) {
                    listView.refreshComplete();
                    if (!list.isEmpty()) {
                        list.clear();
                    }
                    list.addAll(tempList);
                } else {
                    listView.loadMoreComplete();
                    if (!tempList.isEmpty()) {
                        list.addAll(temp.getData().getList());
                    }
                }
                // A full-data notify follows both branches because the list may have been cleared
                // as well as extended.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage, String type) {
                // On failure the list is left as it was and the indicator is stopped; a failed
                // load-more also steps the page back so the same page is requested again.
                if ("refresh".equals(type)) {
                    listView.refreshComplete();
                } else {
                    pageNumber--;
                    listView.loadMoreComplete();
                }
            }
        }, type), SPUtils.getCPSCity(), Util.isLogin() ? SPUtils.getVolunteer().getMemberCode() : "null", pageNumber);
    }

    @Override
    protected void userVisibleHint() {
        System.out.println("=======HOME========");
        refresh();
    }

    public void refresh() {
        // listView stays null until initialization runs, so calls that come before it do nothing.
        if (listView != null && list.isEmpty()) {
            listView.setRefreshing(true);
        }
    }

    public void loginRefresh() {
        // Unlike refresh(), this reloads even when items are already shown, and scrolls to the top
        // first.
        if (listView != null) {
            listView.scrollToPosition(0);
            listView.setRefreshing(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 按钮触发事件
     *
     * @param v
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scanIV:
                // Runtime permissions exist only from API 23, so older devices open the scanner
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionGen.needPermission(this, REQUEST_CODE_REQUEST_PERMISSION,
                            new String[]{
                                    Manifest.permission.CAMERA,
                            }
                    );
                } else {
                    //扫码
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.searchIV:
                //search
                Intent intent = new Intent(getActivity(), TagSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = REQUEST_CODE_REQUEST_PERMISSION)
    public void doSomething() {
        //扫码
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivity(intent);
    }

    @PermissionFail(requestCode = REQUEST_CODE_REQUEST_PERMISSION)
    public void doFailSomething() {
        activity.showBaseDialog("提示", "您已禁止调用相机功能", "确定", true, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

}
