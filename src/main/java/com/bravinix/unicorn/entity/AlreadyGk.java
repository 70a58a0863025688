/*
 * Holds a parent code and name, a platform id and name, and a status in an observable,
 * serializable bean. Each setter stores its value then notifies a fixed id, and toString prints
 * all five fields.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class AlreadyGk extends BaseObservable implements Serializable {
    private String parentCode;
    private String parentName;
    private String platformId;
    private String platformName;
    private int status;

    @Bindable
    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
        notifyPropertyChanged(151);
    }

    @Bindable
    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
        notifyPropertyChanged(152);
    }

    @Bindable
    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
        notifyPropertyChanged(157);
    }

    @Bindable
    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
        notifyPropertyChanged(158);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Uses id 190, the same as ActivityDetails.setStatus, since both are named status.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(190);
    }

    /**
     * Strings are quoted and status is not; an unset bean prints as AlreadyGk{parentCode='null',
     * parentName='null', platformId='null', platformName='null', status=0}, so a null field can't
     * be told from the text null.
     */
    @Override
    public String toString() {
        return "AlreadyGk{" +
                "parentCode='" + parentCode + '\'' +
                ", parentName='" + parentName + '\'' +
                ", platformId='" + platformId + '\'' +
                ", platformName='" + platformName + '\'' +
                ", status=" + status +
                '}';
    }
}
