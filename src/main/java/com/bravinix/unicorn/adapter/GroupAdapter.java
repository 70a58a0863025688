package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.Group;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * Groups to browse (shown while the volunteer has joined none), one item_group row each.
 */
public class GroupAdapter extends BindingListAdapter<Group> {

    public GroupAdapter(List<Group> list) {
        super(list, R.layout.item_group, BR.item);
    }
}
