/*
 * Binds each InsuranceClaimResultResponse in the list to one row layout through that layout's item
 * variable. All list handling comes from BindingListAdapter; this class only supplies the layout
 * and the variable.
 */
package com.bravinix.unicorn.baoxian.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.baoxian.beans.InsuranceClaimResultResponse;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The progress of the volunteer's insurance claims, one item_check_compensation_schedule row each.
 */
public class CheckCompensationScheduleAdapter extends BindingListAdapter<InsuranceClaimResultResponse> {

    public CheckCompensationScheduleAdapter(List<InsuranceClaimResultResponse> list) {
        super(list, R.layout.item_check_compensation_schedule, BR.item);
    }
}
