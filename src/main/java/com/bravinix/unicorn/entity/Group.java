/*
 * Holds one group's profile, accumulated counters, comment tallies, location and member-related
 * fields as a bean that data-binding layouts can observe. Setters whose getter carries Bindable
 * store the value and then call notifyPropertyChanged with a fixed integer id, so bound views
 * re-read that property; the share fields and the condition list raise no notification.
 * getListConditions derives a fresh three-entry list from the setup date, the address fields and
 * the service field each time it is read, reusing one list object. toString prints the fields from
 * groupId through hearUrl.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.base.ConditionName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * BaseObservable supplies notifyPropertyChanged and the observer registry the setters rely on;
 * Serializable lets instances go through standard Java serialization.
 */
public class Group  extends BaseObservable implements Serializable {

    private int groupId;
    private String name;
    private String groupCode;//义工队伍标识
    private String logo;
    private int times;//累计时长
    private int volunteers;//累计志愿者
    private int activitys;//累计活动
    private int liveness;//活跃度
    private String demo;//简介
    private String serviceField;//服务领域
    private String setupDate;//成立时间
    private String createTime;
    private String regAddress;
    private String monitor;
    private String parentCode;//队长
    private int parentVerifyStatus;
    private int goodComment;
    private int mediumComment;
    private int badComment;
    private String prvoince;
    private String city;
    private String district;
    private String phone;
    private int waiteVerifers;
    private int waiteRecruits;
    private int role;//角色
    private int volunteerId;
    private String realName;
    private String nickName;
    private String memberCode;
    private String volunteerCode;
    private String hearUrl;
    private int startActs;
    private String platform;
    private String coverImg;//义工队封面图
    private int userId;//队长用户标识
    /**
     * The share fields have no Bindable getter and their setters notify nobody, so bound views do
     * not refresh when they change.
     */
    private String shareIcon;
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    /**
     * Begins as an empty ArrayList, but getListConditions clears and refills it on every read, so
     * entries put in through the setter do not survive the next get.
     */
    private List<ConditionName> listConditions=new ArrayList<>();

