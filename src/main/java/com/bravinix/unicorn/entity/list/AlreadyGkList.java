/*
 * Wraps one list of AlreadyGk entries so it can travel as a single Serializable object. The list
 * is null until setList is called.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.AlreadyGk;

import java.io.Serializable;
import java.util.List;

/**
 * 志愿者活动场次列表
 */
public class AlreadyGkList implements Serializable {
    /**
     * No Page sits beside this list, so any paging has to happen elsewhere.
     */
    private List<AlreadyGk> list;

    public List<AlreadyGk> getList() {
        return list;
    }

    public void setList(List<AlreadyGk> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "AlreadyGkList{" +
                ", list=" + list +
                '}';
    }


}
