/*
 * Models a topic for data binding: every field has a @Bindable getter and none has a setter, so
 * bound views never receive a change notification from it.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.bravinix.volunteer.up.BR;

import java.io.Serializable;

/**
 * 话题
 */
public class Topic extends BaseObservable implements Serializable {

    private int id;
    private String code;
    private String title;
    private String intro;
    private String background;
    // JSON 数组 [{"type":"text"|"img","value":...}]
    private String content;
    private String createTime;
    private int participants;
    // 点赞数
    private int goods;

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getIntro() {
        return intro;
    }

    @Bindable
    public String getBackground() {
        return background;
    }

    /**
     * content is a raw JSON string whose elements use the same type and value keys as
     * TopicContent, so a caller parses it before showing any part.
     */
    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public int getParticipants() {
        return participants;
    }

    @Bindable
    public int getGoods() {
        return goods;
    }
}
