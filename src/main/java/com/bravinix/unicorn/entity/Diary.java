/*
 * Collects a summary's fields for submission: content goes in through setters only, while the
 * upload bookkeeping fields also have getters, so a caller can track which local picture is being
 * sent and under which notification.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 发布的活动总结(评价)
 */
public class Diary implements Serializable {

    /**
     * memberCode, activityCode, message, type and imgs have setters but no getters, so only a
     * serializer or reflection reads them back.
     */
    private String memberCode;
    private String activityCode;
    private String message;
    // 2 好评 1 中评 -1 差评
    private int type;
    // 图片地址，以";"分隔
    private String imgs;
    // 待上传的本地图片，以";"分隔
    private String uploadImgs;
    private String currentImg;
    // 上传进度通知的编号
    private int notificationId;

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
