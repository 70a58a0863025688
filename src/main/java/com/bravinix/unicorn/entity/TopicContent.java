/*
 * Holds one content segment as a type string and an untyped value; because value is an Object,
 * callers cast it after checking type.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 话题内容的一段：type 为 text 或 img
 */
public class TopicContent implements Serializable {

    private String type;
    private Object value;

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
