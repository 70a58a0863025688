/*
 * Holds one activity sign record as a serializable observable bean: its name, start and end dates,
 * times, tags and three totals. Each setter except setRecordId stores its value and then calls
 * notifyPropertyChanged with a fixed id. Bound views then re-read that value through the @Bindable
 * getter.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class ActivitySign extends BaseObservable implements Serializable {
    private int recordId;
    private String activityName;
    private String activityStartDate;
    private String activityEndDate;
    private int times;
    private String tags;
    private int allTimes;
    private int yearTimes;
    private int monthTime;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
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
    public String getActivityStartDate() {
        return activityStartDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getActivityEndDate() {
        return activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
        notifyPropertyChanged(6);
    }

    @Bindable
    public int getTimes() {
        return times;
    }

    /**
     * Fires 199, and setTags below fires 197: the same ids ActivityDetails uses for its times and
     * tags, because the id follows the property name across classes.
     */
    public void setTimes(int times) {
        this.times = times;
        notifyPropertyChanged(199);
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
    public int getAllTimes() {
        return allTimes;
    }

    public void setAllTimes(int allTimes) {
        this.allTimes = allTimes;
        notifyPropertyChanged(26);
    }

    @Bindable
    public int getYearTimes() {
        return yearTimes;
    }

    public void setYearTimes(int yearTimes) {
        this.yearTimes = yearTimes;
        notifyPropertyChanged(216);
    }

    @Bindable
    public int getMonthTime() {
        return monthTime;
    }

    /**
     * monthTime is singular while allTimes and yearTimes are plural; the getter and setter names
     * follow it, and its id is 134.
     */
    public void setMonthTime(int monthTime) {
        this.monthTime = monthTime;
        notifyPropertyChanged(134);
    }
}
