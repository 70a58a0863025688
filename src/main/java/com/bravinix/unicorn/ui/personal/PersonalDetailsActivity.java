package com.bravinix.unicorn.ui.personal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Personal;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityPersonalDetailsBinding;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * A volunteer's details (extra "memberCode"). With a pending join request (extra "id" = its
 * groupVolunteerId, not -1) the bottom buttons pass or reject it and the screen returns RESULT_OK.
 */
public class PersonalDetailsActivity extends BaseActivity<ActivityPersonalDetailsBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private String memberCode;
    private int groupVolunteerId;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_personal_details;
    }

    @Override
    protected void initialization() {
        memberCode = getIntent().getStringExtra("memberCode");
        groupVolunteerId = getIntent().getIntExtra("id", -1);
        getBinding().bottomll.setVisibility(groupVolunteerId == -1 ? View.GONE : View.VISIBLE);
        getBinding().containerSwipe.setOnRefreshListener(this);
        getBinding().containerSwipe.post(new Runnable() {
            @Override
            public void run() {
                getBinding().containerSwipe.setRefreshing(true);
            }
        });
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void getData() {
        DataSourceUtil.getInstance(getActivity()).getVolunteerInfo(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                getBinding().containerSwipe.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                getBinding().containerSwipe.setRefreshing(false);
                showToastDefault("网络中断，请检查您的网络状态");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 0) {
                    HttpResult<Personal> personal = HttpResult.fromJson(httpResult.toJson(Personal.class), Personal.class);
                    Volunteer volunteer = personal.getData().getVolunteerVO();
                    getBinding().setBean(volunteer);
                } else {
                    showToastDefault(httpResult.getMessage());
                }
            }
        }, memberCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIV:
                finish();
                break;
            case R.id.passBtn:
                verify(2);
                break;
            case R.id.rejectBtn:
                verify(-1);
                break;
        }
    }

    /**
     * Decides the join request: status 2 passes, -1 rejects.
     */
    private void verify(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupVolunteerId", groupVolunteerId);
        map.put("memberCode", memberCode);
        map.put("status", status);
        DataSourceUtil.getInstance(getActivity()).verifyGroupVolunteer(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                showToastDefault(httpResult.getMessage());
                if (httpResult.getCode() == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, getActivity()), map);
    }
}
