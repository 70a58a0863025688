/*
 * getListRepos hands back a fresh, empty HashMap on each call, whatever string it is given.
 */
package com.bravinix.unicorn.utils.retrofit;

import java.util.HashMap;
import java.util.Map;

public class JsonUtils {
    public static Map getListRepos(String result) {
        Map map = new HashMap<String, Object>();
        return map;
    }




}
