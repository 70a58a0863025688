/*
 * Wraps one list of Platfrom entries so it can be passed as a single Serializable object. The list
 * is null until set.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.Platfrom;

import java.io.Serializable;
import java.util.List;

public class PlatfromList implements Serializable {
    private List<Platfrom> list;

    public List<Platfrom> getList() {
        return list;
    }

    public void setList(List<Platfrom> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PlatfromList{" +
                ", list=" + list +
                '}';
    }

}
