/*
 * Holds one page of GroupActivity entries along with the Page object that describes it. Both
 * fields are plain references set through setters and are null until assigned.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.entity.Page;

import java.io.Serializable;
import java.util.List;

/**
 * 分会查询举办活动列表
 */
public class GroupActivityList implements Serializable {
    /**
     * Kept separately from the list, so setting one does not update the other.
     */
    private Page page;
    private List<GroupActivity> list;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<GroupActivity> getList() {
        return list;
    }

    public void setList(List<GroupActivity> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "GroupActivityList{" +
                "page=" + page +
                ", list=" + list +
                '}';
    }
}