    /**
     * Swaps the list reference without notifying observers; null is accepted because the getter
     * creates a new ArrayList when it finds null.
     */
    public void setListConditions(List<ConditionName> listConditions) {
        this.listConditions = listConditions;
    }
    /**
     * Bindable exposes the getter to data-binding expressions; the paired setter supplies the id
     * that observers are notified with.
     */
    @Bindable
    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        // Notifying after the assignment means any observer that reacts by calling the getter
        // already reads the new value; reversing the two lines would hand it the old one.
        notifyPropertyChanged(156);
    }
    @Bindable
    public int getStartActs() {
        return startActs;
    }

    public void setStartActs(int startActs) {
        this.startActs = startActs;
        notifyPropertyChanged(188);
    }
    /**
     * The blank line does not detach the annotation; Bindable still applies to getCoverImg.
     */
    @Bindable

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
        notifyPropertyChanged(58);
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
    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
        // Each notifying setter in this class passes a different id, so a setter copied without
        // changing its number would send observers the id of the setter it came from.
        notifyPropertyChanged(84);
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
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        notifyPropertyChanged(82);
    }
    @Bindable
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
        notifyPropertyChanged(121);
    }
    @Bindable
    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
        // Counter setters such as this one store any int as given, zero or negative included, and
        // notify every time, even when the value is unchanged.
        notifyPropertyChanged(199);
    }
    @Bindable
    public int getVolunteers() {
        return volunteers;
    }

    public void setVolunteers(int volunteers) {
        this.volunteers = volunteers;
        notifyPropertyChanged(210);
    }
    @Bindable
    public int getActivitys() {
        return activitys;
    }

    public void setActivitys(int activitys) {
        this.activitys = activitys;
        notifyPropertyChanged(23);
    }
    @Bindable
    public int getLiveness() {
        return liveness;
    }

    public void setLiveness(int liveness) {
        this.liveness = liveness;
        notifyPropertyChanged(115);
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
    public String getServiceField() {
        return serviceField;
    }

    public void setServiceField(String serviceField) {
        this.serviceField = serviceField;
        notifyPropertyChanged(179);
    }
    @Bindable
    public String getSetupDate() {
        return setupDate;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
        notifyPropertyChanged(182);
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
    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
        notifyPropertyChanged(172);
    }
    @Bindable
    public String getMonitor() {
        return monitor;
    }

    public void setMonitor(String monitor) {
        this.monitor = monitor;
        notifyPropertyChanged(129);
    }
    @Bindable
    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
        notifyPropertyChanged(151);
    }
    @Bindable
    public int getParentVerifyStatus() {
        return parentVerifyStatus;
    }

    public void setParentVerifyStatus(int parentVerifyStatus) {
        this.parentVerifyStatus = parentVerifyStatus;
        notifyPropertyChanged(153);
    }
    @Bindable
    public int getGoodComment() {
        return goodComment;
    }

    public void setGoodComment(int goodComment) {
        this.goodComment = goodComment;
        notifyPropertyChanged(77);
    }
    @Bindable
    public int getMediumComment() {
        return mediumComment;
    }

    public void setMediumComment(int mediumComment) {
        this.mediumComment = mediumComment;
        notifyPropertyChanged(122);
    }

    @Bindable
    public int getBadComment() {
        return badComment;
    }

    public void setBadComment(int badComment) {
        this.badComment = badComment;
        notifyPropertyChanged(32);
    }
    @Bindable
    public String getPrvoince() {
        return prvoince;
    }

    public void setPrvoince(String prvoince) {
        this.prvoince = prvoince;
        // Province, city and district are kept as separate strings and are only combined into one
        // address line inside getListConditions.
        notifyPropertyChanged(161);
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
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(155);
    }
    @Bindable
    public int getWaiteVerifers() {
        return waiteVerifers;
    }

    public void setWaiteVerifers(int waiteVerifers) {
        this.waiteVerifers = waiteVerifers;
        notifyPropertyChanged(213);
    }
    @Bindable
    public int getWaiteRecruits() {
        return waiteRecruits;
    }

    public void setWaiteRecruits(int waiteRecruits) {
        this.waiteRecruits = waiteRecruits;
        notifyPropertyChanged(212);
    }
    @Bindable
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
        // role is stored as a raw int and compared nowhere in this class, so its values carry
        // meaning only for the code that reads them.
        notifyPropertyChanged(176);
    }
    @Bindable
    public int getVolunteerId() {
        return volunteerId;
    }

    public void setVolunteerId(int volunteerId) {
        this.volunteerId = volunteerId;
        notifyPropertyChanged(207);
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
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(140);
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
    public String getVolunteerCode() {
        return volunteerCode;
    }

    public void setVolunteerCode(String volunteerCode) {
        this.volunteerCode = volunteerCode;
        notifyPropertyChanged(206);
    }
    @Bindable
    public String getHearUrl() {
        return hearUrl;
    }

    public void setHearUrl(String hearUrl) {
        this.hearUrl = hearUrl;
        notifyPropertyChanged(92);
    }

    /**
     * Rebuilds rather than caches: each call produces exactly three entries in a fixed order,
     * setup date, registered address, then service field, reading the current field values at that
     * moment, so a later setter call shows up only on the next read.
     */
    public List<ConditionName> getListConditions() {
        if (listConditions!=null){
            // Clearing keeps the same list object, so a caller still holding the earlier return
            // value sees the rebuilt entries, and repeated calls never pile up duplicates.
            listConditions.clear();
        }else {
            // Reached only after setListConditions(null); a new list is made so the adds below
            // cannot fail on null.
            listConditions=new ArrayList<>();
        }
        ConditionName conditionName=new ConditionName();
        conditionName.setTitle("成立日期");
        // The raw setupDate goes through StringXmlFormat.getYMD and its result becomes the entry
        // text.
        conditionName.setContent(StringXmlFormat.getYMD(getSetupDate()));
        conditionName.setImgName("professional_icon_conditions");
        listConditions.add(conditionName);
        ConditionName conditionName2=new ConditionName();
        conditionName2.setTitle("注册地址");
        // Province, city and district are joined by hyphens, but regAddress is appended with no
        // separator: values P, C, D and R give P-C-DR. A null part is written as the text null, as
        // Java string concatenation does.
        conditionName2.setContent(getPrvoince()+"-"+getCity()+"-"+getDistrict()+getRegAddress());
        conditionName2.setImgName("skills_icon_talent");
        listConditions.add(conditionName2);
        ConditionName conditionName3=new ConditionName();
        conditionName3.setTitle("服务领域");
        // No formatting is applied here, so the entry content is exactly serviceField, null
        // included.
        conditionName3.setContent(getServiceField());
        conditionName3.setImgName("service_icon_sector");
        listConditions.add(conditionName3);
        // Returns the stored list itself, not a copy, so a caller's changes to it last only until
        // the next call clears it.
        return listConditions;
    }



    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null String shows
        // as 'null' inside quotes.
        return "GroupDetails{" +
                "groupId=" + groupId +
                ", name='" + name + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", logo='" + logo + '\'' +
                ", times=" + times +
                ", volunteers=" + volunteers +
                ", activitys=" + activitys +
                ", liveness=" + liveness +
                ", demo='" + demo + '\'' +
                ", serviceField='" + serviceField + '\'' +
                ", setupDate='" + setupDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", regAddress='" + regAddress + '\'' +
                ", monitor='" + monitor + '\'' +
                ", parentCode='" + parentCode + '\'' +
                ", parentVerifyStatus=" + parentVerifyStatus +
                ", goodComment=" + goodComment +
                ", mediumComment=" + mediumComment +
                ", badComment=" + badComment +
                ", prvoince='" + prvoince + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", phone='" + phone + '\'' +
                ", waiteVerifers=" + waiteVerifers +
                ", waiteRecruits=" + waiteRecruits +
                ", role=" + role +
                ", volunteerId=" + volunteerId +
                ", realName='" + realName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", memberCode='" + memberCode + '\'' +
                ", volunteerCode='" + volunteerCode + '\'' +
                ", hearUrl='" + hearUrl + '\'' +
                '}';
    }
}
