package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.AlreadyGk;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The units a group is already attached to, one item_org_already_gk row each.
 */
public class AlreadyGkAdapter extends BindingListAdapter<AlreadyGk> {

    public AlreadyGkAdapter(List<AlreadyGk> list) {
        super(list, R.layout.item_org_already_gk, BR.myItems);
    }
}
