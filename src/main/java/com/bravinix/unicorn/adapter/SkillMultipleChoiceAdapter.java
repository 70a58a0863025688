package com.bravinix.unicorn.adapter;

import android.view.ViewGroup;

import com.bravinix.unicorn.entity.base.CodeName;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * Dictionary entries to pick several of. The screen toggles an entry's click flag and the row's
 * box shows it.
 */
public class SkillMultipleChoiceAdapter extends ItemClickAdapter<CodeName, CheckNameHolder> {

    public SkillMultipleChoiceAdapter(List<CodeName> list) {
        super(list);
    }

    @Override
    public CheckNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckNameHolder(inflateRow(parent, R.layout.item_check_name));
    }

    @Override
    protected void bind(CheckNameHolder holder, CodeName item) {
        holder.nameTV.setText(item.getName());
        holder.cb.setChecked(item.isClick());
    }
}
