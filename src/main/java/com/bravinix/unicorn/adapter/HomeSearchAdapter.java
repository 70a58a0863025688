/*
 * Binds each Index search result to the layout's item variable through BindingListAdapter, and a
 * tapped row hands its Index to the click listener.
 */
package com.bravinix.unicorn.adapter;

import com.bravinix.unicorn.adapter.binding.BindingListAdapter;
import com.bravinix.unicorn.entity.Index;
import com.bravinix.volunteer.up.BR;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * Search results, one item_home_search row each.
 */
public class HomeSearchAdapter extends BindingListAdapter<Index> {

    public HomeSearchAdapter(List<Index> list) {
        super(list, R.layout.item_home_search, BR.item);
    }
}
