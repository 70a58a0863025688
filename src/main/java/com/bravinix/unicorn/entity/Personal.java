/*
 * Bundles a volunteer, an insurance record and a list of groups in one Serializable object, with
 * plain accessors and no change notifications.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;
import java.util.List;

public class Personal implements Serializable{

    private Volunteer volunteerVO;
    private Insurance insurance;
    private List<MyGroups> groups;

    public Insurance getInsurance() {
        return insurance;
    }

    public void setInsurance(Insurance insurance) {
        this.insurance = insurance;
    }

    public Volunteer getVolunteerVO() {
        return volunteerVO;
    }

    public void setVolunteerVO(Volunteer volunteerVO) {
        this.volunteerVO = volunteerVO;
    }

    public List<MyGroups> getGroups() {
        return groups;
    }

    /**
     * Keeps the given list reference, so later edits to that list show through getGroups.
     */
    public void setGroups(List<MyGroups> groups) {
        this.groups = groups;
    }
}
