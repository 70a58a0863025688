package com.bravinix.unicorn.adapter;

import android.view.ViewGroup;

import com.bravinix.unicorn.entity.SearchGk;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The units found to attach a group to. The screen marks the chosen one (setClick) and the row's
 * box shows it.
 */
public class GroupGkAdapter extends ItemClickAdapter<SearchGk, CheckNameHolder> {

    public GroupGkAdapter(List<SearchGk> list) {
        super(list);
    }

    @Override
    public CheckNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckNameHolder(inflateRow(parent, R.layout.item_check_name));
    }

    @Override
    protected void bind(CheckNameHolder holder, SearchGk item) {
        holder.nameTV.setText(item.getName());
        holder.cb.setChecked(item.isClick());
    }
}
