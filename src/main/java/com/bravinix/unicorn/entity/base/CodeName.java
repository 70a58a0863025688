/*
 * Pairs a code and a name, fixed by the constructor, with a mutable click flag for client-side
 * selection; only the flag can change afterwards.
 */
package com.bravinix.unicorn.entity.base;

import java.io.Serializable;

/**
 * 编码和名称(字典项)
 */
public class CodeName implements Serializable {

    private String code;
    private String name;
    // 是否选中(客户端)
    private boolean click;

    public CodeName(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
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
