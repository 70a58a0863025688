/*
 * Holds one member row for data-binding layouts. Each getter is @Bindable so a layout can bind to
 * it, but the class has no setters, so its values are only read here and no change notification is
 * sent.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.volunteer.up.BR;

import java.io.Serializable;

/**
 * 活动成员(活动人员列表的一行)
 */
public class ActivityMember extends BaseObservable implements Serializable {

    private String memberCode;
    private String nickName;
    private String realName;
    private String mobile;
    // 备注
    private String demo;
    // 1 为活动负责人
    private int role;

    @Bindable
    public String getMemberCode() {
        return memberCode;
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
    public String getDemo() {
        return demo;
    }

    @Bindable
    public int getRole() {
        return role;
    }
}
