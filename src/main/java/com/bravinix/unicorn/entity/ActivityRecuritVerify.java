/*
 * Holds one volunteer's sign-up for an activity, waiting for review, for data-binding layouts. All
 * getters are @Bindable and there are no setters, so a bound row shows the values the object was
 * created with; status and isRealVerfier are kept apart as two separate facts about the volunteer.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.volunteer.up.BR;

import java.io.Serializable;

/**
 * 活动招募的报名(待审核的志愿者及其答题)
 */
public class ActivityRecuritVerify extends BaseObservable implements Serializable {

    private int activityRecruitVolunteerId;
    private String activityCode;
    private String memberCode;
    private String headUrl;
    private String nickName;
    private String realName;
    private String mobile;
    // 实名状态 0 未认证 1 审核中 2 已认证
    private int status;
    // 0 普通志愿者，大于0 注册志愿者
    private int isRealVerfier;
    // 问题，以";"分隔
    private String question;
    // 回答，以";"分隔
    private String answer;

    @Bindable
    public int getActivityRecruitVolunteerId() {
        return activityRecruitVolunteerId;
    }

    @Bindable
    public String getActivityCode() {
        return activityCode;
    }

    @Bindable
    public String getMemberCode() {
        return memberCode;
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Any value above 0 counts as registered, so code should compare with 0 rather than with one
     * fixed value.
     */
    @Bindable
    public int getIsRealVerfier() {
        return isRealVerfier;
    }

    @Bindable
    public String getQuestion() {
        return question;
    }

    @Bindable
    public String getAnswer() {
        return answer;
    }
}
