/*
 * Hands each ActivityMember in the list to BindingListAdapter, which sets it as the row layout's
 * items variable and runs the bindings at once, so rows show it straight away.
 */
package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.ActivityMember;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The members who joined an activity, one activity_member_list_item row each.
 */
public class ActivityMemberListAdapter extends BindingListAdapter<ActivityMember> {

    public ActivityMemberListAdapter(List<ActivityMember> list) {
        super(list, R.layout.activity_member_list_item, BR.items);
    }
}
