/*
 * Empty activity stub: no layout resource and an empty initialization step.
 */
package com.bravinix.unicorn.ui.org.activity;

import com.bravinix.unicorn.ui.base.BaseActivity;

public class AddTagActivity extends BaseActivity {
    @Override
    protected int inflateLayout() {
        return 0;
    }

    @Override
    protected void initialization() {

    }
}
