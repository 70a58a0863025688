/*
 * Holds a list of ClaimFromBH entries together with two totals, hours and score. The totals are
 * set on their own and are not computed from the list, so nothing here keeps them in step with its
 * entries.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.ClaimFromBH;

import java.io.Serializable;
import java.util.List;

/**
 * 服务时数列表
 */
public class ClaimFromBHList implements Serializable {
    /**
     * The totals are Strings, not numbers, so this class does no arithmetic, parsing or formatting
     * on them, and any text is accepted.
     */
    private String totalServiceHours;
    private String totalServiceScore;
    private List<ClaimFromBH> list;

    public String getTotalServiceHours() {
        return totalServiceHours;
    }

    public void setTotalServiceHours(String totalServiceHours) {
        this.totalServiceHours = totalServiceHours;
    }

    public String getTotalServiceScore() {
        return totalServiceScore;
    }

    public void setTotalServiceScore(String totalServiceScore) {
        this.totalServiceScore = totalServiceScore;
    }

    public List<ClaimFromBH> getList() {
        return list;
    }

    public void setList(List<ClaimFromBH> list) {
        this.list = list;
    }

    /**
     * The two totals are wrapped in single quotes so that an empty string stays visible; the list
     * is not quoted.
     */
    @Override
    public String toString() {
        return "ClaimFromBHList{" +
                "totalServiceHours='" + totalServiceHours + '\'' +
                ", totalServiceScore='" + totalServiceScore + '\'' +
                ", list=" + list +
                '}';
    }

}
