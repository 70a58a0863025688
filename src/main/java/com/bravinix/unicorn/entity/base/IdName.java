/*
 * Pairs an int id with a name, both read-only through getters and never set by this class.
 */
package com.bravinix.unicorn.entity.base;

import java.io.Serializable;

/**
 * id和名称(标签)
 */
public class IdName implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
