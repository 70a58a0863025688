/*
 * Represents one posted evaluation for display; its getters expose the values to data binding, and
 * none has a setter, so no change notification is ever raised.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.volunteer.up.BR;

import java.io.Serializable;

/**
 * 一条活动总结(评价)
 */
public class GroupEvaluate extends BaseObservable implements Serializable {

    private String activityCode;
    private String activityName;
    private String createTime;
    private String headUrl;
    private String nickName;
    private String message;
    // 图片地址，以";"分隔
    private String imgs;

    @Bindable
    public String getActivityCode() {
        return activityCode;
    }

    @Bindable
    public String getActivityName() {
        return activityName;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public String getMessage() {
        return message;
    }

    @Bindable
    public String getImgs() {
        return imgs;
    }
}
