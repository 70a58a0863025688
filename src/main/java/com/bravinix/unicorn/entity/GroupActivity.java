/*
 * Holds the data of one group activity as a mutable bean. Each field is set through its setter and
 * read back unchanged, with no validation, parsing or derived values, so dates stay yyyy-MM-dd
 * strings and state codes stay ints. Most getters are @Bindable, and their setters call
 * notifyPropertyChanged right after assigning, so data-binding layouts that observe an instance
 * redraw as values arrive. groupId, createUserMemberCode and monitorMebmerCode are plain
 * properties that send no notification. The class is Serializable, and toString gives a one-line
 * text of most fields.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * BaseObservable is not itself Serializable, so Java serialization writes only the fields declared
 * here and does not carry over callbacks registered by bindings. With no serialVersionUID
 * declared, adding or removing members changes the computed one, and copies serialized before the
 * change then fail to read back.
 */
public class GroupActivity extends BaseObservable implements Serializable{
    /**
     * Stored as given: nothing here maps it to text or rejects values outside 0 to 2, so any such
     * check belongs to the caller.
     */
    private int actStatus;//0：即将开始；1：进行中；2：已结束

    private String name;//活动名称

    private String activityCode;//活动编号

    private String demo;//活动备注

    private String imgs;//活动翻页展示图；* 空表示未设置

    /**
     * Because the pattern is year-first and zero-padded, two such strings compare in date order
     * with String.compareTo; for example, a month of 09 sorts before 10. Nothing here checks that
     * endTime follows startTime.
     */
    private String startTime;//活动开始日期（yyyy-MM-dd）
    private String endTime;//活动结束时间日期（yyyy-MM-dd）
    /**
     * Nothing checks that the value has seven characters or holds only 1 and 0, so readers must
     * handle shorter, longer or null strings.
     */
    private String weekDay;//周报名时可选时间，7位布尔值（1、0表示有/否）

    private int type;//1:时间统一；2：时间不统一

    private String address;//集合地点

    /**
     * Kept as the raw string; nothing here splits or parses it into ids.
     */
    private String tags;//服务等级ID(#int#)

    private int needs;//所需人数

    private int scope;//服务范围

    /**
     * Held in whole minutes, so showing hours is left to the caller; for example, 150 gives 2 by
     * int division, with 30 minutes left over.
     */
    private int times;//总服务时间（min）

    private int locked;//0：未锁定；1：锁定

    private int status;//活动状态 请参考约定状态表

    /**
     * applys, attends and needs are independent counters, and no relation between them, such as
     * attends not exceeding applys, is enforced when they are set.
     */
    private int applys;//报名人数

    private int attends;//参与人数

    private String province;//省份

    private String city;//城市

    private String district;//区县

    private String createTime;//活动创建时间

    /**
     * The three comment counts are kept apart and no total is stored; a caller summing them gets,
     * for example, 5 + 2 + 1 = 8.
     */
    private int goodComments;//好评数量

    private int midComments;//中评数量

    private int badComments;//差评数量

    /**
     * Like lat, this defaults to 0.0 when never set, so an unset meeting point reads the same as
     * the coordinate 0,0.
     */
    private double lng;//集合地点经度

    private double lat;//集合地点纬度

    /**
     * When the field is not filled, it keeps the int default 0, which is none of the listed
     * levels.
     */
    private int role;//管理员权限；* 要求管理员权限后，填充该字段；* 1：普通/银牌(项目管理员)；2：金牌(社团管理员)；3：白金牌(政府端管理员)

    private String groupName;//社团名称

    private int groupId;//社团ID

    private String detailUrl;

    private String monitorMebmerCode;
    private String monitorNickName;
    private String monitorRealName;

    private String createUserNickName;

    private String createUserRealName;

    private String groupCode;

    private String coverImg;

    private String createUserMemberCode;

    private String createUserHead;

    private String monitorHead;

    private String monitorPhone;

    private String skill;

    private int surplusDays;

    private int browses;

    private int isApply;

    private int isRecruit;

    @Bindable
    public int getActStatus() {
        return actStatus;
    }

    // the numbers passed to notifyPropertyChanged are the generated data-binding field ids
    public void setActStatus(int actStatus) {
        this.actStatus = actStatus;
        // Notifying after the assignment matters, because observers respond by calling the getter;
        // notifying first would hand them the old value.
        this.notifyPropertyChanged(1);
    }

