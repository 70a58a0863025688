/*
 * Hosts the main screen: four fragments in a ViewPager driven by a BottomNavigationView, with
 * currentPage recording the selected tab. Initialization shows a loading dialog and requests
 * coarse location, through PermissionGen on API 23 and above, so the GPS callback can dismiss the
 * dialog. It then builds the pager, checks for updates, feeds the RongIM unread count to the tab
 * badge, registers a broadcast receiver and opens a conversation from push extras. onStart routes
 * "page" deep links to detail screens. The public exitPage and loginPage reset or restore the
 * fragments on logout and login. The Handler fetches the chat token and connects before filling
 * the chat list.
 */
package com.bravinix.unicorn.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import com.baidu.location.BDLocation;
import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.ui.base.BaseFragmentActivity;
import com.bravinix.unicorn.ui.mainfragment.ChatFragment;
import com.bravinix.unicorn.ui.mainfragment.HomeFragment;
import com.bravinix.unicorn.ui.mainfragment.OrgFragment;
import com.bravinix.unicorn.ui.mainfragment.PersonalFragment;
import com.bravinix.unicorn.ui.org.OrgDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.ui.org.activity.OrgRecruitVerifyActivity;
import com.bravinix.unicorn.ui.topic.TopicDetailsActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.ConnectInterface;
import com.bravinix.unicorn.utils.chat.RongCloudUtil;
import com.bravinix.unicorn.utils.update.UpdateChecker;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.widgets.BottomNavigation.BottomNavigationView;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.MainActivityBinding;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.ContactNotificationMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 主页面
 */
public class MainActivity extends BaseFragmentActivity<MainActivityBinding> {

    /**
     * ReceiveMessageBroadcastReciver matches this action. The receiver is registered in initData
     * and unregistered in onDestroy.
     */
    public static final String ACTION_DMEO_RECEIVE_MESSAGE = "action_demo_receive_message";
    /**
     * Both fields are static, so every MainActivity instance shares the double-press exit state.
     * isExit marks that one Back press happened within the last 2000 ms, and tExit is the timer
     * that clears it.
     */
    private static Boolean isExit = false;
    private static Timer tExit = null;
    /**
     * initUI fills this in tab order: home, chat, org, personal. onKeyDown treats index 2 as the
     * org page, and loginPage and the same-page callback treat index 0 as home.
     */
    private List<Fragment> mFragments;
    private Fragment homeFragment;
    public BottomNavigationView bottomNavigationView;
    private Fragment orgFragment;
    private Fragment chatFragment;
    private Fragment personFragment;
    private FragmentPagerAdapter mAdapter;
    /**
     * Set from the "has_message" extra of the receiver's broadcast, just before the options menu
     * is invalidated.
     */
    private boolean hasNewFriends = false;
    private ReceiveMessageBroadcastReciver mBroadcastReciver;
    /**
     * Starts at 0 and is updated by the bottom navigation's page callback. onKeyDown and loginPage
     * read it.
     */
    private int currentPage = 0;

    /**
     * Message 0 passes this handler into RongCloudUtil.getToken. Message 1 connects, and its
     * connect callback fills the chat fragment's conversation list. loginPage sends message 0 when
     * the user is logged in.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    RongCloudUtil.getToken(getFragmentActivity(), handler);
                    break;
                case 1:
                    RongCloudUtil.connect(new ConnectInterface() {
                        @Override
                        public void callBack() {
                            initChatFragment();
                        }
                    });
                    break;
            }
        }
    };


    @Override
    protected int inflateLayout() {
        return R.layout.main_activity;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Forwards the result to PermissionGen, which dispatches to the method annotated with the
     * matching request code, here doSomething or doFailSomething for code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 1)
    public void doSomething() {
        //执行正常流程
        startGPS();
    }

    /**
     * Dismisses the loading dialog on denial, because startGPS, whose callback would otherwise
     * dismiss it, does not run on this path.
     */
    @PermissionFail(requestCode = 1)
    public void doFailSomething() {
        //提示用户
        cancelProgress();
        showBaseDialog("提示", "您已禁止调用相机功能,请去安全中心开启", "确定", true, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }


    private void startLocation() {
        // Runtime permission requests exist only from API 23, so on older versions GPS starts
        // directly. Request code 1 ties this request to the annotated success and failure methods.
        if (Build.VERSION.SDK_INT >= 23) {
            //兼容android6.0以上获取定位权限
            //先判断是否有安卓定位的权限
            PermissionGen.needPermission(getFragmentActivity(), 1, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION
            });
        } else {
            startGPS();
        }
    }

