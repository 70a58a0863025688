/*
 * Holds the home or search item list from a data object, returned uncopied.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.Index;

import java.io.Serializable;
import java.util.List;

/**
 * data {list:[Index]}
 */
public class IndexList implements Serializable {

    private List<Index> list;

    public List<Index> getList() {
        return list;
    }
}
