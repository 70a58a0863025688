/*
 * Holds one comment's author nickname, head image URL, text and time as bindable, read-only
 * strings; with no setters, no change is ever notified.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.volunteer.up.BR;

import java.io.Serializable;

/**
 * 话题评论
 */
public class TopicComment extends BaseObservable implements Serializable {

    private String nickName;
    private String headUrl;
    // 评论内容
    private String demo;
    private String createTime;

    @Bindable
    public String getNickName() {
        return nickName;
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    @Bindable
    public String getDemo() {
        return demo;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }
}
