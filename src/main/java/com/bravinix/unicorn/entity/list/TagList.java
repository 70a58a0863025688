/*
 * Holds two separate IdName lists, one named SysTag and one named list. Neither is Serializable,
 * and nothing merges or checks them against each other.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.base.IdName;

import java.util.List;

public class TagList {

    /**
     * Because of the capital letter, the setter assigns it without "this.".
     */
    private List<IdName> SysTag;
    private List<IdName> list;

    public List<IdName> getSysTag() {
        return SysTag;
    }

    public void setSysTag(List<IdName> sysTag) {
        SysTag = sysTag;
    }

    public List<IdName> getList() {
        return list;
    }

    public void setList(List<IdName> list) {
        this.list = list;
    }


}
