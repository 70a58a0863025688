/*
 * Represents one volunteer waiting to be evaluated. It carries the sign id, the volunteer's names
 * and avatar, the sign-in and sign-out time, address and distance, the activity name and a times
 * count. Each setter assigns its field and then calls notifyPropertyChanged, using the same ids as
 * the same-named properties in SignRecord.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 待评义工
 * <p>
 * The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
 */
@SuppressWarnings("all")
public class WaitEvaluateVolunteer extends BaseObservable implements Serializable {

    /**
     * activitySignId is the only id field here and stays 0 until set.
     */
    private int activitySignId;
    private String nickName;
    private String realName;
    private String headUrl;
    private String inTime;
    private String inAddress;
    private int inDistance;
    private String activityName;
    private String outTime;
    private String outAddress;
    private int outDistance;
    private int times;

    @Bindable
    public int getActivitySignId() {
        return activitySignId;
    }

    /**
     * Id 17 is used only here. The other setters repeat ids from SignRecord, for example 97, 98
     * and 99 for the sign-in address, distance and time.
     */
    public void setActivitySignId(int activitySignId) {
        this.activitySignId = activitySignId;
        notifyPropertyChanged(17);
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
    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
        notifyPropertyChanged(99);
    }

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

    /**
     * Any int is stored, including negatives, and nothing relates inDistance to outDistance.
     */
    public void setInDistance(int inDistance) {
        this.inDistance = inDistance;
        notifyPropertyChanged(98);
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
    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
        notifyPropertyChanged(149);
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

    /**
     * times is not derived from inTime or outTime here; it holds whatever int it is given.
     */
    public void setTimes(int times) {
        this.times = times;
        notifyPropertyChanged(199);
    }

    /**
     * Prints every field except activitySignId, so two different signs with the same details
     * produce identical text.
     */
    @Override
    public String toString() {
        return "WaitEvaluateVolunteer{" +
                "nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", inTime='" + inTime + '\'' +
                ", inAddress='" + inAddress + '\'' +
                ", inDistance=" + inDistance +
                ", activityName='" + activityName + '\'' +
                ", outTime='" + outTime + '\'' +
                ", outAddress='" + outAddress + '\'' +
                ", outDistance=" + outDistance +
                ", times=" + times +
                '}';
    }
}
