package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The members waiting to join a group (ordinary verification), one common_wait_verify_item row each.
 */
public class CommonWaitVerifyAdapter extends BindingListAdapter<GroupMember> {

    public CommonWaitVerifyAdapter(List<GroupMember> list) {
        super(list, R.layout.common_wait_verify_item, BR.item);
    }
}
