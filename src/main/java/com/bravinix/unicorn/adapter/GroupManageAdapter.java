package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * Group memberships (the groups of "my organisations", also the wallet history), one
 * group_manage_item row each.
 */
public class GroupManageAdapter extends BindingListAdapter<GroupMember> {

    public GroupManageAdapter(List<GroupMember> list) {
        super(list, R.layout.group_manage_item, BR.item);
    }
}
