/*
 * Supplies a fixed list of distance choices in metres to a list-style view, with -1 as the last
 * entry standing for no distance limit. Rows reuse recycled views through a HolderView kept in the
 * view tag.
 */
package com.bravinix.unicorn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

public class ScopeAdapter extends BaseAdapter {
    private Context context;

    Integer[] scopes;

    public ScopeAdapter(Context context) {
        this.context = context;
        // Values are in metres. Order matters because getView treats the last position, here -1,
        // as the no-limit row.
        scopes = new Integer[]{500, 1000, 3000, 5000, -1};
    }

    @Override
    public int getCount() {
        return scopes.length;
    }

    @Override
    public Integer getItem(int position) {
        return scopes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holderView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text, null, false);
            holderView = new HolderView(convertView);
            convertView.setTag(holderView);
        } else {
            // A recycled row already holds its HolderView in the tag, so findViewById runs only
            // once per inflated view.
            holderView = (HolderView) convertView.getTag();
        }
        // The divider is hidden only on the last row. Other rows show the value in kilometres: for
        // example, 500 / 1000f gives 0.5 and 3000 gives 3.0, each followed by the unit text.
        if (position == getCount() - 1) {
            holderView.nameTV.setText("不限");
            holderView.lineIV.setVisibility(View.GONE);
        } else {
            holderView.nameTV.setText(getItem(position) / 1000f + "公里");
            holderView.lineIV.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class HolderView {
        private TextView nameTV;
        private ImageView lineIV;

        public HolderView(View v) {
            nameTV = (TextView) v.findViewById(R.id.nameTV);
            lineIV = (ImageView) v.findViewById(R.id.lineIV);
        }
    }

}
