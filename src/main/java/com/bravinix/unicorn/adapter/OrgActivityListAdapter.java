package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * Activities of a group or of the volunteer, one activity_manage_item row each.
 */
public class OrgActivityListAdapter extends BindingListAdapter<GroupActivity> {

    public OrgActivityListAdapter(List<GroupActivity> list) {
        super(list, R.layout.activity_manage_item, BR.item);
    }
}
