/*
 * Wraps calls on the Retrofit-generated ApiInterface in one shared Rx pipeline and hands each
 * result to a Subscriber the caller supplies. getInstance must run first: it builds the single
 * DataSourceUtil and, on every call, refreshes the shared static apiInterface from
 * RetrofitSingleton. Each endpoint method asks apiInterface for an Observable and passes it, with
 * the caller's Subscriber, to toSubscribeWithResult. That helper runs the work on the IO
 * schedulers, retries through RetryWhenNetworkException, waits one second before subscribing and
 * delivers results on the Android main thread. queryQrInfo and thirdPlatformLogin first pick an
 * endpoint from a type string.
 */
package com.bravinix.unicorn.utils.retrofit;

import android.content.Context;

import com.bravinix.unicorn.entity.ActivityVO;
import com.bravinix.unicorn.entity.Diary;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.HttpResult4List;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.entity.VolunteerComment;
import com.bravinix.unicorn.utils.retrofit.api.ApiInterface;
import com.bravinix.unicorn.utils.retrofit.api.DataSourceInterface;
import com.bravinix.unicorn.utils.retrofit.func.RetryWhenNetworkException;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 功能说明：统一的数据源(即对Api进行封装，提供给用户调用)
 */
public class DataSourceUtil implements DataSourceInterface {

    /**
     * Lazily created singleton. volatile is what makes the double-checked locking in getInstance
     * correct under the Java memory model; without it another thread could see a reference to an
     * object that is not yet fully constructed.
     */
    private volatile static DataSourceUtil _instance; //DataSourceUtil实例
    /**
     * Static and shared by every request. It is written on every getInstance call, outside the
     * lock, so each method here uses whichever ApiInterface was fetched most recently.
     */
    private static ApiInterface apiInterface;

    /**
     * Private, so the only way to get an instance is getInstance, and that call also assigns
     * apiInterface.
     */
    private DataSourceUtil() {
    }

    /**
     * Returns the one instance, creating it on first use, and refreshes apiInterface on every
     * call. context must not be null, because getApplicationContext() is called on it
     * unconditionally.
     */
    public static DataSourceUtil getInstance(Context context) {
        // The first, unsynchronized check lets later calls skip the lock once the instance exists.
        if (_instance == null) {
            synchronized (DataSourceUtil.class) {
                // The second check runs inside the lock. If threads A and B both pass the first
                // check, A creates the object; B then enters the lock, sees it set and skips
                // creation, so only one instance is built.
                if (_instance == null) {
                    _instance = new DataSourceUtil();
                }
            }
        }
        // Runs on every call, not only the first, so a later getInstance call replaces
        // apiInterface for all callers at once.
        apiInterface = RetrofitSingleton.getInstance(context.getApplicationContext()).getApi(ApiInterface.class);
        return _instance;
    }


    /**
     * Exposes the generated API to callers that need an endpoint with no wrapper here. The null
     * check fails only if getInstance has never been called.
     */
    public ApiInterface getApiInterface() {
        if (null == apiInterface) {
            throw new NullPointerException("Please first DataSourceUtil.getInstance(Context context)");
        }
        return apiInterface;
    }

    /**
     * 校验返回结果，失败时抛出ApiException，成功时取出数据
     *
     * @param <T>
     */
    private class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {

        /**
         * Turns the server envelope into its payload, or into an ApiException when the envelope is
         * missing or reports failure.
         */
        @Override
        public T call(HttpResult<T> httpResult) {
            // A null envelope becomes an ApiException with a fixed message, so an Rx chain using
            // this function sees an onError instead of a NullPointerException.
            if (httpResult == null) {
                throw new ApiException("请求数据失败");
            }
            // Only code 1 is treated as failure. For example, code 0 returns getData(); code 1
            // throws ApiException carrying the server's message; any other code, such as 2, falls
            // through and also returns the data.
            if (httpResult.getCode() == 1) {
                throw new ApiException(httpResult.getMessage());
            }
            // Whatever getData() holds is passed on unchanged, including null.
            return httpResult.getData();
        }
    }

