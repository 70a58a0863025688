package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The volunteers waiting for a group recruitment to be verified, one recruit_verify_item row each.
 */
public class WaitVerifyAdapter extends BindingListAdapter<OrgRecuritVerify> {

    public WaitVerifyAdapter(List<OrgRecuritVerify> list) {
        super(list, R.layout.recruit_verify_item, BR.item);
    }
}
