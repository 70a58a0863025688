/*
 * Fetches dictionary data through DataSourceUtil.getDictions and reports it to a SkillInterface
 * callback. getSkill subscribes without a progress display, and getSkillWithProgress wraps a
 * listener in a ProgressSubscriber. Both treat result code 1 as failure and convert any other
 * result into HttpResult<Dictionary>. The class also holds the int type codes, their titles and
 * the string keys shared with other classes.
 */
package com.bravinix.unicorn.utils;

import android.content.Context;

import com.bravinix.unicorn.entity.Dictionary;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;

import rx.Subscriber;

public class SkillDataUtil {
    /**
     * Caller-supplied callback; in getSkill both of its methods can be reached, while in
     * getSkillWithProgress only a code-1 result reaches onError.
     */
    public interface SkillInterface {
        void onError(Throwable thr);//返回获取不到的数据

        void onResult(Dictionary dictionary);//返回组织、用户等信息
    }

    public static final String TYPE = "type";
    public static final String TITLE = "title";
    public static final String FROM = "from";
    /**
     * 活动图
     */
    public static final int ACTIVITYRECRUITIMG = 600;
    public static final String ACTIVITYRECRUITIMG_TITLE = "活动图";
    /**
     * 组织图
     */
    public static final int GROUPRECRUITIMG = 601;
    public static final String GROUPRECRUITIMG_TITLE = "组织图";
    /**
     * 证件类型
     */
    public static final int CARDTYPE = 602;
    public static final String CARDTYPE_TITLE = "证件类型";
    /**
     * 政治面貌
     */
    public static final int PARTS = 603;
    public static final String PARTS_TITLE = "政治面貌";
    /**
     * 用户技能
     */
    public static final int USERSKILL = 604;
    public static final String USERSKILL_TITLE = "选择专业技能";
    /**
     * 省市区
     */
    public static final int PRVOINCECITYDISTR = 606;
    public static final String PRVOINCECITYDISTR_TITLE = "省市区";
    /**
     * 学历
     */
    public static final int EDUTCATION = 607;
    public static final String EDUTCATION_TITLE = "学历";
    /**
     * 用户服务领域
     */
    public static final int USERSERVICEFILED = 608;
    public static final String USERSERVICEFILED_TITLE = "选择服务领域";
    /**
     * 组织服务类型
     */
    public static final int GROUPSERVICEFILED = 609;
    public static final String GROUPSERVICEFILED_TITLE = "组织服务类型";
    /**
     * 职业
     */
    public static final int JOB = 701;
    public static final String JOB_TITLE = "选择职业";
    /**
     * 性别
     */
    public static final int SEX = 700;
    public static final String SEX_TITLE = "性别";
    /**
     * 技能数据的key
     */
    public static final String SKILL = "800";

    public static void getSkill(Context context, final SkillInterface inter) {
        DataSourceUtil mSourceUtil = DataSourceUtil.getInstance(context);
        // A plain Subscriber, with no progress display; onCompleted does nothing, and transport
        // errors reach the callback through onError.
        mSourceUtil.getDictions(new Subscriber<HttpResult>() {//不带进度条的访问网络
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                inter.onError(e);
            }

            @Override
            public void onNext(HttpResult result) {
                // Only code 1 counts as failure; any other code, for example 0, goes down the
                // parsing branch.
                if (result.getCode() == 1) {
                    inter.onError(new Throwable("获取失败"));
                } else {
                    // Re-serializes the untyped result with Dictionary as its data type and parses
                    // it back, which gives a typed HttpResult whose data is passed on.
                    HttpResult<Dictionary> hr = HttpResult.fromJson(result.toJson(Dictionary.class), Dictionary.class);
                    Dictionary data = hr.getData();
                    inter.onResult(data);
                }

            }
        });
    }

    public static void getSkillWithProgress(Context context, final SkillInterface inter) {
        DataSourceUtil mSourceUtil = DataSourceUtil.getInstance(context);
        // This listener only has onNext, so the callback never receives transport errors in this
        // variant; only a code-1 result reaches inter.onError.
        SubscriberOnNextListener mListner = new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 1) {
                    inter.onError(new Throwable("获取失败"));
                } else {
                    HttpResult<Dictionary> hr = HttpResult.fromJson(result.toJson(Dictionary.class), Dictionary.class);
                    Dictionary data = hr.getData();
                    inter.onResult(data);
                }
            }
        };
        mSourceUtil.getDictions(new ProgressSubscriber<HttpResult>(mListner, context));//带进度条的访问网络

    }
}