    /**
     * 处理参数 请求网络、处理线程、网络失败后重连、目标观察者
     *
     * @param ob 待观察者，请求网络后返回的数据对象
     * @param s  订阅者，请求开发者自定义的订阅者
     * @param <T>
     */
    private <T> void toSubscribe(Observable<T> ob, Subscriber<T> s) {
        // Generic variant that runs the work through applyExecutorSchedulers instead of the IO
        // schedulers and adds no start delay. retryWhen sits after compose, so a resubscription
        // repeats the scheduled work. observeOn comes last, so only the subscriber's callbacks
        // move to the main thread.
        ob.compose(SchedulersCompat.<T>applyExecutorSchedulers())
                .retryWhen(new RetryWhenNetworkException())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Like every wrapper below, this builds the Observable from apiInterface and hands it to
     * toSubscribeWithResult. The map goes to the API unchanged. The HTTP call itself is made only
     * when the pipeline subscribes, about one second after this method returns.
     */
    @Override
    public void create(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> create = apiInterface.create(map);
        toSubscribeWithResult(create, subscriber);
    }

    /**
     * The subscriber receives the raw HttpResult envelope. No step in this chain checks its code,
     * so the subscriber must decide for itself whether the login succeeded.
     */
    @Override
    public void login(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> login = apiInterface.login(map);
        toSubscribeWithResult(login, subscriber);
    }

    /**
     * type and mobile are forwarded exactly as given; nothing here checks them for null or format.
     */
    @Override
    public void sendCode(Subscriber<HttpResult> subscriber, String type, String mobile) {
        Observable<HttpResult> sendcode = apiInterface.sendCode(type, mobile);
        toSubscribeWithResult(sendcode, subscriber);
    }

    /**
     * The ActivityVO is passed as-is as the argument to publishActivity; this class neither copies
     * nor validates it.
     */
    @Override
    public void publishActivity(Subscriber<HttpResult> subscriber, ActivityVO activity) {
        Observable<HttpResult> publishActi = apiInterface.publishActivity(activity);
        toSubscribeWithResult(publishActi, subscriber);
    }

    /**
     * Takes a raw Subscriber, so the unchecked call into toSubscribeWithResult compiles without
     * checking what element type the subscriber expects.
     */
    @Override
    public void getRongCloudToken(Subscriber subscriber, String memberCode) {
        Observable<HttpResult> tokenObservable = apiInterface.getRongCloudToken(memberCode);
        toSubscribeWithResult(tokenObservable, subscriber);
    }

    /**
     * The shared pipeline for every HttpResult endpoint in this class. ob is a raw Observable,
     * which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void toSubscribeWithResult(Observable ob, Subscriber<HttpResult> s) {
        // The order of operators matters. compose moves the network work onto the IO schedulers.
        // retryWhen resubscribes only the part above it. delaySubscription sits below retryWhen,
        // so the one-second wait is applied once. For example, a login issued at t=0 subscribes
        // upstream at about t=1000 ms; if the network fails, the retry resubscribes without
        // another second from delaySubscription. observeOn, last, delivers onNext, onError and
        // onCompleted on the main thread.
        ob.compose(SchedulersCompat.applyIoSchedulers())
                .retryWhen(new RetryWhenNetworkException())
                .delaySubscription(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Same pipeline as toSubscribeWithResult, for subscribers of HttpResult4List. A change to the
     * delay, retry or threading in one helper has to be mirrored in the other to keep both kinds
     * of endpoint behaving alike.
     */
    @SuppressWarnings("unchecked")
    private void toSubscribeWithResult4List(Observable ob, Subscriber<HttpResult4List> s) {
        ob.compose(SchedulersCompat.applyIoSchedulers())
                .retryWhen(new RetryWhenNetworkException())
                .delaySubscription(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * Like the other map-based calls, the map is sent as given, so its keys must match what
     * changePhone expects; this class adds no keys.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void changePhone(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.changePhone(map);
        toSubscribeWithResult(ob, subscriber);

    }

    @SuppressWarnings("unchecked")
    @Override
    public void modifyPwd(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.modifyPwd(map);
        toSubscribeWithResult(ob, subscriber);

    }

    /**
     * pageNumber is passed through unchanged. There is no bounds check here, so 0 or a negative
     * page reaches the server as it is.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void queryAddress(Subscriber<HttpResult> subscriber, String memberCode, int pageNumber) {
        Observable<HttpResult> ob = apiInterface.queryAddress(memberCode, pageNumber);
        toSubscribeWithResult(ob, subscriber);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getVolunteerInfo(Subscriber<HttpResult> subscriber, String memberCode) {
        Observable<HttpResult> ob = apiInterface.getVolunteerInfo(memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Same single-argument lookup as getVolunteerInfo, but it goes to the separate
     * getVolunteerInfoByScan endpoint; the two are not interchangeable here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getVolunteerInfoByScan(Subscriber<HttpResult> subscriber, String memberCode) {
        Observable<HttpResult> ob = apiInterface.getVolunteerInfoByScan(memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * joinStatus and pageNumber are both forwarded without interpretation; their meaning is
     * decided by the endpoint.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void myJoinClub(Subscriber<HttpResult> subscriber, String memberCode, int joinStatus, int pageNumber) {
        Observable<HttpResult> ob = apiInterface.myJoinClub(memberCode, joinStatus, pageNumber);
        toSubscribeWithResult(ob, subscriber);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void orgDetails(Subscriber<HttpResult> subscriber, String groupCode) {
        Observable<HttpResult> ob = apiInterface.orgDetails(groupCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void queryOneGroup(Subscriber<HttpResult> subscriber, String memberCode, String groupCode) {
        Observable<HttpResult> ob = apiInterface.queryOneGroup(memberCode, groupCode);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Argument order changes between layers of the code: this method takes groupCode before
     * memberCode and forwards them in that order, so callers must not swap them.
     */
    @Override
    public void groupActivityList(Subscriber<HttpResult> subscriber, String groupCode, String memberCode, int page) {
        Observable<HttpResult> ob = apiInterface.groupActivityList(groupCode, memberCode, page);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * activityStatus is forwarded as an int with no range check; any value, including 0, goes to
     * the server.
     */
    @Override
    public void activityRecruitList(Subscriber<HttpResult> subscriber, String activityCode, int activityStatus, int page) {
        Observable<HttpResult> ob = apiInterface.activityRecruitList(activityCode, activityStatus, page);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryOrgMember(Subscriber<HttpResult> subscriber, String groupCode, int volunteerType, int page) {
        Observable<HttpResult> ob = apiInterface.queryOrgMember(groupCode, volunteerType, page);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * city may be any string the caller passes, null included; it is handed to queryIndex without
     * checks.
     */
    @Override
    public void queryIndex(Subscriber<HttpResult> subscriber, String city, String memberCode, int pageNumber) {
        Observable<HttpResult> ob = apiInterface.queryIndex(city, memberCode, pageNumber);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void getActivityTag(Subscriber<HttpResult> subscriber, String memberCode) {
        Observable<HttpResult> ob = apiInterface.getActivityTag(memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void addActivityTag(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.addActivityTag(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void delActivityTag(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.delActivityTag(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void addActivityAddress(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.addActivityAddress(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void findPwd(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.findPwd(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void modifyPersonInfo(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.modifyPersonInfo(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void realName(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.realName(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void updatePortrait(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.updatePortrait(map);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Takes no request parameters, so every call sends the same request and waits the same
     * one-second delay.
     */
    @Override
    public void getDictions(Subscriber<HttpResult> subscriber) {
        Observable<HttpResult> ob = apiInterface.getDictions();
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void welfarePurse(Subscriber<HttpResult> subscriber, String memberCode) {
        Observable<HttpResult> ob = apiInterface.welfarePurse(memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * income and page are plain ints passed straight through; the endpoint decides how income
     * filters the history.
     */
    @Override
    public void purseHistory(Subscriber<HttpResult> subscriber, String memberCode, int income, int page) {
        Observable<HttpResult> ob = apiInterface.purseHistory(memberCode, income, page);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void orgRecuritVerify(Subscriber<HttpResult> subscriber, String groupCode, int type, int page) {
        Observable<HttpResult> ob = apiInterface.orgRecuritVerify(groupCode, type, page);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Dispatches on type. "activity" and "group" forward both id and memberCode; "volunteer" drops
     * memberCode. Any other value, including null, matches no branch, so nothing is subscribed and
     * the subscriber never receives a callback. The literal-first equals calls mean a null type
     * does not throw.
     */
    public void queryQrInfo(Subscriber<HttpResult> subscriber, String type, String id, String memberCode) {
        if ("activity".equals(type)) {
            queryActivityQr(subscriber, id, memberCode);
        } else if ("group".equals(type)) {
            queryGroupQr(subscriber, id, memberCode);
        } else if ("volunteer".equals(type)) {
            // memberCode is ignored here because queryVolunteerQr takes only the id.
            queryVolunteerQr(subscriber, id);
        }
    }

    @Override
    public void queryActivityQr(Subscriber<HttpResult> subscriber, String id, String memberCode) {
        Observable<HttpResult> ob = apiInterface.queryActivityQr(id, memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryGroupQr(Subscriber<HttpResult> subscriber, String id, String memberCode) {
        Observable<HttpResult> ob = apiInterface.queryGroupQr(id, memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryVolunteerQr(Subscriber<HttpResult> subscriber, String id) {
        Observable<HttpResult> ob = apiInterface.queryVolunteerQr(id);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * memberCode comes before activityCode here, the reverse of queryActivityDetail and isApply,
     * so callers must follow each method's own order.
     */
    @Override
    public void queryByMemberAndActivity(Subscriber<HttpResult> subscriber, String memberCode, String activityCode) {
        Observable<HttpResult> ob = apiInterface.queryByMemberAndActivity(memberCode, activityCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void signActivity(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.signActivity(map);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Uses the same ActivityVO type as publishActivity, but it goes to the alterActivity endpoint.
     */
    @Override
    public void alterActivity(Subscriber<HttpResult> subscriber, ActivityVO activity) {
        Observable<HttpResult> ob = apiInterface.alterActivity(activity);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryActivitySign(Subscriber<HttpResult> subscriber, String activityCode, int page) {
        Observable<HttpResult> ob = apiInterface.queryActivitySign(activityCode, page);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void createActivityRecruit(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.createActivityRecruit(map);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Takes no parameters. The getQiuNiuToken response arrives on the main thread about one second
     * after this call, plus any retries.
     */
    @Override
    public void getQiuNiuToken(Subscriber<HttpResult> subscriber) {
        Observable<HttpResult> ob = apiInterface.getQiuNiuToken();
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void setAdmin(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.setAdmin(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void setDemo(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.setDemo(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void expelGroupVolunteer(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.expelGroupVolunteer(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void verifyGroupVolunteer(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.verifyGroupVolunteer(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void commonVerifyPass(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.commonVerifyPass(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryActivityDetail(Subscriber<HttpResult> subscriber, String activityCode, String memberCode) {
        Observable<HttpResult> ob = apiInterface.queryActivityDetail(activityCode, memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryActivityManager(Subscriber<HttpResult> subscriber, String activityCode, String memberCode) {
        Observable<HttpResult> ob = apiInterface.queryActivityManager(activityCode, memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * topicId is a String here, while getTopicDetailsData takes an int topicId, so callers holding
     * one form may need to convert it.
     */
    @Override
    public void queryTopicComment(Subscriber<HttpResult> subscriber, String topicId, int page) {
        Observable<HttpResult> ob = apiInterface.queryTopicComment(topicId, page);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void createTopicComment(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.createTopicComment(map);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Chooses among three login endpoints from type. "sina" and "qq" each pick their own method;
     * every other value, including null, an empty string or "QQ" (the comparison is
     * case-sensitive), goes to thirdPlatformLoginWechat.
     */
    @Override
    public void thirdPlatformLogin(Subscriber<HttpResult> subscriber,String type, Map map) {
        // Assigned in every branch, so ob is never null when passed on, provided apiInterface
        // returns an Observable.
        Observable<HttpResult> ob;
        if ("sina".equals(type)){
            ob = apiInterface.thirdPlatformLoginSina(map);
        }else if ("qq".equals(type)){
            ob = apiInterface.thirdPlatformLoginQq(map);
        }else {
            ob = apiInterface.thirdPlatformLoginWechat(map);
        }
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void bundMobile(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.bundMobile(map);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * activityCode comes first and memberCode second, the same order as queryActivityDetail and
     * activityRecruitWithAnswer.
     */
    @Override
    public void isApply(Subscriber<HttpResult> subscriber, String activityCode, String memberCode) {
        Observable<HttpResult> ob = apiInterface.isApply(activityCode, memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryFestival(Subscriber<HttpResult> subscriber) {
        Observable<HttpResult> ob = apiInterface.queryFestival();
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * recruitId is an int id rather than a code string, unlike most lookups in this class.
     */
    @Override
    public void groupRecruitWithAnswer(Subscriber<HttpResult> subscriber, int recruitId) {
        Observable<HttpResult> ob = apiInterface.groupRecruitWithAnswer(recruitId);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void activityRecruitWithAnswer(Subscriber<HttpResult> subscriber, String activityCode, String memberCode) {
        Observable<HttpResult> ob = apiInterface.activityRecruitWithAnswer(activityCode, memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryMyActivity(Subscriber<HttpResult> subscriber, String memberCode, int page) {
        Observable<HttpResult> ob = apiInterface.queryMyActivity(memberCode, page);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryPersonWelfareRecord(Subscriber<HttpResult> subscriber, String memberCode, int page) {
        Observable<HttpResult> ob = apiInterface.queryPersonWelfareRecord(memberCode, page);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void queryWelfareRecordFromBH(Subscriber<HttpResult> subscriber, String memberCode, int page) {
        Observable<HttpResult> ob = apiInterface.queryWelfareRecordFromBH(memberCode, page);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * The Diary object is forwarded as-is to publishDiary; nothing here fills in or checks its
     * fields.
     */
    @Override
    public void publishDiary(Subscriber<HttpResult> subscriber, Diary diary) {
        Observable<HttpResult> ob = apiInterface.publishDiary(diary);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void publishOrgRecurit(Subscriber<HttpResult> subscriber, OrgRecuritVerify orgRecuritVerify) {
        Observable<HttpResult> ob = apiInterface.publishOrgRecurit(orgRecuritVerify);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * name is forwarded unchanged, so an empty or null search term is sent as-is.
     */
    @Override
    public void searchOrgMember(Subscriber<HttpResult> subscriber, String groupCode, String name) {
        Observable<HttpResult> ob = apiInterface.searchOrgMember(groupCode,name);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void searchIndex(Subscriber<HttpResult> subscriber, String type, String tag) {
        Observable<HttpResult> ob = apiInterface.searchIndex(type,tag);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void searchGk(Subscriber<HttpResult> subscriber, String name) {
        Observable<HttpResult> ob = apiInterface.searchGk(name);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Like the other map-based mutations, this sends the caller's map unchanged; any failure
     * reported by the server reaches the subscriber only inside the HttpResult envelope.
     */
    @Override
    public void deleteGroupActivity(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.deleteGroupActivity(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void groupRecruitVerfier(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.groupRecruitVerfier(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void activityMemberList(Subscriber<HttpResult> subscriber, String activityCode, int page) {
        Observable<HttpResult> ob = apiInterface.activityMemberList(activityCode, page);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void activityRecruitVerfier(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.activityRecruitVerfier(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void platfromList(Subscriber<HttpResult> subscriber) {
        Observable<HttpResult> ob = apiInterface.platfromList();
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void alreadyGkList(Subscriber<HttpResult> subscriber, String groupCode) {
        Observable<HttpResult> ob = apiInterface.alreadyGkList(groupCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void submitGroupGk(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.submitGroupGk(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void waitEvaluateVolunteerList(Subscriber<HttpResult> subscriber, String activityCode, int page) {
        Observable<HttpResult> ob = apiInterface.waitEvaluateVolunteerList(activityCode, page);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * The VolunteerComment object is passed unchanged as the argument to commentVolunteer.
     */
    @Override
    public void commentVolunteer(Subscriber<HttpResult> subscriber, VolunteerComment volunteerComment) {
        Observable<HttpResult> ob = apiInterface.commentVolunteer(volunteerComment);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void getActivityDetailsData(Subscriber<HttpResult> subscriber, String activityCode, String memberCode) {
        Observable<HttpResult> ob = apiInterface.getActivityDetailsData(activityCode, memberCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void getGroupDetailsData(Subscriber<HttpResult> subscriber, String groupCode) {
        Observable<HttpResult> ob = apiInterface.getGroupDetailsData(groupCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void getGroupDiary(Subscriber<HttpResult> subscriber, String groupCode, int type, int page) {
        Observable<HttpResult> ob = apiInterface.getGroupDiary(groupCode, type, page);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void getActivityDiary(Subscriber<HttpResult> subscriber, String activityCode, int type, int page) {
        Observable<HttpResult> ob = apiInterface.getActivityDiary(activityCode, type, page);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * verfyId is an int and is forwarded as given; 0 or a negative id is not rejected here.
     */
    @Override
    public void getGroupRecruitDetails(Subscriber<HttpResult> subscriber, int verfyId) {
        Observable<HttpResult> ob = apiInterface.getGroupRecruitDetails(verfyId);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Takes an int id, while getMyRelationshipWithGroup takes a groupCode string; each goes to its
     * own endpoint.
     */
    @Override
    public void getMyRelationship(Subscriber<HttpResult> subscriber, String memberCode, int id) {
        Observable<HttpResult> ob = apiInterface.getMyRelationship(memberCode, id);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void getMyRelationshipWithGroup(Subscriber<HttpResult> subscriber, String memberCode, String groupCode) {
        Observable<HttpResult> ob = apiInterface.getMyRelationshipWithGroup(memberCode, groupCode);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void getTopicDetailsData(Subscriber<HttpResult> subscriber, int topicId) {
        Observable<HttpResult> ob = apiInterface.getTopicDetailsData(topicId);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * exitActivity and exitGroup below share this shape: a map forwarded unchanged and the result
     * delivered on the main thread after the start delay.
     */
    @Override
    public void exitActivity(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.exitActivity(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void exitGroup(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.exitGroup(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void submitApply(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.submitApply(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void submitGroupRecruitApply(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.submitGroupRecruitApply(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void joinGroup(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.joinGroup(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void clickZan(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.clickZan(map);
        toSubscribeWithResult(ob, subscriber);
    }

    @Override
    public void stopActivityRecruit(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.stopActivityRecruit(map);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * code is forwarded unchanged to queryVersion; the subscriber gets the envelope and decides
     * what the result means.
     */
    @Override
    public void queryVersion(Subscriber<HttpResult> subscriber, int code) {
        Observable<HttpResult> ob = apiInterface.queryVersion(code);
        toSubscribeWithResult(ob, subscriber);
    }

    /**
     * Like the other map-based calls, delActivityAddress sends the caller's map as given, so its
     * keys must match what the endpoint expects; this class adds none.
     */
    @Override
    public void delActivityAddress(Subscriber<HttpResult> subscriber, Map map) {
        Observable<HttpResult> ob = apiInterface.delActivityAddress(map);
        toSubscribeWithResult(ob, subscriber);
    }


}
