/*
 * Carries the details of one activity as a serializable bean that Android data binding can
 * observe. Most properties pair a @Bindable getter with a setter that stores the value and then
 * calls notifyPropertyChanged with a fixed integer id. That call prompts bound views to re-read
 * just that property through its getter. The same property name gets the same id across classes:
 * times, tags and status use 199, 197 and 190 here and in ActivitySign or AlreadyGk. groupId,
 * createUserMemberCode, monitorMebmerCode and terms notify nothing. No method checks its input or
 * reads another field.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.unicorn.entity.base.ConditionName;

import java.io.Serializable;
import java.util.List;

/**
 * BaseObservable is not Serializable, so Java serialization writes only the fields declared here
 * and rebuilds the base through its no-arg constructor. Listeners that bindings registered are
 * therefore not carried across, and a deserialized copy updates no view until it is bound again.
 */
public class ActivityDetails extends BaseObservable implements Serializable {
    /**
     * The number after a field is the id its setter passes to notifyPropertyChanged, e.g.
     * shareIcon and 184. When a setter's id changes the note must change with it, and the id has
     * to stay the one the binding library gives that property name, or listeners are told about a
     * different property.
     */
    private String shareIcon;   //184
    /**
     * Primitive fields read 0 until their setter runs, so an unset count or flag can't be told
     * from a real 0; String fields start as null and their getters hand that null to the binding.
     */
    private int actStatus;   //1
    private int isGroupVolunteer;   //104
    private int isFinished;   //103
    private int activityRecruitId;   //14
    private int createUserId;   //61
    private int userId;   //203
    private int groupGoods;   //83
    private int groupMids;   //86
    private int groupBads;   //81
    private String skill;   //187
    private String detailUrl;   //69
    private int isApply;   //102
    private int isRecruit;   //106
    private String monitorPhone;   //132
    private int surplusDays;   //196
    private int browses;   //41
    private String coverImg;   //58
    private String name;   //136
    private String activityCode;   //4
    private String demo;   //68
    private String imgs;   //96
    private String startTime;   //189
    private String endTime;   //74
    private int type;   //202
    private String address;   //24
    private String tags;   //197
    private String weekDay;   //215
    private int needs;   //139
    private int scope;   //177
    private int times;   //199
    private int locked;   //118
    private int applys;   //29
    private int attends;   //30
    private String province;   //160
    private String city;   //45
    private String district;   //72
    private String createTime;   //59
    private int goodComments;   //78
    private int midComments;   //125
    private int badComments;   //33
    private int status;   //190
    private double lng;   //117
    private double lat;   //114
    private int role;   //176
    private String groupName;   //87
    private int groupId;
    private String groupCode;   //82
    private String createUserNickName;   //62
    private String createUserRealName;   //63
    /**
     * Like groupId, neither bindable nor notifying.
     */
    private String createUserMemberCode;
    private String createUserHead;   //60
    private String monitorNickName;   //131
    private String monitorRealName;   //133
    /**
     * Same as createUserMemberCode: not bindable, no notification on set.
     */
    private String monitorMebmerCode;
    private String monitorHead;   // 130
    private String quesstion;   // 163

    @Bindable
    public String getShareIcon() {
        return shareIcon;
    }

