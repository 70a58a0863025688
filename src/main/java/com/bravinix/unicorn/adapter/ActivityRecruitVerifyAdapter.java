package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.ActivityRecuritVerify;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The volunteers waiting for an activity recruitment to be verified, one activity_recruit_verify_item row each.
 */
public class ActivityRecruitVerifyAdapter extends BindingListAdapter<ActivityRecuritVerify> {

    public ActivityRecruitVerifyAdapter(List<ActivityRecuritVerify> list) {
        super(list, R.layout.activity_recruit_verify_item, BR.item);
    }
}
