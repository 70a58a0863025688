package com.bravinix.unicorn.baoxian;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.ClaimFromBH;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The service records an insurance claim can be made for, one item_welfare_record_from_bh row each.
 */
public class InsuranceClaimAdapter extends BindingListAdapter<ClaimFromBH> {

    public InsuranceClaimAdapter(List<ClaimFromBH> list) {
        super(list, R.layout.item_welfare_record_from_bh, BR.itemBH);
    }
}
