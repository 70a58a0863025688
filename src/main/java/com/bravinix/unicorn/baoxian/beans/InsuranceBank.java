/*
 * One bank with the names of its branches, both settable so that a parsed bank list can be built
 * up entry by entry.
 */
package com.bravinix.unicorn.baoxian.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 银行及其支行
 */
public class InsuranceBank implements Serializable {

    private String name;
    // 支行
    private List<String> parts;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getParts() {
        return parts;
    }

    public void setParts(List<String> parts) {
        this.parts = parts;
    }
}
