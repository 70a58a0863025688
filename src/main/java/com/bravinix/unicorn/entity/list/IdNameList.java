/*
 * Wraps a list of IdName entries. Unlike several sibling holders, it neither implements
 * Serializable nor overrides toString.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.base.IdName;

import java.util.List;

public class IdNameList {
    private List<IdName> list;

    public List<IdName> getList() {
        return list;
    }

    public void setList(List<IdName> list) {
        this.list = list;
    }


}
