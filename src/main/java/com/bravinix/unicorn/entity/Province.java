package com.bravinix.unicorn.entity;

import java.util.ArrayList;

// Short field names match the keys of the city data, as in City
public class Province {
    private String n;
    private ArrayList<City> c;

    public String getN() {
        return n;
    }

    public ArrayList<City> getC() {
        return c;
    }
}
