/*
 * Publishes activities, activity summaries and org recruitment posts in the background, driven by
 * intents whose actions and extra keys ServerTaskUtils supplies. Each intent stamps its VO with a
 * notification id, records a pending key, shows a progress notification and posts the VO to a
 * main-looper Handler, where the message's what value (1, 2 or 3) picks the content type. The
 * handler either publishes at once through DataSourceUtil or uploads images one at a time through
 * QiniuUploadUitls. PublicImgsListener re-posts the next image and publishes once the last one
 * succeeds. The subscribers then replace the notification with success or failure, drop the
 * pending key and, on success, clear the shared picked-image list and schedule a what=0 message
 * that cancels the notification.
 */
package com.bravinix.unicorn.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import cn.finalteam.galleryfinal.Bimp;

import com.bravinix.unicorn.entity.ActivityVO;
import com.bravinix.unicorn.entity.Diary;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.entity.list.GroupActivityList;
import com.bravinix.unicorn.ui.org.activity.ShowBoxDialog;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.qiniu.OperationQiniuUploadListener;
import com.bravinix.unicorn.utils.qiniu.QiniuUploadUitls;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.PublishSubscriberListener;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ServerTaskService extends IntentService {
    public static final String ACTION_PUBLISH_ACTIVITY = "com.bravinix.unicorn.ACTION_PUBLISH_ACTIVITY";
    public static final String ACTION_PUBLISH_WEIVOL = "com.bravinix.unicorn.ACTION_PUBLISH_WEIVOL";
    public static final String ACTION_PUBLISH_DIARY = "com.bravinix.unicorn.ACTION_PUBLISH_DIARY";
    public static final String ACTION_PUBLISH_ORGRECURIT = "com.bravinix.unicorn.ACTION_PUBLISH_ORGRECURIT";

    private static final String SERVICE_NAME = "UnicornServerTaskService";
    /**
     * Prefixes for pending-task keys, each key being prefix plus notification id; for example
     * "diary_" with id 12345 gives "diary_12345". Org recruitment tasks use KEY_WEIVOL.
     */
    private static final String KEY_ACTIVITY = "activity_";
    private static final String KEY_WEIVOL = "weivol_";
    private static final String KEY_DIARY = "diary_";
    /**
     * Static, so the keys of in-flight publishes outlive any one service instance; a key is added
     * when a publish starts and removed on success or failure, and tryToStopServie checks the list
     * for emptiness.
     */
    public static List<String> penddingTasks = new ArrayList<>();
    /**
     * URLs of images uploaded so far, in upload order; cleared when a publish starts and joined
     * with ";" into the VO's image field after the last upload. It is one list for every publish
     * this instance runs.
     */
    private List<String> successUrls = new ArrayList<>();
    /**
     * Last activity read from an intent; publishActivitySubscriber reads its group code after a
     * successful publish.
     */
    private ActivityVO activityVO;
    /**
     * Id the subscribers update and remove keys by; the handler overwrites it whenever a message
     * carries a VO, so it follows the most recently handled VO.
     */
    private int notificationId = 0;
    /**
     * Bound to the main looper, so uploads and publish calls start on the main thread rather than
     * on the IntentService worker thread.
     */
    private Handler handler = null;
    public ServerTaskService() {
        this(SERVICE_NAME);
    }

    /**
     * Stops the service only when no publish key is pending.
     */
    private synchronized void tryToStopServie() {
        if (penddingTasks == null || penddingTasks.size() == 0) {
            stopSelf();
        }
    }
    /**
     * Both list mutators lock this instance, while the list itself is static.
     */
    private synchronized void addPenddingTask(String key) {
        penddingTasks.add(key);
    }

    private synchronized void removePenddingTask(String key) {
        penddingTasks.remove(key);
    }

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public ServerTaskService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        // Created on the first intent only, so one handler serves every later intent of this
        // instance.
        if (handler == null) {
            handler = new Handler(getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Takes the notification id from whichever VO type the message carries; what=0
                    // messages carry an Integer or nothing, which leaves notificationId as it was.
                    Object obj = msg.obj;
                    ActivityVO activityVO = null;
                    if (obj instanceof ActivityVO) {
                        activityVO = (ActivityVO) msg.obj;
                        notificationId = activityVO.getNotificationId();
                    }
                    Diary diaryVo = null;
                    if (obj instanceof Diary) {
                        diaryVo = (Diary) msg.obj;
                        notificationId = diaryVo.getNotificationId();
                    }
                    OrgRecuritVerify orgRecuritVo = null;
                    if (obj instanceof OrgRecuritVerify) {
                        orgRecuritVo = (OrgRecuritVerify) msg.obj;
                        notificationId = orgRecuritVo.getNotificationId();
                    }
                    switch (msg.what) {
                        // Cancel request: waits a further 3000 ms on a new Handler on the main
                        // thread, so after a success (whose message is itself sent 3000 ms late)
                        // the notification goes about 6 s later.
                        case 0:
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    //延迟关闭通知
                                    cancellNotification(notificationId);
                                }
                            }, 3000);

                            break;
                        // Activity step: with no image list it publishes now; otherwise it uploads
                        // the current image and PublicImgsListener carries the chain on.
                        case 1:
                            if (activityVO.getUploadImgs() == null){
                                DataSourceUtil.getInstance(getApplication()).publishActivity(publishActivitySubscriber, activityVO);
                            }else {
                                QiniuUploadUitls.getInstance().uploadImage(activityVO.getCurrentImg(), new PublicImgsListener(msg.obj));
                            }
                            break;
                        // Diary step, same flow with the diary subscriber.
                        case 2:
                            if (diaryVo.getUploadImgs() == null){
                                DataSourceUtil.getInstance(getApplication()).publishDiary(publishDiarySubscriber, diaryVo);
                            }else {
                                QiniuUploadUitls.getInstance().uploadImage(diaryVo.getCurrentImg(), new PublicImgsListener(msg.obj));
                            }
                            break;
                        case 3:
                            // Publishes straight away when getUploadImgs() is null. Otherwise
                            // uploads start from the current image.
                            if (orgRecuritVo.getUploadImgs()==null){
                                DataSourceUtil.getInstance(getApplication()).publishOrgRecurit(publishOrgRecuritSubscriber,orgRecuritVo);
                            }else {
                                QiniuUploadUitls.getInstance().uploadImage(orgRecuritVo.getCurrentImg(), new PublicImgsListener(msg.obj));
                            }
                            break;
                    }
                }
            };
        }
        // Extra keys here must match those ServerTaskUtils puts ("activity", "diary",
        // "orgRecurit"); a missing extra makes the intent do nothing.
        if (ACTION_PUBLISH_ACTIVITY.equals(action)) {
            activityVO = (ActivityVO) intent.getSerializableExtra("activity");
            if (activityVO != null) {
                publicActivity(activityVO);
            }
        }
        if (ACTION_PUBLISH_DIARY.equals(action)) {
            Diary vo = (Diary) intent.getSerializableExtra("diary");
            if (vo != null) {
                publishDiary(vo);
            }
        }
        if (ACTION_PUBLISH_ORGRECURIT.equals(action)) {
            OrgRecuritVerify vo = (OrgRecuritVerify) intent.getSerializableExtra("orgRecurit");
            if (vo != null) {
                publishOrgRecurit(vo);
            }
        }
    }


    /**
     * 发布活动
     */
    private void publicActivity(ActivityVO vo) {
        // Casting the millisecond clock to int keeps only its low 32 bits, so the id may be
        // negative, and two publishes in the same millisecond get the same id and key.
        vo.setNotificationId((int) System.currentTimeMillis());
        int id = vo.getNotificationId();
        addPenddingTask(KEY_ACTIVITY + id);
        // Progress notification, auto-cancelling on tap; the success or failure notice later
        // reuses this id and replaces it.
        notifySimpleNotifycation(id, "正在发布你的活动", "发布活动", "正在发布你的活动",false,true);
        // Drops URLs left from an earlier publish before this one starts collecting.
        if (!successUrls.isEmpty()){
            successUrls.clear();
        }
        // Starts the upload chain at the first entry: "x.jpg;y.jpg" gives currentImg "x.jpg".
        if (vo.getUploadImgs()!=null){
            vo.setCurrentImg(vo.getUploadImgs().split(";")[0]);
        }
        // Hands the VO to the main-thread handler; what=1 selects the activity branch.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = vo;
        handler.sendMessage(msg);

    }

    /**
     * 发布活动总结
     */
    private void publishDiary(Diary vo) {
        vo.setNotificationId((int)System.currentTimeMillis());
        int id = vo.getNotificationId();
        addPenddingTask(KEY_DIARY + id);
        notifySimpleNotifycation(id, "正在发布你的活动总结", "发布活动总结", "正在发布你的活动总结",false,true);
        if (!successUrls.isEmpty()){
            successUrls.clear();
        }
        if (vo.getUploadImgs()!=null){
            vo.setCurrentImg(vo.getUploadImgs().split(";")[0]);
        }
        Message msg = new Message();
        msg.what = 2;
        msg.obj = vo;
        handler.sendMessage(msg);
    }

    /**
     * 发布组织招募
     */

    private void publishOrgRecurit(OrgRecuritVerify vo) {
        vo.setNotificationId((int)System.currentTimeMillis());
        int id = vo.getNotificationId();
        // Org recruitment keys use KEY_WEIVOL, as do the org subscriber and upload listener when
        // removing them.
        addPenddingTask(KEY_WEIVOL + id);
        notifySimpleNotifycation(id, "正在发布你的组织招募", "发布组织招募", "正在发布你的组织招募",false,true);
        if (!successUrls.isEmpty()){
            successUrls.clear();
        }
        if (vo.getUploadImgs()!=null){
            vo.setCurrentImg(vo.getUploadImgs().split(";")[0]);
        }
        Message msg = new Message();
        msg.what = 3;
        msg.obj = vo;
        handler.sendMessage(msg);
    }

    /**
     * 发布活动的订阅
     */
    Subscriber publishActivitySubscriber = new PublishSubscriber<HttpResult<GroupActivityList>>(new PublishSubscriberListener<HttpResult<GroupActivityList>>() {
        @Override
        public void onNext(HttpResult<GroupActivityList> httpResult) {
            // Code 0 means success; any other code goes to the else branch.
            if (httpResult != null && httpResult.getCode() == 0) {
                // The success notice is ongoing and not auto-cancelling, so it stays until the
                // delayed what=0 message cancels it.
                notifySimpleNotifycation(notificationId, "活动发布成功", "发布活动", "活动发布成功",true,false);
                // 清除选择图片列表
                if (Bimp.tempSelectBitmap.size() > 0) {
                    Bimp.tempSelectBitmap.clear();
                }
                Message msg = new Message();
                msg.what = 0;
                // An Integer obj leaves the handler's notificationId unchanged, so the cancel
                // targets whatever id that field then holds.
                msg.obj = notificationId;
                handler.sendMessageDelayed(msg,3000);
                removePenddingTask(KEY_ACTIVITY + notificationId);
                // Round-trips the result through JSON with GroupActivityList.class to get typed
                // data back; only the first activity in the list goes to the dialog.
                HttpResult<GroupActivityList> httpResult1 = HttpResult.fromJson(httpResult.toJson(GroupActivityList.class),GroupActivityList.class);
                System.out.println("=============="+httpResult.toJson(GroupActivityList.class));
                GroupActivity activity = httpResult1.getData().getList().get(0);
                // The group code comes from the activityVO field, that is, the last activity
                // intent received.
                activity.setGroupCode(activityVO.getGroupCode());
                Intent intent = new Intent(getApplication(), ShowBoxDialog.class);
                // Needed to start an activity from a service context, which has no task of its
                // own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("activity", activity);
                // Type "2" when the server returned more than one activity, otherwise "1".
                if (httpResult1.getData().getList().size()>1){
                    intent.putExtra("type","2");
                }else {
                    intent.putExtra("type","1");
                }

                startActivity(intent);
            } else {
                // onError posts the failure notice, drops the key and toasts; the message is then
                // toasted here as well.
                onError(httpResult.getMessage());
                ToastUtil.show(httpResult.getMessage());
            }
        }

        @Override
        public void onError(String errorMessage) {
            // Failure notice with the server message after "errorMessage:", auto-cancelling on
            // tap.
            notifySimpleNotifycation(notificationId, "活动发布失败", "发布活动", "errorMessage:"+errorMessage,false,true);
            removePenddingTask(KEY_ACTIVITY + notificationId);
            ToastUtil.show(errorMessage);
        }
    });
    /**
     * 发布活动总结的订阅
     */
    Subscriber publishDiarySubscriber = new PublishSubscriber<HttpResult>(new PublishSubscriberListener<HttpResult>() {
        @Override
        public void onNext(HttpResult httpResult) {
            // Same success flow as for activities, but a toast replaces the dialog.
            if (httpResult != null && httpResult.getCode() == 0) {
                notifySimpleNotifycation(notificationId, "活动总结发布成功", "发布活动总结", "活动总结发布成功",true,false);
                // 清除选择图片列表
                if (Bimp.tempSelectBitmap.size() > 0) {
                    Bimp.tempSelectBitmap.clear();
                }
                Message msg = new Message();
                msg.what = 0;
                msg.obj = notificationId;
                handler.sendMessageDelayed(msg,3000);
                removePenddingTask(KEY_DIARY + notificationId);
                ToastUtil.show("活动总结发布成功");
            } else {
                onError(httpResult.getMessage());
                ToastUtil.show(httpResult.getMessage());
            }
        }

        @Override
        public void onError(String errorMessage) {
            notifySimpleNotifycation(notificationId, "活动总结发布失败", "发布活动总结", "errorMessage:"+errorMessage,false,true);
            removePenddingTask(KEY_DIARY + notificationId);
            ToastUtil.show(errorMessage);
        }
    });
    /**
     * 发布组织招募的订阅
     */
    Subscriber publishOrgRecuritSubscriber = new PublishSubscriber<HttpResult>(new PublishSubscriberListener<HttpResult>() {
        @Override
        public void onNext(HttpResult httpResult) {
            // Same success flow as for diaries, removing a KEY_WEIVOL key.
            if (httpResult != null && httpResult.getCode() == 0) {
                notifySimpleNotifycation(notificationId, "组织招募发布成功", "发布组织招募", "组织招募发布成功",true,false);
                // 清除选择图片列表
                if (Bimp.tempSelectBitmap.size() > 0) {
                    Bimp.tempSelectBitmap.clear();
                }
                Message msg = new Message();
                msg.what = 0;
                msg.obj = notificationId;
                handler.sendMessageDelayed(msg,3000);
                removePenddingTask(KEY_WEIVOL + notificationId);
                ToastUtil.show("组织招募发布成功");
            } else {
                onError(httpResult.getMessage());
                ToastUtil.show(httpResult.getMessage());
            }
        }

        @Override
        public void onError(String errorMessage) {
            notifySimpleNotifycation(notificationId, "组织招募发布失败", "发布组织招募", "errorMessage:"+errorMessage,false,true);
            removePenddingTask(KEY_WEIVOL + notificationId);
            ToastUtil.show(errorMessage);
        }
    });

    /**
     * Posting with an id already shown replaces that notification, and setOnlyAlertOnce keeps the
     * default sound from replaying on such updates; the content intent wraps an empty Intent.
     */
    private void notifySimpleNotifycation(int notificationId, String tickerText, String contentTitle, String contentText, boolean isOngoing, boolean isAutoCancel) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setTicker(tickerText)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setOngoing(isOngoing)
                .setAutoCancel(isAutoCancel)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), 0))
                .setSmallIcon(R.mipmap.android_48);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        Notification notification = builder.build();
        NotificationManagerCompat nm = NotificationManagerCompat.from(this);
        nm.notify(notificationId, notification);
    }

    /**
     * Removes the notification with this id, ongoing or not.
     */
    private void cancellNotification(int notificationId){
        NotificationManagerCompat nm = NotificationManagerCompat.from(this);
        nm.cancel(notificationId);
    }

    @Override
    public void onDestroy() {
        tryToStopServie();
        super.onDestroy();
    }

    /**
     * Upload callback shared by all three types; the VO handed to the constructor comes back as
     * obj, and each branch walks that VO's ";"-separated image list.
     */
    class PublicImgsListener extends OperationQiniuUploadListener {
        public PublicImgsListener(Object obj) {
            super(obj);
        }

        @Override
        public void onSuccess(String fileUrl, Object obj) throws Exception {
            // Added before branching, so after the last image successUrls holds one URL per
            // upload, in order.
            successUrls.add(fileUrl);
            String currentUrl;
            String[] imgs;
            int lenght,index;
            if (obj instanceof ActivityVO){
                ActivityVO  vo = (ActivityVO) obj;
                currentUrl = vo.getCurrentImg();
                imgs = vo.getUploadImgs().split(";");
                lenght = imgs.length;
                // Position of the image just uploaded; the branches treat -1 as not found.
                index = StringUtils2.indexOfArray(imgs, currentUrl);
                // With "a;b;c": after "a" (index 0) currentImg becomes "b" and what=1 re-enters
                // the handler; after "c" (index 2, length minus 1) the collected URLs are joined
                // and the activity is published.
                if (index != -1 && index < lenght - 1) {
                    vo.setCurrentImg(imgs[index + 1]);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = vo;
                    handler.sendMessage(msg);
                } else if (index != -1 && index == lenght -1) {
                    vo.setImgs(StringUtils2.join(successUrls, ";"));
                    DataSourceUtil.getInstance(getApplicationContext()).publishActivity(publishActivitySubscriber, vo);
                }else {
                    // An unknown current image ends the chain: the empty what=0 message only
                    // schedules cancelling the notification for the current notificationId, and
                    // the pending key stays.
                    handler.sendEmptyMessage(0);
                }
            }
            // Diaries run the same chain with what=2, storing URLs through setImgs.
            if (obj instanceof Diary){
                Diary vo = (Diary) obj;
                currentUrl = vo.getCurrentImg();
                imgs = vo.getUploadImgs().split(";");
                lenght = imgs.length;
                index = StringUtils2.indexOfArray(imgs, currentUrl);
                if (index != -1 && index < lenght - 1) {
                    vo.setCurrentImg(imgs[index + 1]);
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = vo;
                    handler.sendMessage(msg);
                }else if (index != -1 && index == lenght -1)  {
                    vo.setImgs(StringUtils2.join(successUrls, ";"));
                    DataSourceUtil.getInstance(getApplicationContext()).publishDiary(publishDiarySubscriber, vo);
                }else {
                    handler.sendEmptyMessage(0);
                }
            }

            if (obj instanceof OrgRecuritVerify){
                OrgRecuritVerify vo = (OrgRecuritVerify) obj;
                currentUrl = vo.getCurrentImg();
                imgs = vo.getUploadImgs().split(";");
                lenght = imgs.length;
                index = StringUtils2.indexOfArray(imgs, currentUrl);
                if (index != -1 && index < lenght - 1) {
                    vo.setCurrentImg(imgs[index + 1]);
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = vo;
                    handler.sendMessage(msg);
                }else if (index != -1 && index == lenght -1)  {
                    // Org recruitment stores the joined URLs through setImg.
                    vo.setImg(StringUtils2.join(successUrls, ";"));
                    DataSourceUtil.getInstance(getApplicationContext()).publishOrgRecurit(publishOrgRecuritSubscriber, vo);
                }else {
                    handler.sendEmptyMessage(0);
                }
            }

        }

        @Override
        public void onError(int errorCode, String msg, Object obj) {
            // An upload failure ends that VO's chain: its own notification id, not the shared
            // field, gets the failure notice, and its pending key is removed.
            if (obj instanceof ActivityVO){
                ActivityVO vo = (ActivityVO) obj;
                int id = vo.getNotificationId();
                // For activities the uploader's message is shown only for error code 100; other
                // codes get the generic failure text.
                notifySimpleNotifycation(id, "活动发布失败", "发布活动", errorCode==100? msg : "活动发布失败",false,true);
                removePenddingTask(KEY_ACTIVITY + id);
            }
            if (obj instanceof Diary){
                Diary vo = (Diary) obj;
                int id = vo.getNotificationId();
                notifySimpleNotifycation(id, "活动总结发布失败", "发布活动总结", msg,false,true);
                removePenddingTask(KEY_DIARY + id);
            }
            if (obj instanceof OrgRecuritVerify){
                OrgRecuritVerify vo = (OrgRecuritVerify) obj;
                int id = vo.getNotificationId();
                notifySimpleNotifycation(id, "组织招募发布失败", "发布组织招募", msg,false,true);
                removePenddingTask(KEY_WEIVOL + id);
            }
        }
    }
}
