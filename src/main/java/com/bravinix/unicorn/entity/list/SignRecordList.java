/*
 * Holds the sign record list from a data object; getList returns it without copying.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.SignRecord;

import java.io.Serializable;
import java.util.List;

/**
 * data {list:[SignRecord]}
 */
public class SignRecordList implements Serializable {

    private List<SignRecord> list;

    public List<SignRecord> getList() {
        return list;
    }
}
