/*
 * Binds each ActivitySign service record to its row's item variable through BindingListAdapter.
 * That adapter runs pending bindings at once, so a recycled row updates.
 */
package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.ActivitySign;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * A volunteer's service records, one item_person_welfare_record row each.
 */
public class PersonWelfareRecordAdapter extends BindingListAdapter<ActivitySign> {

    public PersonWelfareRecordAdapter(List<ActivitySign> list) {
        super(list, R.layout.item_person_welfare_record, BR.item);
    }
}
