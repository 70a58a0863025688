/*
 * Lets the user rate one waiting volunteer, passed in as the "data" extra, by choosing good,
 * middle or bad in a radio group and then submitting. The chosen rating lives in the type field:
 * the radio listener updates it and capsuleObj reads it at submit time. A successful submit sets
 * RESULT_OK and closes the screen, which the list screen uses to reload.
 */
package com.bravinix.unicorn.ui.org;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.VolunteerComment;
import com.bravinix.unicorn.entity.WaitEvaluateVolunteer;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityEvaluateVolunteerDetailBinding;

public class EvaluateVolunteerDeatilsActivity extends BaseActivity<ActivityEvaluateVolunteerDetailBinding>
        implements View.OnClickListener {
    private WaitEvaluateVolunteer data;
    /**
     * Rating code sent to the server: 2 for good (the default before any tap), 1 for middle and -1
     * for bad.
     */
    private int type = 2;
    private RadioGroup radioGroup;
    private RadioButton midRB;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_evaluate_volunteer_detail;
    }

    @Override
    protected void initialization() {
        getBinding().backBtn.setOnClickListener(this);
        getBinding().submitBtn.setOnClickListener(this);

        // Requires the "data" extra put by the list screen. Without any extras, getExtras returns
        // null and this line throws.
        data = (WaitEvaluateVolunteer) getIntent().getExtras().getSerializable("data");
        getBinding().setBean(data);
        // inDistance is divided by 1000 before formatting, so 2500 gives 2.5.
        getBinding().setDistance("距离活动地点" + StringXmlFormat.formatNumber(data.getInDistance() / 1000d) + "公里");

        radioGroup = getBinding().radioGroup;
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids not listed here leave type unchanged.
                switch (checkedId) {
                    case R.id.goodRB:
                        type = 2;
                        break;
                    case R.id.midRB:
                        type = 1;
                        break;
                    case R.id.badRB:
                        type = -1;
                        break;
                }
            }
        });

        midRB = getBinding().midRB;
        // spread the three rating buttons evenly across the screen width
        int btpW = BitmapFactory.decodeResource(getResources(), R.mipmap.empty_evaluation_default).getWidth();
        // Splits the leftover width into four gaps around three icons of equal width. For example,
        // a 1080-pixel screen with 200-pixel icons gives (1080 - 600) / 4 = 120. The margin is set
        // on both sides of the middle button only.
        int margin = (DeviceUtils.getScreenPix(getActivity()).widthPixels - btpW * 3) / 4;
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, 0, margin, 0);
        midRB.setLayoutParams(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.submitBtn:
                VolunteerComment vc = capsuleObj();
                DataSourceUtil.getInstance(getActivity()).commentVolunteer(new ProgressSubscriber<HttpResult>(new SubscriberOnNextListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Only a zero code reports OK and closes the screen. The server message is
                        // shown in both cases, so a failure is explained to the user.
                        if (httpResult.getCode() == 0) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        ToastUtil.show(httpResult.getMessage());
                    }
                }, getActivity()), vc);
                break;
        }
    }

    /**
     * Builds the request from the sign-up id of the volunteer being rated, the member code of the
     * volunteer stored by SPUtils, and the current rating.
     */
    private VolunteerComment capsuleObj() {
        VolunteerComment vc = new VolunteerComment();
        vc.setActivitySignId(data.getActivitySignId());
        vc.setMemberCode(SPUtils.getVolunteer().getMemberCode());
        vc.setType(type);
        return vc;
    }
}
