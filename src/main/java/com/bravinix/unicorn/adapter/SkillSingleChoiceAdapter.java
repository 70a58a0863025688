package com.bravinix.unicorn.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * Dictionary entries to pick one of: a tap chooses it at once, so the rows show only the name.
 */
public class SkillSingleChoiceAdapter extends ItemClickAdapter<CodeName, CheckNameHolder> {

    public SkillSingleChoiceAdapter(List<CodeName> list) {
        super(list);
    }

    @Override
    public CheckNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckNameHolder holder = new CheckNameHolder(inflateRow(parent, R.layout.item_check_name));
        holder.cb.setVisibility(View.GONE);
        return holder;
    }

    @Override
    protected void bind(CheckNameHolder holder, CodeName item) {
        holder.nameTV.setText(item.getName());
    }
}
