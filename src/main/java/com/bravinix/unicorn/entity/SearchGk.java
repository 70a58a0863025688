/*
 * Holds one selectable unit as a code and a name read from outside, plus a client-side click flag
 * that setClick toggles to mark selection.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 可挂靠的上级单位
 */
public class SearchGk implements Serializable {

    // 单位编号，提交时为 parentCode
    private String onepass;
    private String name;
    // 是否选中(客户端)
    private boolean click;

    public String getOnepass() {
        return onepass;
    }

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
