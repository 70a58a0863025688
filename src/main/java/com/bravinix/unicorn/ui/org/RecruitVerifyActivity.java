/*
 * Shows one of three review queues in a paged pull-to-refresh list, chosen by the int "type"
 * extra: 1 lists group members waiting for review, 2 lists organization recruit applications and 3
 * lists activity recruit applications. initAdapter reads the launch intent and builds the matching
 * adapter over its own backing list. initialization then sets the title, wires the row click for
 * that type and starts a refresh. The LoadDataInterface sends refresh and more to one of three
 * loaders, and each loader fetches a page using the inherited pageNumber, then replaces or appends
 * rows. Opening a row starts a detail screen for result, and an OK result reloads the list.
 */
package com.bravinix.unicorn.ui.org;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.jcodecraeer.xrecyclerview.OnRecyclerViewItemClickListener;
import com.bravinix.unicorn.adapter.ActivityRecruitVerifyAdapter;
import com.bravinix.unicorn.adapter.CommonWaitVerifyAdapter;
import com.bravinix.unicorn.adapter.WaitVerifyAdapter;
import com.bravinix.unicorn.entity.ActivityRecuritVerify;
import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.entity.list.ActivityRecuritVerifyList;
import com.bravinix.unicorn.entity.list.GroupMemberList;
import com.bravinix.unicorn.entity.list.OrgRecuritVerifyList;
import com.bravinix.unicorn.ui.base.BaseXRecyclerViewActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityRecruitVerifyActivity;
import com.bravinix.unicorn.ui.org.activity.OrgRecruitVerifyActivity;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberWithTypeListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds three adapters and three backing lists, but only the pair picked by type is created and
 * filled. The other adapter fields stay null, so each use of an adapter sits behind the same type
 * check.
 */
public class RecruitVerifyActivity extends BaseXRecyclerViewActivity {
    /**
     * Request codes for the three detail screens; onActivityResult handles all three the same way.
     */
    private static final int REQUESTCODE_ORG = 1;
    private static final int REQUESTCODE_ACTIVITY = 2;
    private static final int REQUESTCODE_COMMON = 3;
    private WaitVerifyAdapter mAdapter;//等待审核
    private CommonWaitVerifyAdapter mcommonAdapter;
    private ActivityRecruitVerifyAdapter mActivityAdapter;
    private List<GroupMember> listsCommon = new ArrayList<>();
    private List<OrgRecuritVerify> lists = new ArrayList();
    private List<ActivityRecuritVerify> listsActivity = new ArrayList<>();
    private int type;// 1 普通审核，2 组织招募审核, 3 活动招募审核
    private String groupCode;//组织ID
    private String activityCode;//活动ID
    private String title;


    /**
     * Must run before initialization, which reads type and calls setOnItemClickListener on the
     * adapter created here.
     */
    @Override
    protected RecyclerView.Adapter initAdapter() {
        final Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // groupCode is sent by the type 1 and 2 loaders and activityCode only by the type 3
        // loader, so the unused one may be null.
        groupCode = intent.getStringExtra("groupCode");
        activityCode = intent.getStringExtra("activityCode");
        if (type == 1) {
            mcommonAdapter = new CommonWaitVerifyAdapter(listsCommon);
            return mcommonAdapter;
        } else if (type == 2) {
            mAdapter = new WaitVerifyAdapter(lists);
            return mAdapter;
        }
        // Any type other than 1 or 2, including 0 when the extra is absent, falls through to the
        // activity adapter.
        mActivityAdapter = new ActivityRecruitVerifyAdapter(listsActivity);
        return mActivityAdapter;
    }

