/*
 * Serves as one row of the home feed or search results, with every field exposed to data binding.
 * Only search has a setter, and it raises a change notification; the other fields never change
 * through this class.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.volunteer.up.BR;

import java.io.Serializable;

/**
 * 首页和搜索的一项：type 为 ActivityRecruit、GroupRecruit、SysTopic(搜索还有 Activity、Group)
 */
public class Index extends BaseObservable implements Serializable {

    private String type;
    // 活动或组织编号
    private String code;
    // 首页中招募或话题的id
    private int objectId;
    // 搜索中招募或话题的id
    private int id;
    private String title;
    private String img;
    // 报名剩余天数
    private int days;
    /**
     * browses and participants are ints, so an unset count reads as 0.
     */
    private int browses;
    private int participants;
    private String orgName;
    private String nickName;
    private String intro;
    // 搜索词(客户端设置)
    private String search;

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    @Bindable
    public int getObjectId() {
        return objectId;
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getImg() {
        return img;
    }

    @Bindable
    public int getDays() {
        return days;
    }

    @Bindable
    public int getBrowses() {
        return browses;
    }

    @Bindable
    public int getParticipants() {
        return participants;
    }

    @Bindable
    public String getOrgName() {
        return orgName;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    @Bindable
    public String getIntro() {
        return intro;
    }

    @Bindable
    public String getSearch() {
        return search;
    }

    /**
     * Raising BR.search lets a row already on screen re-read getSearch without rebinding the whole
     * item; no other field of this class can signal a change.
     */
    public void setSearch(String search) {
        this.search = search;
        notifyPropertyChanged(BR.search);
    }
}
