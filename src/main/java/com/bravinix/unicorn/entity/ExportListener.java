/*
 * Requires only toString, which every class already inherits from Object.
 */
package com.bravinix.unicorn.entity;

public interface ExportListener {
    @Override
    String toString();
}
