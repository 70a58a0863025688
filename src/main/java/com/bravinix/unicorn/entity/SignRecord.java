/*
 * Holds the details of one sign-in record. It covers where and when the volunteer signed in and
 * out, with a distance for each, plus a times count, the volunteer's names and avatar, and the
 * activity's name, schedule, address, coordinates and scope. Most setters store the value and then
 * call notifyPropertyChanged, but the activity longitude and latitude accessors are plain and
 * notify nothing. No constructor is declared, so every field starts at its Java default.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 签到具体信息
 * <p>
 * The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
 */
@SuppressWarnings("all")
public class SignRecord extends BaseObservable implements Serializable {

    private String inAddress;
    /**
     * inDistance and outDistance hold whole numbers only; no unit or range is fixed here.
     */
    private int inDistance;
    private String outAddress;
    private int outDistance;
    private int times;
    /**
     * inTime and outTime are raw strings and stay null until set, so a binding that reads them
     * must allow null.
     */
    private String inTime;
    private String outTime;
    private String nickName;
    private String realName;
    private String headUrl;
    private String activityName;
    private String activityStartTime;
    private String activityEndTime;
    private String activityAddress;
    private double activityLng;
    private double activityLat;
    private int activityScope;

    @Bindable
    public String getInAddress() {
        return inAddress;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
        notifyPropertyChanged(97);
    }

    @Bindable
    public int getInDistance() {
        return inDistance;
    }

    public void setInDistance(int inDistance) {
        this.inDistance = inDistance;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getOutAddress() {
        return outAddress;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
        notifyPropertyChanged(147);
    }

    @Bindable
    public int getOutDistance() {
        return outDistance;
    }

    public void setOutDistance(int outDistance) {
        this.outDistance = outDistance;
        notifyPropertyChanged(148);
    }

    @Bindable
    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
        notifyPropertyChanged(199);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(140);
    }
    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(167);
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        notifyPropertyChanged(91);
    }


    @Bindable
    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
        notifyPropertyChanged(3);
    }

    public double getActivityLng() {
        return activityLng;
    }

    public void setActivityLng(double activityLng) {
        this.activityLng = activityLng;
    }

    public double getActivityLat() {
        return activityLat;
    }

    public void setActivityLat(double activityLat) {
        this.activityLat = activityLat;
    }

    @Bindable
    public int getActivityScope() {
        return activityScope;
    }

    /**
     * Id 16 belongs to activityScope. That is a different property name from Sign's scope (177),
     * so the two do not share an id.
     */
    public void setActivityScope(int activityScope) {
        this.activityScope = activityScope;
        notifyPropertyChanged(16);
    }

    /**
     * inTime and outTime notify with ids 99 and 149, the same ids WaitEvaluateVolunteer uses for
     * its in and out times.
     */
    @Bindable
    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
        notifyPropertyChanged(149);
    }
}