    /**
     * Assigns before notifying, so a listener that calls getShareIcon inside the callback already
     * sees the new value; every setter below keeps this order.
     */
    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
        notifyPropertyChanged(184);
    }

    @Bindable
    public int getActStatus() {
        return actStatus;
    }

    /**
     * No equality check: passing the current value still fires id 1, so bound views redraw on
     * every call.
     */
    public void setActStatus(int actStatus) {
        this.actStatus = actStatus;
        notifyPropertyChanged(1);
    }

    @Bindable
    public int getIsGroupVolunteer() {
        return isGroupVolunteer;
    }

    public void setIsGroupVolunteer(int isGroupVolunteer) {
        this.isGroupVolunteer = isGroupVolunteer;
        notifyPropertyChanged(104);
    }

    @Bindable
    public int getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
        notifyPropertyChanged(103);
    }

    @Bindable
    public int getActivityRecruitId() {
        return activityRecruitId;
    }

    public void setActivityRecruitId(int activityRecruitId) {
        this.activityRecruitId = activityRecruitId;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getQuesstion() {
        return quesstion;
    }

    public void setQuesstion(String quesstion) {
        this.quesstion = quesstion;
        notifyPropertyChanged(163);
    }

    @Bindable
    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
        notifyPropertyChanged(61);
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyPropertyChanged(203);
    }

    @Bindable
    public int getGroupGoods() {
        return groupGoods;
    }

    /**
     * Ids don't follow field order, e.g. 83, 86 and 81 for the three group counts, so each
     * setter's id has to be checked against its own field note, not inferred from a neighbour.
     */
    public void setGroupGoods(int groupGoods) {
        this.groupGoods = groupGoods;
        notifyPropertyChanged(83);
    }

    @Bindable
    public int getGroupMids() {
        return groupMids;
    }

    public void setGroupMids(int groupMids) {
        this.groupMids = groupMids;
        notifyPropertyChanged(86);
    }

    @Bindable
    public int getGroupBads() {
        return groupBads;
    }

    public void setGroupBads(int groupBads) {
        this.groupBads = groupBads;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getDetailUrl() {
        return detailUrl;
    }

    /**
     * Stored exactly as given; nothing here checks that the string is non-null or a well-formed
     * URL.
     */
    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        notifyPropertyChanged(69);
    }

    @Bindable
    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
        notifyPropertyChanged(102);
    }

    @Bindable
    public int getIsRecruit() {
        return isRecruit;
    }

    public void setIsRecruit(int isRecruit) {
        this.isRecruit = isRecruit;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getMonitorPhone() {
        return monitorPhone;
    }

    public void setMonitorPhone(String monitorPhone) {
        this.monitorPhone = monitorPhone;
        notifyPropertyChanged(132);
    }

    @Bindable
    public int getSurplusDays() {
        return surplusDays;
    }

    /**
     * Accepts any int, negatives included; this class keeps no range on the day count.
     */
    public void setSurplusDays(int surplusDays) {
        this.surplusDays = surplusDays;
        notifyPropertyChanged(196);
    }

    @Bindable
    public int getBrowses() {
        return browses;
    }

    public void setBrowses(int browses) {
        this.browses = browses;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(136);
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
    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    /**
     * Start and end times are kept as strings in whatever format arrives; no parsing takes place
     * and nothing checks that startTime comes before endTime.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(189);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(74);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(202);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
        notifyPropertyChanged(197);
    }

    @Bindable
    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
        notifyPropertyChanged(215);
    }

    @Bindable
    public int getNeeds() {
        return needs;
    }

    /**
     * needs, applys and attends are independent counts; setting one never adjusts the others, so
     * any relation between them comes from whoever fills the bean.
     */
    public void setNeeds(int needs) {
        this.needs = needs;
        notifyPropertyChanged(139);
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
    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
        notifyPropertyChanged(199);
    }

    @Bindable
    public int getLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
        notifyPropertyChanged(118);
    }

    @Bindable
    public int getApplys() {
        return applys;
    }

    public void setApplys(int applys) {
        this.applys = applys;
        notifyPropertyChanged(29);
    }

    @Bindable
    public int getAttends() {
        return attends;
    }

    public void setAttends(int attends) {
        this.attends = attends;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    /**
     * Province, city and district each notify on their own id (160, 45, 72), so filling a full
     * address fires three separate updates rather than one.
     */
    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(72);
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
    public int getGoodComments() {
        return goodComments;
    }

    /**
     * The parameter is named goodComment but it writes goodComments and fires id 78, the same id
     * noted on that field.
     */
    public void setGoodComments(int goodComment) {
        this.goodComments = goodComment;
        notifyPropertyChanged(78);
    }

    @Bindable
    public int getMidComments() {
        return midComments;
    }

    public void setMidComments(int midComments) {
        this.midComments = midComments;
        notifyPropertyChanged(125);
    }

    @Bindable
    public int getBadComments() {
        return badComments;
    }

    public void setBadComments(int badComments) {
        this.badComments = badComments;
        notifyPropertyChanged(33);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Shares id 190 with AlreadyGk.setStatus, since the id follows the property name status.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(190);
    }

    /**
     * Coordinates default to 0.0, so a record whose lng and lat were never set reads as the point
     * 0.0, 0.0 rather than as missing.
     */
    @Bindable
    public double getLng() {
        return lng;
    }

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
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
        notifyPropertyChanged(176);
    }

    /**
     * groupName is observable (id 87) while groupId just below is not, so a view bound to both
     * refreshes only when the name changes.
     */
    @Bindable
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        notifyPropertyChanged(87);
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
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
        notifyPropertyChanged(62);
    }

    @Bindable
    public String getCreateUserRealName() {
        return createUserRealName;
    }

    public void setCreateUserRealName(String createUserRealName) {
        this.createUserRealName = createUserRealName;
        notifyPropertyChanged(63);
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
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getMonitorNickName() {
        return monitorNickName;
    }

    public void setMonitorNickName(String monitorNickName) {
        this.monitorNickName = monitorNickName;
        notifyPropertyChanged(131);
    }

    @Bindable
    public String getMonitorRealName() {
        return monitorRealName;
    }

    public void setMonitorRealName(String monitorRealName) {
        this.monitorRealName = monitorRealName;
        notifyPropertyChanged(133);
    }

    /**
     * Spelled monitorMebmerCode in field, getter and setter alike, so any code or binding
     * expression naming it must use that spelling.
     */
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
        notifyPropertyChanged(130);
    }

    /**
     * Declared after the methods and, unlike most fields, not observable. The setter keeps the
     * caller's list reference and the getter returns it, so edits made through either are shared
     * with the caller.
     */
    private List<ConditionName> terms;

    public List<ConditionName> getTerms() {
        return terms;
    }

    /**
     * Serializing this object writes the list too, so the list class and every ConditionName in it
     * must be Serializable or writeObject throws NotSerializableException; a null list serializes
     * as null.
     */
    public void setTerms(List<ConditionName> terms) {
        this.terms = terms;
    }
}
