/*
 * Builds one evaluation to send: three setters fill the sign-up id, the reviewer and the verdict,
 * and no getters exist, so only a serializer reads them back.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 对志愿者的评价
 */
public class VolunteerComment implements Serializable {

    private int activitySignId;
    // 评价人
    private String memberCode;
    // 2 好评 1 中评 -1 差评
    private int type;

    public void setActivitySignId(int activitySignId) {
        this.activitySignId = activitySignId;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
