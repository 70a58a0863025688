/*
 * Describes one volunteer's sign-in at an activity. It holds the volunteer's profile, the
 * organizing group, and the activity's name, times, address, tags, coordinates and scope. It also
 * holds the sign-in's own time count, status, position and comment fields. Every property has a
 * @Bindable getter and a setter that stores the value and then calls notifyPropertyChanged with
 * that property's id, so bound views refresh on each set. The ids match those used for the same
 * property names in the other classes here, for example 207 for volunteerId. BaseObservable is not
 * Serializable, so serializing an instance writes only these fields and no listeners.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 签到义工
 * <p>
 * The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
 */
public class Sign extends BaseObservable implements Serializable {

    private int volunteerId;
    private String volunteerCode;
    private String memberCode;
    private String mobile;
    private String nickName;
    private String realName;
    private String headUrl;
    private String sign;
    /**
     * groupId is held as a String, while volunteerId and activityId are ints, so comparing it with
     * a numeric id needs a conversion.
     */
    private String groupId;
    private String groupName;
    private String groupCode;
    private String groupLog;
    private int activityId;
    private String activityName;
    private String activityCode;
    private String activityStartTime;
    private String activityEndTime;
    private String activityAddress;
    private String activityTags;
    /**
     * activityLng and activityLat locate the activity, and lng and lat below hold a second
     * coordinate pair. All four are doubles that default to 0.0, so an unset position reads as 0,
     * 0 rather than as missing.
     */
    private double activityLng;
    private double activityLat;
    /**
     * scope is an int stored as given, with no unit or range enforced here.
     */
    private int scope;
    private String createTime;
    /**
     * times defaults to 0 and accepts any int, including negatives.
     */
    private int times;
    private int status;
    private double lng;
    private double lat;
    /**
     * hasCommnet is an int, not a boolean, so any number can be stored. Its name as written is the
     * binding property name, so renaming the getter also means changing any layout that binds
     * hasCommnet.
     */
    private int hasCommnet;

    /*评论类型*/
    private int commnetType;

    /**
     * All fields start at Java defaults: null for strings, 0 for ints and 0.0 for doubles.
     * BaseObservable starts with no listeners.
     */
    public Sign(){
        super();
    }

    @Bindable
    public int getVolunteerId() {
        return volunteerId;
    }

    /**
     * Every setter in this class assigns first and notifies second, so listeners reading back
     * through the getter see the new value.
     */
    public void setVolunteerId(int volunteerId) {
        this.volunteerId = volunteerId;
        notifyPropertyChanged(207);
    }

    @Bindable
    public String getVolunteerCode() {
        return volunteerCode;
    }

    public void setVolunteerCode(String volunteerCode) {
        this.volunteerCode = volunteerCode;
        notifyPropertyChanged(206);
    }

    @Bindable
    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(127);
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
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        notifyPropertyChanged(186);
    }

    @Bindable
    public String getGroupId() {
        return groupId;
    }

    /**
     * No null, empty or format check; the string is stored as given.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getGroupLog() {
        return groupLog;
    }

    public void setGroupLog(String groupLog) {
        this.groupLog = groupLog;
        notifyPropertyChanged(85);
    }

    @Bindable
    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
        notifyPropertyChanged(9);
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
    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
        notifyPropertyChanged(4);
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

    @Bindable
    public String getActivityTags() {
        return activityTags;
    }

    public void setActivityTags(String activityTags) {
        this.activityTags = activityTags;
        notifyPropertyChanged(22);
    }

    @Bindable
    public double getActivityLng() {
        return activityLng;
    }

    /**
     * Longitude and latitude are set by separate calls with separate notifications (11, then 10
     * from setActivityLat). A listener can therefore run between the two calls and see the new
     * longitude with the old latitude.
     */
    public void setActivityLng(double activityLng) {
        this.activityLng = activityLng;
        notifyPropertyChanged(11);
    }

    @Bindable
    public double getActivityLat() {
        return activityLat;
    }

    public void setActivityLat(double activityLat) {
        this.activityLat = activityLat;
        notifyPropertyChanged(10);
    }


    @Bindable
    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
        notifyPropertyChanged(177);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(59);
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
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(190);
    }

    @Bindable
    public double getLng() {
        return lng;
    }

    /**
     * The same two-step update applies to lng and lat, which notify with ids 117 and 114.
     */
    public void setLng(double lng) {
        this.lng = lng;
        notifyPropertyChanged(117);
    }

    @Bindable
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
        notifyPropertyChanged(114);
    }

    @Bindable
    public int getHasCommnet() {
        return hasCommnet;
    }

    public void setHasCommnet(int hasCommnet) {
        this.hasCommnet = hasCommnet;
        notifyPropertyChanged(90);
    }

    @Bindable
    public int getCommnetType() {
        return commnetType;
    }

    /**
     * commnetType accepts any int; id 56 is not used by any other class shown.
     */
    public void setCommnetType(int commnetType) {
        this.commnetType = commnetType;
        notifyPropertyChanged(56);
    }

    /**
     * Lists all 29 fields in declaration order by plain concatenation. Null strings print as null,
     * and unset doubles print as 0.0.
     */
    @Override
    public String toString() {
        return "Sign{" +
                "volunteerId=" + volunteerId +
                ", volunteerCode='" + volunteerCode + '\'' +
                ", memberCode='" + memberCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", sign='" + sign + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", groupLog='" + groupLog + '\'' +
                ", activityId=" + activityId +
                ", activityName='" + activityName + '\'' +
                ", activityCode='" + activityCode + '\'' +
                ", activityStartTime='" + activityStartTime + '\'' +
                ", activityEndTime='" + activityEndTime + '\'' +
                ", activityAddress='" + activityAddress + '\'' +
                ", activityTags='" + activityTags + '\'' +
                ", activityLng=" + activityLng +
                ", activityLat=" + activityLat +
                ", scope=" + scope +
                ", createTime='" + createTime + '\'' +
                ", times=" + times +
                ", status=" + status +
                ", lng=" + lng +
                ", lat=" + lat +
                ", hasCommnet=" + hasCommnet +
                ", commnetType=" + commnetType +
                '}';
    }
}
