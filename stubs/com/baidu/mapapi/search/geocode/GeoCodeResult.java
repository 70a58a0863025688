// Stand-in for the Baidu search SDK's geocoding answer (the SDK is served by no registry).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class GeoCodeResult {
    LatLng location;
    String address;

    /** null when the city is not known to the stand-in. */
    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }
}
