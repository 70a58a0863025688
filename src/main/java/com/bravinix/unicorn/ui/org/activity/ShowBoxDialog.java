/*
 * Shows a dialog-sized screen with two buttons, one to open a related screen and one to close. It
 * is driven by a GroupActivity and a "type" read from the intent in onCreate. The detail button
 * opens either the management screen for that activity or the activity list of its group,
 * depending on type. Any click ends with finish. Page start and end are reported to MobclickAgent
 * on resume and pause.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.volunteer.up.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 弹窗
 */
public class ShowBoxDialog extends Activity implements View.OnClickListener {
    private TextView detailActBtn;
    private TextView cancelBtn;
    private GroupActivity vo;
    private View view;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        vo = (GroupActivity) data.getSerializableExtra("activity");
        type = data.getStringExtra("type");
        view = LayoutInflater.from(this).inflate(R.layout.dialog_show_box, null);
        // The content is 90% of the screen width, so a 1080-pixel-wide screen gives 972. The
        // height wraps the content.
        int width = (int) (DeviceUtils.getScreenPix(this).widthPixels * 0.90);
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        detailActBtn = (TextView) view.findViewById(R.id.detailActBtn);
        cancelBtn = (TextView) view.findViewById(R.id.cancelBtn);

        detailActBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detailActBtn:
                Intent intent;
                // Only type "1" opens the management screen, keyed by activity code. Any other
                // value, including a missing extra, opens the group's activity list keyed by group
                // code.
                if ("1".equals(type)) {
                    intent = new Intent(this, ActivityMagagerActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("activityCode", vo.getActivityCode());
                } else {
                    intent = new Intent(this, OrgActivityListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("groupCode", vo.getGroupCode());
                }
                startActivity(intent);
                break;
            case R.id.cancelBtn:
                break;
        }
        // Runs after either button, so this screen always closes once a button is pressed.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ShowBoxDialog"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShowBoxDialog"); // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);
    }
}
