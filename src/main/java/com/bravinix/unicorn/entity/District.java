package com.bravinix.unicorn.entity;

// Short field names match the keys of the city data, as in City
public class District {
    private String n;

    public String getN() {
        return n;
    }

    @Override
    public String toString() {
        return "District{n='" + n + "'}";
    }
}
