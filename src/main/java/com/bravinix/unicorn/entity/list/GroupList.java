/*
 * Holds the group list from a data object and returns the stored list itself.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.Group;

import java.io.Serializable;
import java.util.List;

/**
 * data {list:[Group]}
 */
public class GroupList implements Serializable {

    private List<Group> list;

    public List<Group> getList() {
        return list;
    }
}
