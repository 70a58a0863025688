/*
 * Pairs one ActivityDetails with the list of ApplysMember entries signed up for it. The class
 * holds data only: each setter stores the reference it is given and each getter returns that same
 * reference, so both fields stay null until set.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.ActivityDetails;
import com.bravinix.unicorn.entity.ApplysMember;

import java.io.Serializable;
import java.util.List;

/**
 * 报名成员列表
 */
public class ActivityDetailsList implements Serializable {
    private List<ApplysMember> applys;
    private ActivityDetails activity;

    public List<ApplysMember> getApplys() {
        return applys;
    }

    public void setApplys(List<ApplysMember> applys) {
        this.applys = applys;
    }

    public ActivityDetails getActivity() {
        return activity;
    }

    public void setActivity(ActivityDetails activity) {
        this.activity = activity;
    }

    /**
     * The text is built from each field's own toString, and a null field prints as "null".
     */
    @Override
    public String toString() {
        return "ActivityDetailsList{" +
                "applys=" + applys +
                ", activity=" + activity +
                '}';
    }

}
