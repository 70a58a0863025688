/*
 * Collects an activity's fields before it is published or changed. Most fields have only setters
 * and are filled one by one from the form, to be sent as a whole; the getters cover the code,
 * name, description, the images still to upload, the current image, the group and the notification
 * id. Being Serializable, the whole object can travel in an Intent extra.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 发布或修改活动时提交的活动
 */
public class ActivityVO implements Serializable {

    // 修改时的活动编号
    private String activityCode;
    private String name;
    private String demo;
    // 图片地址，以";"分隔
    private String imgs;
    // 待上传的本地图片，以";"分隔
    private String uploadImgs;
    private String currentImg;
    // yyyy-MM-dd HH:mm
    private String startTime;
    private String endTime;
    // 1 单日 3 周期
    private int type;
    // 周期活动的星期，如"1;3;5"
    private String weekDay;
    private String skill;
    private String tags;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Coordinates default to 0.0 when they are never set, and 0.0 is an actual position rather
     * than a marker for unset.
     */
    private double lng;
    private double lat;
    // 0 为不限
    private int needs;
    // 签到范围(米)，-1 为不限
    private int scope;
    // 负责人
    private String monitorMemberCode;
    // 发布人
    private String crateUseMemberCode;
    private String groupCode;
    // 上传进度通知的编号
    private int notificationId;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getUploadImgs() {
        return uploadImgs;
    }

    public void setUploadImgs(String uploadImgs) {
        this.uploadImgs = uploadImgs;
    }

    public String getCurrentImg() {
        return currentImg;
    }

    public void setCurrentImg(String currentImg) {
        this.currentImg = currentImg;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Here 0 means no limit, while for scope the no-limit value is -1, so the two fields mark no
     * limit differently.
     */
    public void setNeeds(int needs) {
        this.needs = needs;
    }

    /**
     * The range is in metres and -1 lifts the limit, so 0 is a real range of zero metres, not no
     * limit.
     */
    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setMonitorMemberCode(String monitorMemberCode) {
        this.monitorMemberCode = monitorMemberCode;
    }

    public void setCrateUseMemberCode(String crateUseMemberCode) {
        this.crateUseMemberCode = crateUseMemberCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public int getNotificationId() {
        return notificationId;
    }

    /**
     * The same id lets later progress updates replace one notification instead of posting new
     * ones.
     */
    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
