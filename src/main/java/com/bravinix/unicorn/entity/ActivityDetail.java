/*
 * Serializable holder for one GroupActivity reference, exposed through a plain getter and setter.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

public class ActivityDetail implements Serializable {
    private GroupActivity activity;

    public GroupActivity getActivity() {
        return activity;
    }

    public void setActivity(GroupActivity activity) {
        this.activity = activity;
    }

}
