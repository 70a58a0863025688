/*
 * Holds one image string, readable through getImg and never assigned by this class.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 启动页的节日图片
 */
public class Festival implements Serializable {

    private String img;

    public String getImg() {
        return img;
    }
}
