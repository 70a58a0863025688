/*
 * Helpers for picking items out of lists and for matching CodeName entries against a code string.
 * The code string may hold several codes separated by semicolons; the helpers either return the
 * matching names or set the click flag on the matching entries.
 */
package com.bravinix.unicorn.utils;

import com.bravinix.unicorn.entity.base.CodeName;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListUtils {

    /* 根据数组索引提取数据 */
    public static List getListByIndex(List list, List<Integer> select){
        // Returns the elements of list at the positions in select, in select's order; a repeated
        // index repeats its element, and an index out of range throws.
        List temp = new ArrayList();

        for(int i = 0; i < select.size(); i++){
            temp.add(list.get(select.get(i)));
        }

        return temp;
    }

    /* 根据code从code/name对应表中选取相对应的name */
    public static String getNameByCode(LinkedList<CodeName> linkedList, String code){
        String temp = "";

        if(code != null) {
            if (code != null && code.contains(";")) {
                // Names are collected in list order, not code order. For code "2;1" and entries
                // 1→A, 2→B, temp becomes ";A;B" before the separator is handled.
                String[] ids = code.split(";");
                for (CodeName vo : linkedList) {
                    for (String idss : ids) {
                        if (vo.getCode().equals(idss)) {
                            temp += ";" + vo.getName();
                        }
                    }
                }
                temp = StringUtils2.removeSeparator(temp, ";");
            } else {
                // With a single code the last matching entry wins; temp stays empty when no entry
                // matches or code is null.
                for (CodeName vo : linkedList) {
                    if (vo.getCode().equals(code)) {
                        temp = vo.getName();
                    }
                }
            }
        }

        return temp;
    }

    public static LinkedList<CodeName> getListWithCode(LinkedList<CodeName> linkedList, String code){
        // A null list yields a new empty list, and code is ignored.
        if(linkedList == null){
            linkedList = new LinkedList<CodeName>();
            return linkedList;
        }else {
            for (CodeName vo : linkedList) {
                // First clears the click flag on every entry, so that only the codes passed in
                // this call end up marked.
                vo.setClick(false);
                linkedList.set(linkedList.indexOf(vo), vo);
            }

            if (code != null) {
                // Marks every entry whose code equals one of the semicolon-separated codes. The
                // same list is changed in place and returned.
                if (code.contains(";")) {
                    String[] ids = code.split(";");
                    for (CodeName vo : linkedList) {
                        for (String idss : ids) {
                            if (vo.getCode().equals(idss)) {
                                vo.setClick(true);
                                linkedList.set(linkedList.indexOf(vo), vo);
                            }
                        }
                    }
                } else {
                    for (CodeName vo : linkedList) {
                        if (vo.getCode().equals(code)) {
                            vo.setClick(true);
                            linkedList.set(linkedList.indexOf(vo), vo);
                        }
                    }
                }
            }
        }

        return linkedList;
    }


}
