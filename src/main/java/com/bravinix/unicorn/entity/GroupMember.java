/*
 * Holds one volunteer's membership in a group as a mutable bindable bean: the volunteer's identity
 * and contact fields, the group's id, name, code and groupLog, role and status codes, and
 * participation totals. Every getter is @Bindable, and each setter stores the value and then
 * notifies with the id for that property name. That id is the same one GroupActivity uses for
 * shared names such as groupName, groupCode, role, status, demo, createTime and times. Nothing is
 * validated or derived; values are stored as given.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * Only the fields declared here are serialized; binding callbacks held by the superclass are not,
 * and int fields read 0 until set.
 */
public class GroupMember extends BaseObservable implements Serializable{
    private int volunteerId;

    private String volunteerCode;

    private String memberCode;

    private String mobile;

    private String nickName;

    private String realName;

    private String headUrl;

    private String sign;

    //*社团信息
    private int groupId;

    private String groupName;

    private String groupCode;

    private String groupLog;

    private int role;

    private int status;

    private String createTime;

    //*志愿活动备注
    private String demo;

    //*参加社团活动数目
    private int activitys;

    //*参加社团活动服务总时长（min）
    private int times;

    //*最后参与活动时间
    private String lastJoinDay;

    @Bindable
    public int getVolunteerId() {
        return volunteerId;
    }

    // the numbers passed to notifyPropertyChanged are the generated data-binding field ids
    public void setVolunteerId(int volunteerId) {
        // Notification follows the assignment so that observers calling the getter see the new id.
        this.volunteerId = volunteerId;
        this.notifyPropertyChanged(207);
    }

    @Bindable
    public String getVolunteerCode() {
        return volunteerCode;
    }

    public void setVolunteerCode(String volunteerCode) {
        this.volunteerCode = volunteerCode;
        this.notifyPropertyChanged(206);
    }

    @Bindable
    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
        this.notifyPropertyChanged(124);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        this.notifyPropertyChanged(127);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        this.notifyPropertyChanged(140);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        this.notifyPropertyChanged(167);
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        this.notifyPropertyChanged(91);
    }

    @Bindable
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        this.notifyPropertyChanged(186);
    }

    /**
     * The groupVolunteerId field is declared near the end of the class; Java resolves fields
     * regardless of declaration order, so this getter compiles.
     */
    @Bindable
    public int getGroupVolunteerId() {
        return groupVolunteerId;
    }

    public void setGroupVolunteerId(int groupVolunteerId) {
        this.groupVolunteerId = groupVolunteerId;
        this.notifyPropertyChanged(89);
    }

    @Bindable
    public int getGroupId() {
        return groupId;
    }

    /**
     * Unlike GroupActivity's groupId, this one notifies, so bound views refresh when it changes.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
        this.notifyPropertyChanged(84);
    }

    @Bindable
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        this.notifyPropertyChanged(87);
    }

    @Bindable
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        this.notifyPropertyChanged(82);
    }

    @Bindable
    public String getGroupLog() {
        return groupLog;
    }

    public void setGroupLog(String groupLog) {
        this.groupLog = groupLog;
        this.notifyPropertyChanged(85);
    }

    @Bindable
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
        this.notifyPropertyChanged(176);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        this.notifyPropertyChanged(190);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        this.notifyPropertyChanged(59);
    }

    @Bindable
    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
        this.notifyPropertyChanged(68);
    }

    @Bindable
    public int getActivitys() {
        return activitys;
    }

    public void setActivitys(int activitys) {
        this.activitys = activitys;
        this.notifyPropertyChanged(23);
    }

    @Bindable
    public int getTimes() {
        return times;
    }

    /**
     * An average per activity is left to the caller; for example, 300 minutes over 4 activitys
     * gives 75, and a count of 0 has to be handled before dividing.
     */
    public void setTimes(int times) {
        this.times = times;
        this.notifyPropertyChanged(199);
    }

    @Bindable
    public String getLastJoinDay() {
        return lastJoinDay;
    }

    public void setLastJoinDay(String lastJoinDay) {
        this.lastJoinDay = lastJoinDay;
        this.notifyPropertyChanged(113);
    }

    /**
     * Declared after the methods and left out of toString, so the logged text never shows it.
     */
    private int groupVolunteerId;

    @Override
    public String toString() {
        // The text starts with GroupMemberList{ rather than the class name, which matters when
        // searching output; a null string prints as 'null'.
        return "GroupMemberList{" +
                "volunteerId=" + volunteerId +
                ", volunteerCode='" + volunteerCode + '\'' +
                ", memberCode='" + memberCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", sign='" + sign + '\'' +
                ", groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", groupLog='" + groupLog + '\'' +
                ", role=" + role +
                ", status=" + status +
                ", createTime='" + createTime + '\'' +
                ", demo='" + demo + '\'' +
                ", activitys=" + activitys +
                ", times=" + times +
                ", lastJoinDay='" + lastJoinDay + '\'' +
                '}';
    }
}
