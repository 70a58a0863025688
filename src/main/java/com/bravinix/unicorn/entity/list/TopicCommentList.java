/*
 * Holds the comment list from a data object; getList returns the stored list, null if unset.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.TopicComment;

import java.io.Serializable;
import java.util.List;

/**
 * data {list:[TopicComment]}
 */
public class TopicCommentList implements Serializable {

    private List<TopicComment> list;

    public List<TopicComment> getList() {
        return list;
    }
}
