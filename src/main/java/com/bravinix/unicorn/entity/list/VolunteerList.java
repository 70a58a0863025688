/*
 * Holds the volunteer list from a data object, returned as the stored instance.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.Volunteer;

import java.io.Serializable;
import java.util.List;

/**
 * data {list:[Volunteer]}
 */
public class VolunteerList implements Serializable {

    private List<Volunteer> list;

    public List<Volunteer> getList() {
        return list;
    }
}
