/*
 * Wraps one list of SearchGk entries so it can be passed as a single Serializable object. The list
 * stays null until setList stores a reference.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.SearchGk;

import java.io.Serializable;
import java.util.List;

/**
 * 志愿招募活动场次搜索列表
 */
public class SearchGkList implements Serializable {
    private List<SearchGk> list;

    public List<SearchGk> getList() {
        return list;
    }

    public void setList(List<SearchGk> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "SearchGkList{" +
                ", list=" + list +
                '}';
    }
}
