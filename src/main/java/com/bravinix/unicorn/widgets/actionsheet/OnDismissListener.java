/*
 * Callback taking one untyped Object, which implementers must cast themselves.
 */
package com.bravinix.unicorn.widgets.actionsheet;

public interface OnDismissListener {
    void onDismiss(Object object);
}
