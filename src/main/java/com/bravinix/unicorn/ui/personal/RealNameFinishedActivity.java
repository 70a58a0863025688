/*
 * Shows the real-name verification-finished screen, whose only control is a title bar with a left
 * icon that closes the activity.
 */
package com.bravinix.unicorn.ui.personal;

import android.view.View;

import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityRealNameFinishedBinding;

public class RealNameFinishedActivity extends BaseActivity<ActivityRealNameFinishedBinding> {
    @Override
    protected int inflateLayout() {
        return R.layout.activity_real_name_finished;
    }

    @Override
    protected void initialization() {
        // The left image is an app icon mipmap, and tapping it only finishes this activity,
        // returning to the previous screen.
        TitleBuilder titleBuilder = new TitleBuilder(this)
                .setLeftImage(R.mipmap.android_144)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        titleBuilder.build();
    }
}
