/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravinix.unicorn.dagger.components;

public class AppComponent {
}
