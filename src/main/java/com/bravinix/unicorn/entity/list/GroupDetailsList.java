/*
 * Bundles one Group with its list of GroupEvaluate entries. There is no toString override, so
 * printing it gives Object's default class-and-hash text.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.entity.GroupEvaluate;

import java.io.Serializable;
import java.util.List;

/**
 * 分会详情
 */
public class GroupDetailsList implements Serializable {
    private List<GroupEvaluate> diaries; //评价内容
    private Group group; //分会综合信息

    public List<GroupEvaluate> getDiaries() {
        return diaries;
    }

    public void setDiaries(List<GroupEvaluate> diaries) {
        this.diaries = diaries;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

}
