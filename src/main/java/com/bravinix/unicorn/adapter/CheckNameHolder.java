package com.bravinix.unicorn.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

/**
 * The views of an item_check_name row: the name and the box showing whether it is chosen.
 */
public class CheckNameHolder extends RecyclerView.ViewHolder {
    TextView nameTV;
    CheckBox cb;

    public CheckNameHolder(View itemView) {
        super(itemView);
        nameTV = (TextView) itemView.findViewById(R.id.nameTV);
        cb = (CheckBox) itemView.findViewById(R.id.cb);
    }
}