    /**
     * The location callback is posted to the UI thread before the loading dialog is dismissed, so
     * the dialog is touched on the main thread whatever thread the callback runs on.
     */
    void startGPS() {
        Util.getApp().startGPS(new MainApplication.GPSInterface() {
            @Override
            public void callBack(BDLocation bdLocation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelProgress();
                    }
                });
            }
        });
    }

    @Override
    protected void initialization() {
        // Shows the loading dialog before location starts, so the GPS callback or a permission
        // denial can dismiss it. Cancelling it by hand refreshes the home fragment if that
        // fragment has been created.
        showProgress(R.string.loading, true, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (homeFragment != null) {
                    ((HomeFragment) homeFragment).refresh();
                }
            }
        });
        startLocation();
        initUI();
        UpdateChecker updateChecker = new UpdateChecker(getFragmentActivity(), "main");
        updateChecker.checkForDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Deep-link routing by the "page" query parameter. The intent action is cleared once routed,
        // so the target page opens only once. A missing or non-numeric "id" opens nothing.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            String scheme = getIntent().getScheme();
            System.out.println("============getIntent().getScheme()==========" + scheme);
            Uri uri = getIntent().getData();
            String page = uri.getQueryParameter("page");
            Intent intent = null;
            if ("topicInfo".equals(page)) {
                intent = new Intent(getFragmentActivity(), TopicDetailsActivity.class);
                try {
                    intent.putExtra("id", Integer.valueOf(uri.getQueryParameter("id")));
                } catch (NumberFormatException e) {
                    intent = null;
                }
            } else if ("activity".equals(page)) {
                // The activity and groupInfo pages pass their code parameter as an unparsed
                // String, so they open even when the parameter is missing; the extra is then null.
                intent = new Intent(getFragmentActivity(), ActivityDetailsActivity.class);
                intent.putExtra("activityCode", uri.getQueryParameter("activityCode"));
            } else if ("groupInfo".equals(page)) {
                intent = new Intent(getFragmentActivity(), OrgDetailsActivity.class);
                intent.putExtra("groupCode", uri.getQueryParameter("groupCode"));
            } else if ("groupRecruit".equals(page)) {
                intent = new Intent(getFragmentActivity(), OrgRecruitVerifyActivity.class);
                try {
                    intent.putExtra("id", Integer.valueOf(uri.getQueryParameter("id")));
                } catch (NumberFormatException e) {
                    intent = null;
                }
            }
            if (intent != null) {
                startActivity(intent);
            }
            getIntent().setAction(null);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initUI() {
        // Holds the normal and selected tab icons, indexed in the same order as mFragments.
        int[] image = new int[]{R.drawable.home_tabbar_btn, R.drawable.chat_tabbar_btn,
                R.drawable.org_tabbar_btn, R.drawable.personal_tabbar_btn};
        int[] image_c = new int[]{R.drawable.home_tabbar_btn_c, R.drawable.chat_tabbar_btn_c,
                R.drawable.org_tabbar_btn_c, R.drawable.personal_tabbar_btn_c};
        int titleColor = ContextCompat.getColor(this, R.color.Bottom_Tabbar_Normal);
        int clickTitleColor = ContextCompat.getColor(this, R.color.Bottom_Tabbar_Click);
        bottomNavigationView = getBinding().bottomNavigation;
        mFragments = new ArrayList<>();
        homeFragment = HomeFragment.newInstance();
        chatFragment = ChatFragment.newInstance();
        orgFragment = OrgFragment.newInstance();
        personFragment = PersonalFragment.newInstance();
        mFragments.add(homeFragment);
        mFragments.add(chatFragment);
        mFragments.add(orgFragment);
        mFragments.add(personFragment);

        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        // With four pages, an offscreen limit of 3 keeps every page's fragment attached while the
        // user switches tabs.
        getBinding().viewPager.setOffscreenPageLimit(3);
        getBinding().viewPager.setAdapter(mAdapter);
        // Selecting a tab records its index in currentPage. Re-selecting the home tab (position 0)
        // calls loginRefresh on it.
        bottomNavigationView.setUpWithViewPager(getBinding().viewPager, titleColor, clickTitleColor, image, image_c, new BottomNavigationView.OnCurrentPage() {
            @Override
            public void currentPage(int position) {
                currentPage = position;
            }
        }, new BottomNavigationView.OnSamePage() {
            @Override
            public void samePage(int position) {
                if (position == 0) {
                    ((HomeFragment) homeFragment).loginRefresh();
                }
            }
        });
        initData();
    }

    protected void initData() {
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.DISCUSSION,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE};

        // Attaches the unread-count listener 500 ms later on the main thread's looper, covering
        // every conversation type in the array above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RongIM.getInstance().setOnReceiveUnreadCountChangedListener(mCountListener, conversationTypes);
            }
        }, 500);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_DMEO_RECEIVE_MESSAGE);

        // Creates the receiver only if none exists. It is registered just below and unregistered
        // in onDestroy.
        if (mBroadcastReciver == null) {
            mBroadcastReciver = new ReceiveMessageBroadcastReciver();
        }

        //注册广播接收者
        registerReceiver(mBroadcastReciver, intentFilter);

        //从系统通知跳转过来的页面
        getConversationPush();

        //获取push消息
        getPushMessage();
    }

    private void getConversationPush() {

        // Acts only when both push extras are present. The type string must be a ConversationType
        // constant name such as "PRIVATE", because valueOf resolves it.
        if (getIntent() != null && getIntent().hasExtra("PUSH_CONVERSATIONTYPE") && getIntent().hasExtra("PUSH_TARGETID")) {
            System.out.println("==================================");
            final String conversationType = getIntent().getStringExtra("PUSH_CONVERSATIONTYPE");
            final String targetId = getIntent().getStringExtra("PUSH_TARGETID");

            System.out.println("===================conversationType===============" + conversationType);

            RongIM.getInstance().getConversation(Conversation.ConversationType.valueOf(conversationType), targetId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    if (conversation != null) {
                        if (conversation.getLatestMessage() instanceof ContactNotificationMessage) {
                            showTopToast("===NewFriendListActivity==", true);

                        } else {
                            Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                                    .appendPath("conversation").appendPath(conversationType)
                                    .appendQueryParameter("targetId", targetId).build();

                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
                }

                // Drops lookup failures, so no screen opens.
                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        }
    }

    private void getPushMessage() {

        Intent intent = getIntent();

        // Continues only for an intent whose data URI has the "rong" scheme; the push parameters
        // below are read from that URI.
        if (intent == null || intent.getData() == null || !intent.getData().getScheme().equals("rong")) {
            return;
        }

        String id = intent.getData().getQueryParameter("pushId");
        String title = intent.getData().getQueryParameter("pushContent");
        String content = intent.getData().getQueryParameter("pushData");

        String token = SPUtils.getRongCloudToken();

    }


    private class ReceiveMessageBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Copies the "has_message" flag, which defaults to false when absent, and invalidates
            // the options menu so it is rebuilt.
            if (intent.getAction().equals(ACTION_DMEO_RECEIVE_MESSAGE)) {
                hasNewFriends = intent.getBooleanExtra("has_message", false);
                supportInvalidateOptionsMenu();
            }
        }
    }

    /**
     * On logout, returns to the home tab, disables paging, refreshes the home fragment and clears
     * the org and chat fragments' data.
     */
    public void exitPage() {
        bottomNavigationView.selectTab(0);
        bottomNavigationView.setPagingEnabled(false);
        ((HomeFragment) homeFragment).loginRefresh();
        ((OrgFragment) orgFragment).cleanOrgData();
        ((ChatFragment) chatFragment).cleanChatData();
    }

    /**
     * On login, starts the chat token fetch through the handler when logged in, re-enables paging,
     * and refreshes the home fragment only if it is the current page.
     */
    public void loginPage() {
        if (Util.getApp().isLogin()) {
            handler.sendEmptyMessage(0);
        }
        bottomNavigationView.setPagingEnabled(true);
        if (currentPage == 0) {
            ((HomeFragment) homeFragment).loginRefresh();
        }
    }

    public void initChatFragment() {
        ((ChatFragment) chatFragment).putCoversationList2ChatFragment();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the org page, when the visible OrgFragment's hidAlertView() returns true, the key
            // is returned unhandled without reaching the exit logic.
            if (currentPage == 2 && !orgFragment.isHidden() && ((OrgFragment) orgFragment).hidAlertView()) {
                return false;
            }
            // Two presses within 2000 ms exit. A press at 0 ms shows the toast and schedules the
            // reset. A press at 1500 ms finds isExit true, finishes and ends the process. A press
            // at 2500 ms comes after the timer cleared isExit, so it only shows the toast again.
            if (!isExit) {
                isExit = true;
                // Cancels any earlier timer, so only one pending reset exists at a time.
                if (tExit != null) tExit.cancel();
                tExit = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        tExit.cancel();
                        isExit = false;
                    }
                };
                ToastUtil.show("再按一次退出程序");
                tExit.schedule(task, 2000);
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        // Stops location updates whenever the activity is no longer visible.
        Util.getApp().stopGPS();
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // The null check covers a destroy that happens before initData has created the receiver.
        if (mBroadcastReciver != null) {
            unregisterReceiver(mBroadcastReciver);
        }
        super.onDestroy();
    }

    /**
     * Pushes the unread message count into the bottom navigation's chat badge.
     */
    public RongIM.OnReceiveUnreadCountChangedListener mCountListener = new RongIM.OnReceiveUnreadCountChangedListener() {
        @Override
        public void onMessageIncreased(int i) {
            bottomNavigationView.setNoReadChat(i);
        }
    };
}
