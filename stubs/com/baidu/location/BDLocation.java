// Stand-in for the Baidu location SDK's location fix (the SDK is served by no registry): a fix from
// Android's LocationManager, with the city, district, street and address worked out from its
// coordinates (com.baidu.mapapi.search.core.LocalGeo).
package com.baidu.location;

import android.location.Location;

import com.baidu.mapapi.search.core.LocalGeo;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final LocalGeo.Place place;

    BDLocation(Location fix) {
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
        radius = fix.hasAccuracy() ? fix.getAccuracy() : 0f;
        direction = fix.hasBearing() ? fix.getBearing() : 0f;
        place = LocalGeo.describe(latitude, longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** Heading in degrees clockwise from north. */
    public float getDirection() {
        return direction;
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getStreet() {
        return place.street;
    }

    public String getAddrStr() {
        return place.address;
    }
}
