/*
 * Declares an empty utility class that has no members and no behavior.
 */
package com.bravinix.unicorn.utils;

public class ActivityUtils {

}
