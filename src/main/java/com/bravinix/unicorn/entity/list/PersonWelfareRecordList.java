/*
 * Holds five int counters together with a Page and a list of ActivitySign entries. The counters
 * are independent fields with no check between them or against the list size, and each reads 0
 * when never set.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.ActivitySign;
import com.bravinix.unicorn.entity.Page;

import java.io.Serializable;
import java.util.List;

/**
 * 我的公益记录列表
 */
public class PersonWelfareRecordList implements Serializable{

    /**
     * "VTimes":1,
     * "Times":2,
     * "monthTimes":10,
     * "allTimes":10,
     * "yearTimes":20
     */
    private int VTimes;
    /**
     * These capitalised field names match the keys in the sample above letter for letter, and the
     * accessor names getVTimes and getTimes follow the same capitals.
     */
    private int Times;
    private int monthTimes;
    private int allTimes;
    private int yearTimes;

    private Page page;
    /**
     * This field has the same name as its element type. Java allows that because the type position
     * resolves to the class, but in expressions inside this class the name refers to the field.
     */
    private List<ActivitySign> ActivitySign;

    public int getVTimes() {
        return VTimes;
    }

    public void setVTimes(int VTimes) {
        this.VTimes = VTimes;
    }

    public int getTimes() {
        return Times;
    }

    /**
     * No "this." is needed here, because the parameter differs from the field only in case.
     */
    public void setTimes(int times) {
        Times = times;
    }

    public int getMonthTimes() {
        return monthTimes;
    }

    public void setMonthTimes(int monthTimes) {
        this.monthTimes = monthTimes;
    }

    public int getAllTimes() {
        return allTimes;
    }

    public void setAllTimes(int allTimes) {
        this.allTimes = allTimes;
    }

    public int getYearTimes() {
        return yearTimes;
    }

    public void setYearTimes(int yearTimes) {
        this.yearTimes = yearTimes;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<ActivitySign> getActivitySign() {
        return ActivitySign;
    }

    /**
     * As in setTimes, the assignment reaches the field because the parameter name starts in lower
     * case.
     */
    public void setActivitySign(List<ActivitySign> activitySign) {
        ActivitySign = activitySign;
    }
}
