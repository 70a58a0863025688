/*
 * Wraps the list under a response's data object; getList returns the stored list itself, null if
 * it was never filled.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.ActivityRecuritVerify;

import java.io.Serializable;
import java.util.List;

/**
 * data {list:[ActivityRecuritVerify]}
 */
public class ActivityRecuritVerifyList implements Serializable {

    private List<ActivityRecuritVerify> list;

    public List<ActivityRecuritVerify> getList() {
        return list;
    }
}
