/*
 * Binds each GroupMember to the item variable of its row through BindingListAdapter, so a row
 * click hands the listener the GroupMember that row shows.
 */
package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The members of a group, one group_manage_member_item row each.
 */
public class MemberManageAdapter extends BindingListAdapter<GroupMember> {

    public MemberManageAdapter(List<GroupMember> list) {
        super(list, R.layout.group_manage_member_item, BR.item);
    }
}
