package com.bravinix.unicorn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The week days to choose from, each with a box. Which rows are checked is kept by position in
 * getIsSelected(), starting from the check array given; the screen toggles a row's box through
 * the ViewHolder in the row's tag and writes the new state back.
 */
public class ChooseWeekAdapter extends BaseAdapter {
    private static Map<Integer, Boolean> isSelected;
    private ArrayList<String> list;
    private Context context;

    public ChooseWeekAdapter(ArrayList<String> list, Boolean[] check, Context context) {
        this.list = list;
        this.context = context;
        isSelected = new HashMap<>();
        for (int i = 0; i < check.length; i++) {
            isSelected.put(i, check[i]);
        }
    }

    public static Map<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_name, parent, false);
            holder = new ViewHolder();
            holder.nameTV = (TextView) convertView.findViewById(R.id.nameTV);
            holder.cb = (CheckBox) convertView.findViewById(R.id.cb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTV.setText(getItem(position));
        holder.cb.setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        return convertView;
    }

    public static class ViewHolder {
        public TextView nameTV;
        public CheckBox cb;
    }
}
