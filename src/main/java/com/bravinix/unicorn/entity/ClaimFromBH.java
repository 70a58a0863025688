/*
 * Describes one service record as bindable read-only strings; every getter carries @Bindable, but
 * with no setters nothing ever calls notifyPropertyChanged, so bound views see only the values
 * present when they bind.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.volunteer.up.BR;

import java.io.Serializable;

/**
 * 可申请保险理赔的服务记录
 */
public class ClaimFromBH extends BaseObservable implements Serializable {

    // 服务记录编号
    private String recordId;
    private String activityName;
    // yyyyMMdd HHmmss
    private String activityStartPeriod;
    // yyyyMMdd HHmmss
    private String activityEndPeriod;
    /**
     * Service hours stay a String, so any sum or comparison needs the caller to parse it first.
     */
    private String serviceHours;
    // 空 未理赔，"0".."4" 理赔状态，"3" 补充资料
    private String claimStatus;

    @Bindable
    public String getRecordId() {
        return recordId;
    }

    @Bindable
    public String getActivityName() {
        return activityName;
    }

    @Bindable
    public String getActivityStartPeriod() {
        return activityStartPeriod;
    }

    @Bindable
    public String getActivityEndPeriod() {
        return activityEndPeriod;
    }

    @Bindable
    public String getServiceHours() {
        return serviceHours;
    }

    @Bindable
    public String getClaimStatus() {
        return claimStatus;
    }
}