    @Override
    protected View initEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }


    @Override
    protected void initialization() {
        // Type 1 gets the ordinary-review title, while 2 and 3 share the recruit-review title; any
        // other value leaves title null.
        if (type == 1) {
            title = "普通审核";
        } else if (type == 2 || type == 3) {
            title = "招募审核";
        }
        new TitleBuilder(this).setTitleText(title).setLeftImage(R.drawable.return_btn_common).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        if (type == 1) {
            mcommonAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<GroupMember>() {
                @Override
                public void onItemClick(View view, GroupMember data) {
                    // The personal details screen receives the member code, plus the
                    // group-volunteer id under the key "id".
                    Intent intent = new Intent(getActivity(), PersonalDetailsActivity.class);
                    intent.putExtra("memberCode", data.getMemberCode());
                    intent.putExtra("id", data.getGroupVolunteerId());
                    startActivityForResult(intent, REQUESTCODE_COMMON);
                }
            });
        } else if (type == 2) {
            mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<OrgRecuritVerify>() {
                @Override
                public void onItemClick(View view, OrgRecuritVerify data) {
                    // For organization applications, only the recruit-volunteer id is passed,
                    // under "id".
                    Intent intent = new Intent(RecruitVerifyActivity.this, OrgRecruitVerifyActivity.class);
                    intent.putExtra("id", data.getGroupRecruitVolunteerId());
                    startActivityForResult(intent, REQUESTCODE_ORG);
                }
            });
        } else if (type == 3) {
            mActivityAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<ActivityRecuritVerify>() {
                @Override
                public void onItemClick(View view, ActivityRecuritVerify data) {
                    // Null rows are skipped rather than opening the detail screen with missing
                    // codes.
                    if (data != null) {
                        Intent intent = new Intent(RecruitVerifyActivity.this, ActivityRecruitVerifyActivity.class);
                        intent.putExtra("activityCode", data.getActivityCode());
                        intent.putExtra("memberCode", data.getMemberCode());
                        startActivityForResult(intent, REQUESTCODE_ACTIVITY);
                    }
                }
            });
        }
        // The first load starts only after the adapter and click listener are in place.
        refresh();
    }

    @Override
    protected boolean loadingMoreEnabled() {
        // Load-more is on for every type, and each loader appends rows when called with "more".
        return true;
    }

    @Override
    protected LoadDataInterface initLoadDataInterface() {
        return new LoadDataInterface() {
            @Override
            public void refresh() {

                // Here type is still the int field; the string passed on tells the loader whether
                // to replace or append rows.
                if (type == 1) {
                    loadDataWaitVerify("refresh");
                } else if (type == 2) {
                    loadDataRecruit("refresh");
                } else if (type == 3) {
                    loadDataActivityRecruit("refresh");
                }

            }

            @Override
            public void more() {
                if (type == 1) {
                    loadDataWaitVerify("more");
                } else if (type == 2) {
                    loadDataRecruit("more");
                } else if (type == 3) {
                    loadDataActivityRecruit("more");
                }
            }
        };
    }

    /**
     * Puts the list into its refreshing state; no loader is called directly here. It is used for
     * the first load and again after a detail screen returns OK.
     */
    public void refresh() {
        xRecyclerView.setRefreshing(true);
    }

    public void loadDataActivityRecruit(String types) {
        // The mode string types is handed to the subscriber and comes back as the second callback
        // argument. That argument shadows the int field type inside onNext and onError.
        // activityCode, 0 and pageNumber are passed as the request arguments.
        DataSourceUtil.getInstance(getActivity()).activityRecruitList(new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                // Only code 0 counts as success. Any other code leaves the rows as they are and
                // only stops the spinner.
                if (httpResult.getCode() == 0) {
                    // Re-encodes the raw result and parses it again as a typed result, so that
                    // getData yields an ActivityRecuritVerifyList.
                    HttpResult<ActivityRecuritVerifyList> hr = HttpResult.fromJson(httpResult.toJson(ActivityRecuritVerifyList.class), ActivityRecuritVerifyList.class);
                    ActivityRecuritVerifyList data = hr.getData();
                    List<ActivityRecuritVerify> list = data.getList();
                    // A refresh replaces the rows: with 4 rows shown and 3 returned, the list ends
                    // with 3, and an empty page leaves it empty. A "more" call appends instead, so
                    // 3 rows plus a page of 3 gives 6.
                    if ("refresh".equals(type)) {
                        if (!listsActivity.isEmpty()) {
                            listsActivity.clear();
                        }
                        if (!list.isEmpty()) {
                            listsActivity.addAll(list);
                        }
                        xRecyclerView.refreshComplete();
                    } else {
                        // In this loader the load-more state ends before the rows are added; the
                        // adapter is notified afterwards in both branches.
                        xRecyclerView.loadMoreComplete();
                        if (!list.isEmpty()) {
                            listsActivity.addAll(list);
                        }
                    }
                    mActivityAdapter.notifyDataSetChanged();
                } else if ("refresh".equals(type)) {
                    xRecyclerView.refreshComplete();
                } else {
                    xRecyclerView.loadMoreComplete();
                }

            }

            @Override
            public void onError(String errorMessage, String type) {
                if ("refresh".equals(type)) {
                    xRecyclerView.refreshComplete();
                } else {
                    // On a failed load-more, pageNumber is stepped back by one. A failed refresh
                    // leaves it as it is.
                    pageNumber--;
                    xRecyclerView.loadMoreComplete();
                }
            }
        }, types), activityCode, 0, pageNumber);
    }

    public void loadDataRecruit(String types) {
        // Fetches organization recruit applications for groupCode, using the same 0 and pageNumber
        // arguments as the activity loader.
        DataSourceUtil.getInstance(getActivity()).orgRecuritVerify(new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                if (httpResult.getCode() == 0) {
                    // Same re-parse as the activity loader, typed as OrgRecuritVerifyList.
                    HttpResult<OrgRecuritVerifyList> hr = HttpResult.fromJson(httpResult.toJson(OrgRecuritVerifyList.class), OrgRecuritVerifyList.class);
                    OrgRecuritVerifyList data = hr.getData();
                    List<OrgRecuritVerify> list = data.getList();
                    // Replace on refresh and append on more, exactly as traced for the activity
                    // rows.
                    if ("refresh".equals(type)) {
                        if (!lists.isEmpty()) {
                            lists.clear();
                        }
                        if (!list.isEmpty()) {
                            lists.addAll(list);
                        }
                        xRecyclerView.refreshComplete();
                    } else {
                        if (!list.isEmpty()) {
                            lists.addAll(list);
                        }
                        xRecyclerView.loadMoreComplete();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorMessage, String type) {
                // Only this loader shows the error text as a toast; the other two just end the
                // spinner.
                showToastDefault(errorMessage);
                if ("refresh".equals(type)) {
                    xRecyclerView.refreshComplete();
                } else {
                    // Same page step-back as the activity loader on a failed load-more.
                    pageNumber--;
                    xRecyclerView.loadMoreComplete();
                }
            }
        }, types), groupCode, 0, pageNumber);
    }

    public void loadDataWaitVerify(String types) {
        // Fetches group members for groupCode through queryOrgMember, with the same page
        // arguments.
        DataSourceUtil.getInstance(getActivity()).queryOrgMember(new PublishSubscriberWithType<HttpResult>(new PublishSubscriberWithTypeListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, String type) {
                if (httpResult.getCode() == 0) {
                    // Re-parses the raw result as a GroupMemberList.
                    HttpResult<GroupMemberList> hr = HttpResult.fromJson(httpResult.toJson(GroupMemberList.class), GroupMemberList.class);
                    GroupMemberList data = hr.getData();
                    List<GroupMember> list = data.getList();
                    // A refresh clears listsCommon before adding the new page, so a reload after a
                    // detail screen shows only fresh rows.
                    if ("refresh".equals(type)) {
                        if (!listsCommon.isEmpty()) {
                            listsCommon.clear();
                        }
                        if (!list.isEmpty()) {
                            listsCommon.addAll(list);
                            xRecyclerView.loadMoreComplete();
                        }
                        xRecyclerView.refreshComplete();
                    } else {
                        if (!list.isEmpty()) {
                            listsCommon.addAll(list);
                        }
                        xRecyclerView.loadMoreComplete();
                    }
                    // The adapter is notified after either branch, so both replaced and appended
                    // rows are drawn.
                    mcommonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorMessage, String type) {
                // Errors here end the refresh or load-more state without a toast.
                if ("refresh".equals(type)) {
                    xRecyclerView.refreshComplete();
                } else {
                    pageNumber--;
                    xRecyclerView.loadMoreComplete();
                }
            }
        }, types), groupCode, 0, pageNumber);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads the list. A cancelled detail screen, or a request code other than
        // the three above, leaves the rows unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_ORG:
                case REQUESTCODE_ACTIVITY:
                case REQUESTCODE_COMMON:
                    refresh();
                    break;
            }
        }
    }

}
