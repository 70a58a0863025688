/*
 * Holds a saved place as eight fields fixed by the constructor and read back through getters only,
 * so an instance cannot be edited after it is built.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 活动地址
 */
public class Address implements Serializable {

    private int id;
    private String name;
    private String province;
    private String city;
    private String district;
    private String address;
    private double lng;
    private double lat;

    /**
     * Coordinates come lng first, then lat, the reverse of LatLng's latitude-then-longitude order,
     * so swapped arguments silently transpose the point.
     */
    public Address(int id, String name, String province, String city, String district, String address, double lng, double lat) {
        this.id = id;
        this.name = name;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.lng = lng;
        this.lat = lat;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getAddress() {
        return address;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }
}
