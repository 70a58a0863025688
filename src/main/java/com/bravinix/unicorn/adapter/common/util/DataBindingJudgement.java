/*
 * Detects once, when the class loads, whether the DataBinding ObservableList class can be found on
 * the classpath, and exposes that answer as a constant flag.
 */
package com.bravinix.unicorn.adapter.common.util;

/**
 * 判断是否支持Android DataBinding
 */
public class DataBindingJudgement {
    public static final boolean SUPPORT_DATABINDING;

    static {
        boolean hasDependency = false;
        try {
            Class.forName("android.databinding.ObservableList");
            hasDependency = true;
        } catch (ClassNotFoundException e) {
            // DataBinding library not on the classpath
        }
        SUPPORT_DATABINDING = hasDependency;
    }
}
