package com.bravinix.unicorn.adapter;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * The places a keyword search found. With the user's position (null until it is known) each row
 * also shows the distance to the place.
 */
public class PoiSearchAdapter extends PoiAdapter {

    public PoiSearchAdapter(Context context, List<PoiInfo> list, LatLng location) {
        super(context, list, location);
    }
}
