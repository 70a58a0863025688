/*
 * Data-binding adapters that attach click handlers to views from layout attributes. The click
 * handler picks its action from the runtime type of the bound object. A GroupMember or
 * OrgRecuritVerify sends an approval request with status 2. A ClaimFromBH fetches the current
 * volunteer's insurance and then opens one of three claim screens. Any other type, including null,
 * does nothing. The clickPhone handler dials the member's mobile number through the current
 * activity.
 */
package com.bravinix.unicorn.adapter.binding;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.view.View;

import com.bravinix.unicorn.baoxian.AffirmInfoActivity;
import com.bravinix.unicorn.baoxian.CheckCompensationSchedule;
import com.bravinix.unicorn.baoxian.CompensationActivity;
import com.bravinix.unicorn.baoxian.UIManager;
import com.bravinix.unicorn.baoxian.beans.Insurance;
import com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache;
import com.bravinix.unicorn.baoxian.beans.Response;
import com.bravinix.unicorn.baoxian.retrofit.DataSourceUtil2;
import com.bravinix.unicorn.entity.ActivityMember;
import com.bravinix.unicorn.entity.ClaimFromBH;
import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.ui.org.RecruitVerifyActivity;
import com.bravinix.unicorn.utils.ActivityManager;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.unicorn.views.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ClickIntoItemBindings {

    @BindingAdapter("click")
    public static void verify(final View view, final Object obj) {
        // The listener captures obj at bind time, so a rebind with a new object replaces the
        // listener rather than updating it.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (obj instanceof GroupMember) {
                        GroupMember item = (GroupMember) obj;
                        // Both approval branches send the same three fields; they differ only in
                        // the endpoint called and in what happens on success.
                        Map<String, Object> param = new HashMap<>();
                        param.put("groupVolunteerId", item.getGroupVolunteerId());
                        param.put("memberCode", item.getMemberCode());
                        param.put("status", 2);
                        DataSourceUtil.getInstance(v.getContext()).commonVerifyPass(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
                            @Override
                            public void onNext(HttpResult o) {
                                // On success, the screen registered in ActivityManager under the
                                // name RecruitVerifyActivity is refreshed. The cast needs that
                                // activity to be registered and still open; otherwise this throws.
                                if (o.getCode() == 0) {
                                    ((RecruitVerifyActivity) ActivityManager.getActivityManager().getActivity("RecruitVerifyActivity")).refresh();
                                } else {
                                    ToastUtil.show(o.getMessage());
                                }
                            }
                        }, v.getContext()), param);
                    } else if (obj instanceof OrgRecuritVerify) {
                        final OrgRecuritVerify org = (OrgRecuritVerify) obj;
                        Map<String, Object> param = new HashMap<>();
                        param.put("groupVolunteerId", org.getGroupVolunteerId());
                        param.put("memberCode", org.getMemberCode());
                        param.put("status", 2);
                        DataSourceUtil.getInstance(v.getContext()).verifyGroupVolunteer(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
                            @Override
                            public void onNext(HttpResult o) {
                                // On success, only the item's button flag is cleared. The server
                                // message is shown whether or not the call succeeded.
                                if (o.getCode() == 0) {
                                    org.setShowBtn(false);
                                }
                                ToastUtil.show(o.getMessage());
                            }
                        }, v.getContext()), param);
                    } else if (obj instanceof ClaimFromBH) {
                        final Map<String, Object> param = new HashMap<>();
                        // Only the current volunteer's code is sent, so SPUtils.getVolunteer must
                        // return a volunteer at this point.
                        param.put("volunteerCode", SPUtils.getVolunteer().getVolunteerCode());

                        DataSourceUtil2.getInstance().getVolunteerInsurance(new ProgressSubscriber<>(new SubscriberOnNextListener<com.bravinix.unicorn.baoxian.beans.Response<Insurance>>() {
                            @Override
                            public void onNext(com.bravinix.unicorn.baoxian.beans.Response<Insurance> response) {
                                // A null response or a non-zero ret does nothing, and no message
                                // is shown.
                                if (response != null && response.getRet() == 0) {
                                    InsuranceClaimCache cache = UIManager.getInstance().getCache();
                                    // The insurance id is written to the shared UIManager cache
                                    // before any claim screen is started.
                                    cache.insuranceId = response.getResult().getInsuranceId();

                                    // Routing by claim status: an empty status opens
                                    // CompensationActivity with the whole claim, which must be
                                    // Serializable for the cast. Status "3" opens
                                    // AffirmInfoActivity with no extras. Any other status opens
                                    // CheckCompensationSchedule with the record id.
                                    if (StringUtils2.isEmpty(((ClaimFromBH) obj).getClaimStatus())) {
                                        Intent i = new Intent(v.getContext(), CompensationActivity.class);
                                        i.putExtra("obj", (Serializable) obj);
                                        v.getContext().startActivity(i);
                                    } else {
                                        Intent i;
                                        if ("3".equals(((ClaimFromBH) obj).getClaimStatus())) {
                                            i = new Intent(v.getContext(), AffirmInfoActivity.class);
                                        } else {
                                            i = new Intent(v.getContext(), CheckCompensationSchedule.class);
                                            i.putExtra("recordId", ((ClaimFromBH) obj).getRecordId());
                                        }
                                        v.getContext().startActivity(i);
                                    }
                                }
                            }
                        }, v.getContext()), param);
                    }
                }
            });
        }
    }

    @BindingAdapter("clickPhone")
    public static void phone(final View view, final ActivityMember item) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty number does nothing. Otherwise the current activity is cast to
                    // BaseActivity, so it must be one.
                    if (!StringUtils2.isEmpty(item.getMobile())) {
                        ((BaseActivity) ActivityManager.getActivityManager().currentActivity()).callPhone(item.getMobile());
                    }
                }
            });
        }
    }

}
