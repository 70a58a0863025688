/*
 * Shows a fixed help page with a built title bar. Its left image closes the screen, and its
 * right-hand text shows a spinner dialog for two seconds. The dialog is created once in
 * initialization and reused on every press of the right-hand text.
 */
package com.bravinix.unicorn.ui.personal;

import android.app.ProgressDialog;
import android.os.SystemClock;
import android.view.View;

import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;

public class DescriptionActivity extends BaseActivity {

    ProgressDialog dialog;
    @Override
    protected int inflateLayout() {
        return R.layout.activity_description;
    }
    @Override
    protected void initialization() {
        // Created once, so repeated presses show the same dialog instead of stacking new ones.
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在加载...");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        new TitleBuilder(this)
                .setTitleText("公益钱包使用说明")
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DescriptionActivity.this.finish();
                    }
                })
                .setRightText("刷新")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The sleep runs on a new thread, so the UI thread is not blocked
                                // during the 2000 ms the spinner stays up.
                                SystemClock.sleep(2000);
                                dialog.cancel();
                            }
                        }).start();
                    }
                })
                .build();

    }


}
