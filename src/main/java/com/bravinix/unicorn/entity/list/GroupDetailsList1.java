/*
 * Holds the evaluation list from a data object; getList hands back the stored list itself.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.GroupEvaluate;

import java.io.Serializable;
import java.util.List;

/**
 * data {list:[GroupEvaluate]}
 */
public class GroupDetailsList1 implements Serializable {

    private List<GroupEvaluate> list;

    public List<GroupEvaluate> getList() {
        return list;
    }
}
