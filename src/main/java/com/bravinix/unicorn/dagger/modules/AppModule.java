/*
 * Empty public class: no fields, constructors or methods are declared.
 */
package com.bravinix.unicorn.dagger.modules;

public class AppModule {
}