    @Bindable
    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
        this.notifyPropertyChanged(187);
    }

    @Bindable
    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        this.notifyPropertyChanged(69);
    }

    @Bindable
    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
        this.notifyPropertyChanged(102);
    }

    @Bindable
    public int getIsRecruit() {
        return isRecruit;
    }

    public void setIsRecruit(int isRecruit) {
        this.isRecruit = isRecruit;
        this.notifyPropertyChanged(106);
    }

    @Bindable
    public String getMonitorPhone() {
        return monitorPhone;
    }

    public void setMonitorPhone(String monitorPhone) {
        this.monitorPhone = monitorPhone;
        this.notifyPropertyChanged(132);
    }

    @Bindable
    public int getSurplusDays() {
        return surplusDays;
    }

    public void setSurplusDays(int surplusDays) {
        this.surplusDays = surplusDays;
        this.notifyPropertyChanged(196);
    }

    @Bindable
    public int getBrowses() {
        return browses;
    }

    public void setBrowses(int browses) {
        this.browses = browses;
        this.notifyPropertyChanged(41);
    }

    @Bindable
    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
        this.notifyPropertyChanged(58);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // There is no equality check, so setting the same name again still notifies and rebinds
        // every view observing it.
        this.notifyPropertyChanged(136);
    }

    @Bindable
    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
        this.notifyPropertyChanged(4);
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
    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
        this.notifyPropertyChanged(96);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        this.notifyPropertyChanged(189);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        this.notifyPropertyChanged(74);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        this.notifyPropertyChanged(202);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        this.notifyPropertyChanged(24);
    }

    @Bindable
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
        this.notifyPropertyChanged(197);
    }

    @Bindable
    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
        this.notifyPropertyChanged(215);
    }

    @Bindable
    public int getNeeds() {
        return needs;
    }

    public void setNeeds(int needs) {
        this.needs = needs;
        this.notifyPropertyChanged(139);
    }

    @Bindable
    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
        this.notifyPropertyChanged(177);
    }

    @Bindable
    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
        this.notifyPropertyChanged(199);
    }

    @Bindable
    public int getLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
        this.notifyPropertyChanged(118);
    }

    @Bindable
    public int getApplys() {
        return applys;
    }

    public void setApplys(int applys) {
        this.applys = applys;
        this.notifyPropertyChanged(29);
    }

    @Bindable
    public int getAttends() {
        return attends;
    }

    public void setAttends(int attends) {
        this.attends = attends;
        this.notifyPropertyChanged(30);
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        this.notifyPropertyChanged(160);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        this.notifyPropertyChanged(45);
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        this.notifyPropertyChanged(72);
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
    public int getGoodComments() {
        return goodComments;
    }

    public void setGoodComments(int goodComments) {
        this.goodComments = goodComments;
        this.notifyPropertyChanged(78);
    }

    @Bindable
    public int getMidComments() {
        return midComments;
    }

    public void setMidComments(int midComments) {
        this.midComments = midComments;
        this.notifyPropertyChanged(125);
    }

    @Bindable
    public int getBadComments() {
        return badComments;
    }

    public void setBadComments(int badComments) {
        this.badComments = badComments;
        this.notifyPropertyChanged(33);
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
    public double getLng() {
        return lng;
    }

    /**
     * lng and lat notify separately, so an observer can run between the two calls and see the new
     * longitude with the old latitude.
     */
    public void setLng(double lng) {
        this.lng = lng;
        this.notifyPropertyChanged(117);
    }

    @Bindable
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
        this.notifyPropertyChanged(114);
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
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        this.notifyPropertyChanged(87);
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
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
    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
        this.notifyPropertyChanged(62);
    }

    @Bindable
    public String getCreateUserRealName() {
        return createUserRealName;
    }

    public void setCreateUserRealName(String createUserRealName) {
        this.createUserRealName = createUserRealName;
        this.notifyPropertyChanged(63);
    }

    public String getCreateUserMemberCode() {
        return createUserMemberCode;
    }

    public void setCreateUserMemberCode(String createUserMemberCode) {
        this.createUserMemberCode = createUserMemberCode;
    }

    @Bindable
    public String getCreateUserHead() {
        return createUserHead;
    }

    public void setCreateUserHead(String createUserHead) {
        this.createUserHead = createUserHead;
        this.notifyPropertyChanged(60);
    }

    @Bindable
    public String getMonitorNickName() {
        return monitorNickName;
    }

    public void setMonitorNickName(String monitorNickName) {
        this.monitorNickName = monitorNickName;
        this.notifyPropertyChanged(131);
    }

    @Bindable
    public String getMonitorRealName() {
        return monitorRealName;
    }

    public void setMonitorRealName(String monitorRealName) {
        this.monitorRealName = monitorRealName;
        this.notifyPropertyChanged(133);
    }

    public String getMonitorMebmerCode() {
        return monitorMebmerCode;
    }

    public void setMonitorMebmerCode(String monitorMebmerCode) {
        this.monitorMebmerCode = monitorMebmerCode;
    }

    @Bindable
    public String getMonitorHead() {
        return monitorHead;
    }

    public void setMonitorHead(String monitorHead) {
        this.monitorHead = monitorHead;
        this.notifyPropertyChanged(130);
    }

    @Override
    public String toString() {
        // Covers most fields but leaves out actStatus, detailUrl, coverImg, skill, surplusDays,
        // browses, isApply, isRecruit and monitorPhone. A null string prints as the text null
        // inside its quotes, for example name='null'.
        return "GroupActivity{" +
                "name='" + name + '\'' +
                ", activityCode='" + activityCode + '\'' +
                ", demo='" + demo + '\'' +
                ", imgs='" + imgs + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", type=" + type +
                ", address='" + address + '\'' +
                ", tags='" + tags + '\'' +
                ", weekDay='" + weekDay + '\'' +
                ", needs=" + needs +
                ", scope=" + scope +
                ", times=" + times +
                ", locked=" + locked +
                ", applys=" + applys +
                ", attends=" + attends +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", createTime='" + createTime + '\'' +
                ", goodComments=" + goodComments +
                ", midComments=" + midComments +
                ", badComments=" + badComments +
                ", status=" + status +
                ", lng=" + lng +
                ", lat=" + lat +
                ", role=" + role +
                ", groupName='" + groupName + '\'' +
                ", groupId=" + groupId +
                ", groupCode='" + groupCode + '\'' +
                ", createUserNickName='" + createUserNickName + '\'' +
                ", createUserRealName='" + createUserRealName + '\'' +
                ", createUserMemberCode='" + createUserMemberCode + '\'' +
                ", createUserHead='" + createUserHead + '\'' +
                ", monitorNickName='" + monitorNickName + '\'' +
                ", monitorRealName='" + monitorRealName + '\'' +
                ", monitorMebmerCode='" + monitorMebmerCode + '\'' +
                ", monitorHead='" + monitorHead + '\'' +
                '}';
    }
}
