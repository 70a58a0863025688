/*
 * Four private int paging counts with no constructor or accessors; only serialization or
 * reflection reaches them.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 分页信息
 */
public class Page implements Serializable {

    private int pageNumber;
    private int pageSize;
    private int totalRow;
    private int totalPage;
}
