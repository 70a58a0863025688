/*
 * Wraps one list of OrgRecuritVerify entries, the items awaiting review according to its own
 * comment. There is no Page, so the list is taken as a whole.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.OrgRecuritVerify;

import java.io.Serializable;
import java.util.List;

/**
 * 等待审核
 */
public class OrgRecuritVerifyList implements Serializable {
    private List<OrgRecuritVerify> list;

    public List<OrgRecuritVerify> getList() {
        return list;
    }

    public void setList(List<OrgRecuritVerify> list) {
        this.list = list;
    }

    /**
     * Delegates to the list's toString, which prints "null" when unset.
     */
    @Override
    public String toString() {
        return "OrgRecuritVerifyList{" +
                "list=" + list +
                '}';
    }

}
