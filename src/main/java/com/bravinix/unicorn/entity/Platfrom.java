/*
 * Pairs an int id with a name, both read-only through getters, with no constructor or setters
 * here.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 挂靠平台
 */
public class Platfrom implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
