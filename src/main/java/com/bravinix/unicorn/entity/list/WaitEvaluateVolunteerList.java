/*
 * Carries one page of WaitEvaluateVolunteer entries with its Page object. Both are plain
 * references kept exactly as set, so the Page is never derived from the list size.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.Page;
import com.bravinix.unicorn.entity.WaitEvaluateVolunteer;

import java.io.Serializable;
import java.util.List;

/**
 * 等待评价志愿者列表
 */
public class WaitEvaluateVolunteerList implements Serializable {
    private Page page;
    private List<WaitEvaluateVolunteer> list;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<WaitEvaluateVolunteer> getList() {
        return list;
    }

    public void setList(List<WaitEvaluateVolunteer> list) {
        this.list = list;
    }

    /**
     * Prints the page before the list, each through its own toString.
     */
    @Override
    public String toString() {
        return "WaitEvaluateVolunteerList{" +
                "page=" + page +
                ", list=" + list +
                '}';
    }
}
