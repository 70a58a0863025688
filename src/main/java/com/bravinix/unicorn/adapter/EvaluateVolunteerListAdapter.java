/*
 * Fills an evaluate_volunteer_item row for each WaitEvaluateVolunteer by setting the generated
 * binding's views directly. It does not set a binding variable as BindingListAdapter does. A
 * clicked row hands its item back through ItemClickAdapter.
 */
package com.bravinix.unicorn.adapter;

import android.view.ViewGroup;

import com.bravinix.unicorn.adapter.binding.BindingHolder;
import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.entity.WaitEvaluateVolunteer;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.EvaluateVolunteerItemBinding;

import java.util.List;

/**
 * The volunteers still to be rated, one evaluate_volunteer_item row each (head picture and real
 * name).
 */
public class EvaluateVolunteerListAdapter extends ItemClickAdapter<WaitEvaluateVolunteer, BindingHolder> {

    public EvaluateVolunteerListAdapter(List<WaitEvaluateVolunteer> list) {
        super(list);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(inflateRow(parent, R.layout.evaluate_volunteer_item));
    }

    @Override
    protected void bind(BindingHolder holder, WaitEvaluateVolunteer item) {
        // The cast holds because every holder here is made from evaluate_volunteer_item in
        // onCreateViewHolder, so the bound layout is of that binding class.
        EvaluateVolunteerItemBinding binding = (EvaluateVolunteerItemBinding) holder.getBinding();
        ImageViewBindings.loadHeadImage(binding.headIV, item.getHeadUrl());
        binding.nameTV.setText(item.getRealName());
    }
}
