/*
 * Fills an item_name_address ListView row for each PoiInfo, reusing the HolderView kept in a
 * reused row's tag. When a reference point is set, MapUtils gives the distance to the place. Below
 * 1000 it is shown in metres, otherwise in kilometres to one decimal. With no point, or for a
 * place with no location, the distance view is hidden.
 */
package com.bravinix.unicorn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bravinix.unicorn.utils.MapUtils;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The places around the map's centre, each with its name and address. Given a point (see
 * PoiSearchAdapter) a row also shows how far the place is from it.
 */
public class PoiAdapter extends BaseAdapter {
    private Context context;
    private List<PoiInfo> list;
    /**
     * The point distances are measured from; when null, no row shows a distance.
     */
    private LatLng from;

    public PoiAdapter(Context context, List<PoiInfo> list) {
        this(context, list, null);
    }

    /**
     * Only subclasses can pass a point; the public constructor passes null.
     */
    protected PoiAdapter(Context context, List<PoiInfo> list, LatLng from) {
        this.context = context;
        this.list = list;
        this.from = from;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PoiInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_name_address, parent, false);
            holder = new HolderView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        PoiInfo poi = getItem(position);
        holder.nameTV.setText(poi.name);
        holder.addressTV.setText(poi.address);
        if (from != null && poi.location != null) {
            double metres = MapUtils.getDistance(from.longitude, from.latitude, poi.location.longitude, poi.location.latitude);
            // For example, 850.4 m shows as 850米. For 12345 m, 12345/100 = 123.45 rounds to 123,
            // then 123/10.0 = 12.3, so it shows as 12.3公里.
            holder.distanceTV.setText(metres < 1000 ? Math.round(metres) + "米" : Math.round(metres / 100) / 10.0 + "公里");
            holder.distanceTV.setVisibility(View.VISIBLE);
        } else {
            // Hidden every time because a reused row may have shown a distance for another place.
            holder.distanceTV.setVisibility(View.GONE);
        }
        return convertView;
    }

    class HolderView {
        private TextView nameTV;
        private TextView addressTV;
        private TextView distanceTV;

        HolderView(View v) {
            nameTV = (TextView) v.findViewById(R.id.nameTV);
            addressTV = (TextView) v.findViewById(R.id.addressTV);
            distanceTV = (TextView) v.findViewById(R.id.distanceTV);
        }
    }
}
