// Stand-in for the Baidu map SDK's "my location" layer settings (the SDK is served by no registry);
// the stand-in's map draws the point one way only, so they are not kept.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
