/*
 * Carries a signed-up member's nickname and head image URL as read-only values, with no
 * constructor or setters filling them here.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 已报名的成员
 */
public class ApplysMember implements Serializable {

    private String nickName;
    private String headUrl;

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
