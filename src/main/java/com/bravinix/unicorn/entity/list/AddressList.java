/*
 * Holds the address list from a data object, returned as the stored instance, not a copy.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.Address;

import java.io.Serializable;
import java.util.List;

/**
 * data {list:[Address]}
 */
public class AddressList implements Serializable {

    private List<Address> list;

    public List<Address> getList() {
        return list;
    }
}
