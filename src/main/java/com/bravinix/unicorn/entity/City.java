package com.bravinix.unicorn.entity;

import java.util.ArrayList;

// Short field names match the keys of the city data
public class City {
    private String n;
    private ArrayList<District> a;


    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public ArrayList<District> getA() {
        return a;
    }

    public void setA(ArrayList<District> a) {
        this.a = a;
    }

    /**
     * A null district list prints as a=null. Otherwise the list formats each District with that
     * element's own toString.
     */
    @Override
    public String toString() {
        return "City{n='" + n + "', a=" + a + '}';
    }
}
