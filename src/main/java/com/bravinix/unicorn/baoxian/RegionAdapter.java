/*
 * Adapter for a RegionListView that shows each RegionResponse's n as one row and keeps one row
 * highlighted. A click moves the highlight from lastSelectedView to the clicked row, records its
 * position and reports it to regionListView.onSelected.
 */
package com.bravinix.unicorn.baoxian;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravinix.unicorn.widgets.RegionListView;
import com.bravinix.volunteer.up.R;

import java.util.List;

public class RegionAdapter extends BaseAdapter {

    RegionListView regionListView;
    List<RegionResponse> data;
    View lastSelectedView;
    /**
     * -1 means no row is selected, so every row starts with the normal background.
     */
    private int selectedPosition = -1;

    public RegionAdapter(RegionListView regionListView, List<RegionResponse> data) {
        this.regionListView = regionListView;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public RegionResponse getItem(int position) {
        // There is no range check, so position must be below getCount.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView != null) {
            view = convertView;
        } else {
            // The row layout's root is cast to TextView below, so it must be a TextView.
            view = View.inflate(regionListView.getContext(), R.layout.buaat_item_region_list, null);
        }
        // The listener is set on every bind, so a reused view reports the position it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastSelectedView != null) {
                    lastSelectedView.setBackgroundResource(R.color.Common_Background7);
                }
                v.setBackgroundResource(R.color.Common_Background3);
                lastSelectedView = v;
                selectedPosition = position;
                regionListView.onSelected(v, position);
            }
        });
        ((TextView) view).setText(data.get(position).n);

        // The highlight follows the selected position, so a reused view shows the colour of the
        // row it is bound to now.
        if (position == selectedPosition) {
            view.setBackgroundResource(R.color.Common_Background3);
            lastSelectedView = view;
        } else {
            view.setBackgroundResource(R.color.Common_Background7);
        }
        return view;
    }
}
