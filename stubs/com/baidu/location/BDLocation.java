// Stand-in for the Baidu location SDK's location fix (the SDK is served by no registry): a fix from
// Android's LocationManager, with the city, district, street and address worked out from its
// coordinates (com.baidu.mapapi.search.core.LocalGeo).
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.search.core.LocalGeo;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final int locType;
    private final LocalGeo.Place place;

    BDLocation(Location fix) {
        latitude = fix.getLatitude();
        longitude = fix.getLongitude();
        radius = fix.hasAccuracy() ? fix.getAccuracy() : 0f;
        direction = fix.hasBearing() ? fix.getBearing() : 0f;
        locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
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

    /** TypeGpsLocation or TypeNetWorkLocation, by the provider of the fix. */
    public int getLocType() {
        return locType;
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

    public String getStreetNumber() {
        return place.streetNumber;
    }

    public String getAddrStr() {
        return place.address;
    }
}
