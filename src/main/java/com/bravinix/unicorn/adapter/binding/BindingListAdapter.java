package com.bravinix.unicorn.adapter.binding;

import android.view.ViewGroup;

import com.bravinix.unicorn.adapter.ItemClickAdapter;

import java.util.List;

/**
 * Shows each item through the binding of one row layout: the item is set as the binding variable
 * (its BR id) and bound at once, so a recycled row never shows its previous item.
 */
public class BindingListAdapter<T> extends ItemClickAdapter<T, BindingHolder> {
    private final int layoutId;
    private final int variableId;

    public BindingListAdapter(List<T> list, int layoutId, int variableId) {
        super(list);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(inflateRow(parent, layoutId));
    }

    @Override
    protected void bind(BindingHolder holder, T item) {
        holder.getBinding().setVariable(variableId, item);
        holder.getBinding().executePendingBindings();
    }
}
