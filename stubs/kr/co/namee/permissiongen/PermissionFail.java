/*
 * Stand-in for the PermissionGen library's annotation (kr.co.namee.permissiongen), written from the
 * app's calls: marks the no-argument method that PermissionGen calls when a permission asked with
 * this request code is refused.
 */
package kr.co.namee.permissiongen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionFail {
    int requestCode();
}
