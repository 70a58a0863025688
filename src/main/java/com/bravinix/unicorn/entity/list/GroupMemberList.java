/*
 * Holds the member list from a data object; getList returns the same stored instance on each call.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.GroupMember;

import java.io.Serializable;
import java.util.List;

/**
 * data {list:[GroupMember]}
 */
public class GroupMemberList implements Serializable {

    private List<GroupMember> list;

    public List<GroupMember> getList() {
        return list;
    }
}
