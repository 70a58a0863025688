package com.bravinix.unicorn.baoxian;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivitySubmitSuccessBinding;

/**
 * Shown once AffirmInfoActivity has submitted a claim. Leaving it (the button, the title's back or
 * the back key) returns to the claims list, reopened so that it shows the new claim status, and
 * closes the claim screens in between.
 */
public class SubmitSuccessActivity extends BaseActivity<ActivitySubmitSuccessBinding> {

    @Override
    protected int inflateLayout() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity()).setTitleText("提交成功")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backToClaims();
                    }
                }).build();
        getBinding().backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToClaims();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToClaims();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backToClaims() {
        Intent intent = new Intent(getActivity(), InsuranceClaimActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
