/*
 * Shows the current volunteer's activity addresses in a paged pull-to-refresh list. Tapping an
 * address returns it to the caller. A long press deletes it after confirmation. The title's right
 * button opens an add screen, but only once GPS is on. The list field is the adapter's backing
 * data, and refresh() replaces its contents in place. Reloads at start, after a delete and after
 * an add result all go through xRecyclerView.setRefreshing(true). The member code from SPUtils
 * keys every query and delete request.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemLongClickListener;
import com.bravinix.unicorn.adapter.AddressAdapter;
import com.bravinix.unicorn.entity.Address;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.list.AddressList;
import com.bravinix.unicorn.ui.base.BaseXRecyclerViewActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogDoubleButton;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class AddressActivity extends BaseXRecyclerViewActivity {
    /**
     * Built by initAdapter(), which the base class runs before initialization(); the listener
     * calls below rely on it being non-null by then.
     */
    private AddressAdapter  adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled, never replaced.
     */
    private List<Address>   list = new ArrayList<Address>();
    /**
     * Confirmation dialog for deletion, rebuilt on every long press so its click handler captures
     * the pressed address.
     */
    private TextViewAlertDialogDoubleButton dialog;
    /**
     * Created lazily on the first tap made while GPS is off, then reused.
     */
    private TextViewAlertDialogDoubleButton gpsDialog;
    private Map map;

    @Override
    protected RecyclerView.Adapter initAdapter() {
        return adapter = new AddressAdapter(list);
    }

    @Override
    protected View initEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity())
                .setTitleText("活动地址")
                .setLeftImage(R.drawable.return_btn_common)
                .setRightText("新增")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With GPS off, the user is only offered a jump to the GPS settings; the
                        // add screen opens on a later tap, after GPS is on.
                        if(!DeviceUtils.isOpenGPS(getActivity())){
                            if(gpsDialog == null) {
                                gpsDialog = new TextViewAlertDialogDoubleButton(getActivity(), "提示", "取消", "确定", "开启GPS定位",  new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        gpsDialog.dismiss();
                                        // Only the right button, labelled as the confirm action in
                                        // this dialog, opens GPS; both buttons close the dialog.
                                        if(v.getId() == R.id.dialogRightBtn){
                                            DeviceUtils.openGPS(getActivity());
                                        }
                                    }
                                });
                            }
                            gpsDialog.show();
                        }else {
                            Intent intent = new Intent(getActivity(), AddActivityAddressActivity.class);
                            // The result comes back through onActivityResult, which reloads the
                            // list on RESULT_OK.
                            startActivityForResult(intent, 100);
                        }
                    }
                })
                .build();

        // Triggers the first load of the page.
        xRecyclerView.setRefreshing(true);

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<Address>() {
            @Override
            public void onItemClick(View view, Address data) {
                // The picked address goes back on the same intent that started this screen, and
                // the screen closes with RESULT_OK.
                getIntent().putExtra("address", data);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });

        adapter.setOnItemLongClickListener(new OnRecyclerViewItemLongClickListener<Address>() {
            @Override
            public void onItemLongClick(View view, final Address data) {
                // Button order is the reverse of the GPS dialog: here the left button confirms and
                // the right one cancels.
                dialog = new TextViewAlertDialogDoubleButton(getActivity(), "删除地址", "确定", "取消", "确认要删除此地址？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            case R.id.dialogLeftBtn:
                                // The delete request carries the member code and the address id.
                                map = new HashMap();
                                map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                                map.put("activityAddressId", data.getId());
                                deleteAddress(map);
                                dialog.dismiss();
                                break;
                            case R.id.dialogRightBtn:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Sends the delete with a progress subscriber tagged "type". A response code of 0 reloads the
     * list. The server message is toasted in either case.
     */
    private void deleteAddress(Map entityParams){
        DataSourceUtil.getInstance(getActivity()).delActivityAddress(new ProgressSubscriberWithType<HttpResult>(new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                if(httpResult.getCode() == 0){
                    xRecyclerView.setRefreshing(true);
                }
                showToastDefault(httpResult.getMessage());
            }
        }, getActivity(), "type"), entityParams);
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
                // Loads the current pageNumber. The subscriber's completion and error callbacks
                // both end the refresh indicator.
                DataSourceUtil.getInstance(getActivity()).queryAddress(new Subscriber<HttpResult>() {
                    @Override
                    public void onCompleted() {
                        xRecyclerView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        xRecyclerView.refreshComplete();
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Converts the untyped result to JSON and back, so the data parses as an
                        // AddressList.
                        HttpResult<AddressList> temp = HttpResult.fromJson(httpResult.toJson(AddressList.class), AddressList.class);
                        // Swaps the old rows for the fresh page in place, so the adapter keeps the
                        // same list.
                        if(!list.isEmpty()) {
                            list.clear();
                        }
                        list.addAll(temp.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                }, SPUtils.getVolunteer().getMemberCode(), pageNumber);
            }

            @Override
            public void more() {
                DataSourceUtil.getInstance(getActivity()).queryAddress(new Subscriber<HttpResult>() {
                    @Override
                    public void onCompleted() {
                        xRecyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made when the request was sent, so the next
                        // load-more asks for the same page again. For example, a failed request
                        // for page 2 puts pageNumber back to 1.
                        pageNumber--;
                        xRecyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        System.out.println(httpResult.getData());
                    }
                }, SPUtils.getVolunteer().getMemberCode(), ++pageNumber);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the list, whatever the request code.
        if(RESULT_OK == resultCode){
            xRecyclerView.setRefreshing(true);
        }
    }
}
