/*
 * Holds one recruitment's details for a bound screen: every field is read-only, most through
 * @Bindable getters, and the questions and conditions arrive packed in one string and one list for
 * the caller to unpack. With no setters, bound views show the values present at bind time.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.unicorn.entity.base.ConditionName;
import com.bravinix.volunteer.up.BR;

import java.io.Serializable;
import java.util.List;

/**
 * 组织招募详情
 */
public class GroupRecruitDetails extends BaseObservable implements Serializable {

    private String title;
    private String demo;
    private String img;
    private String groupName;
    private String groupCode;
    private String monitor;
    private String phone;
    /**
     * needs and applys are plain ints, so an instance that never had them set reads 0 rather than
     * null.
     */
    private int needs;
    private int applys;
    private String stopApplyTime;
    // 2 招募已结束
    private int status;
    // 问题，以";"分隔
    private String question;
    // 联系人
    private String nickName;
    private String realName;
    private String memberCode;
    private String headUrl;
    private String shareIcon;
    private String shareUrl;
    // 招募条件
    private List<ConditionName> listConditions;

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getDemo() {
        return demo;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    @Bindable
    public String getGroupName() {
        return groupName;
    }

    @Bindable
    public String getGroupCode() {
        return groupCode;
    }

    @Bindable
    public String getMonitor() {
        return monitor;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public int getNeeds() {
        return needs;
    }

    @Bindable
    public int getApplys() {
        return applys;
    }

    @Bindable
    public String getStopApplyTime() {
        return stopApplyTime;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getQuestion() {
        return question;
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
    public String getMemberCode() {
        return memberCode;
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    @Bindable
    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible to every holder
     * of this object.
     */
    public List<ConditionName> getListConditions() {
        return listConditions;
    }
}
