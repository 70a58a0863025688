/*
 * Holds the signed-in volunteer's profile as an observable for data binding. Every getter is
 * @Bindable, but only volunteerCode, nickName, realName, headUrl and cardNO have setters, and each
 * one raises its BR id so bound views refresh at once. The other fields have no setter here, so a
 * screen showing them sees a new value only by binding a fresh object.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.volunteer.up.BR;

import java.io.Serializable;

/**
 * 志愿者(登录用户)
 */
public class Volunteer extends BaseObservable implements Serializable {

    private String memberCode;
    // 志愿者编号，加入组织后才有
    private String volunteerCode;
    private String mobile;
    private String nickName;
    private String realName;
    private String headUrl;
    private String sign;
    private String sex;
    // 证件类型编码
    private String cardType;
    private String cardNO;
    private String residenceAddress;
    private String job;
    private String serviceField;
    private String skill;
    private String qq;
    private String weChat;
    // 0 未认证 1 审核中 2 已认证
    private int realNameVerifer;
    private String volunteerType;
    // 服务时长(分钟)
    private int times;
    private int vtimes;
    private int goods;
    private int mids;
    private int bads;

    @Bindable
    public String getMemberCode() {
        return memberCode;
    }

    @Bindable
    public String getVolunteerCode() {
        return volunteerCode;
    }

    /**
     * Every setter here follows the same two steps, assign then notify; notifying before the
     * assignment would make views re-read the old value.
     */
    public void setVolunteerCode(String volunteerCode) {
        this.volunteerCode = volunteerCode;
        notifyPropertyChanged(BR.volunteerCode);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(BR.realName);
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        notifyPropertyChanged(BR.headUrl);
    }

    @Bindable
    public String getSign() {
        return sign;
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    @Bindable
    public String getCardType() {
        return cardType;
    }

    /**
     * cardNO has a setter that notifies, but cardType beside it does not, so a card type change is
     * never pushed to bound views.
     */
    @Bindable
    public String getCardNO() {
        return cardNO;
    }

    public void setCardNO(String cardNO) {
        this.cardNO = cardNO;
        notifyPropertyChanged(BR.cardNO);
    }

    @Bindable
    public String getResidenceAddress() {
        return residenceAddress;
    }

    @Bindable
    public String getJob() {
        return job;
    }

    @Bindable
    public String getServiceField() {
        return serviceField;
    }

    @Bindable
    public String getSkill() {
        return skill;
    }

    @Bindable
    public String getQq() {
        return qq;
    }

    @Bindable
    public String getWeChat() {
        return weChat;
    }

    @Bindable
    public int getRealNameVerifer() {
        return realNameVerifer;
    }

    @Bindable
    public String getVolunteerType() {
        return volunteerType;
    }

    @Bindable
    public int getTimes() {
        return times;
    }

    @Bindable
    public int getVtimes() {
        return vtimes;
    }

    @Bindable
    public int getGoods() {
        return goods;
    }

    @Bindable
    public int getMids() {
        return mids;
    }

    @Bindable
    public int getBads() {
        return bads;
    }
}
