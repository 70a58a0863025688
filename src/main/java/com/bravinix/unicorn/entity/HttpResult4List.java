package com.bravinix.unicorn.entity;

import java.util.List;

/**
 * 功能说明：data 为列表的返回结构 {code, message, data:[...]}
 */
public class HttpResult4List<T> {

    private int code;
    private String message;
    private List<T> data;
}
