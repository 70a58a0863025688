/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.bravinix.unicorn.baoxian.beans;

public class GlobalInfo {
}
