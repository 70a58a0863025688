/*
 * Bundles one GroupActivity with a Page and a list of GroupEvaluate entries, which its own comment
 * calls diary entries. There are no checks and no toString override, so printing it shows the
 * default class-and-hash form.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.entity.GroupEvaluate;
import com.bravinix.unicorn.entity.Page;

import java.io.Serializable;
import java.util.List;

/**
 * 日志列表
 */
public class ActivityDiaryList implements Serializable {
    /**
     * This field holds a single activity object rather than a list, and it sits beside the paged
     * entries.
     */
    private GroupActivity activityVO;
    private Page page;
    private List<GroupEvaluate> list;

    public GroupActivity getActivityVO() {
        return activityVO;
    }

    public void setActivityVO(GroupActivity activityVO) {
        this.activityVO = activityVO;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<GroupEvaluate> getList() {
        return list;
    }

    public void setList(List<GroupEvaluate> list) {
        this.list = list;
    }
}
