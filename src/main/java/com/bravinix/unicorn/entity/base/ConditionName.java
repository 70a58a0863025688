/*
 * Holds a condition's title, content and icon name as three plain string properties with getters
 * and setters and no change notification, so callers can build or edit one freely.
 */
package com.bravinix.unicorn.entity.base;

import java.io.Serializable;

/**
 * 条件(标题、内容、图标名)
 */
public class ConditionName implements Serializable {

    private String title;
    private String content;
    // 本地图标的名称
    private String imgName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }
}
