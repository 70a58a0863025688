/*
 * Carries a place picked on the map between Android components by implementing Parcelable:
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The optional coordinate is guarded by a presence
 * byte.
 */
package com.bravinix.unicorn.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图上选中的地点：名称、地址、省市区和坐标
 */
public class PCDVO implements Parcelable {

    private String name;
    private String address;
    private String province;
    private String city;
    private String district;
    private LatLng latLng;

    public PCDVO(String name, String address, String province, String city, String district, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
        this.latLng = latLng;
    }

    /**
     * Reads must mirror writeToParcel field for field; reordering either side shifts every later
     * value into the wrong field.
     */
    protected PCDVO(Parcel in) {
        name = in.readString();
        address = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        // A flag byte of 0 means no coordinate was written, so latLng stays null and no doubles
        // are read; 1 is followed by latitude, then longitude.
        if (in.readByte() != 0) {
            double latitude = in.readDouble();
            double longitude = in.readDouble();
            latLng = new LatLng(latitude, longitude);
        }
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        // The flag lets a missing point round-trip as null instead of throwing on latLng.latitude.
        dest.writeByte((byte) (latLng != null ? 1 : 0));
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PCDVO> CREATOR = new Creator<PCDVO>() {
        @Override
        public PCDVO createFromParcel(Parcel in) {
            return new PCDVO(in);
        }

        @Override
        public PCDVO[] newArray(int size) {
            return new PCDVO[size];
        }
    };
}
