package com.bravinix.unicorn.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MapUtilsTest {

    @Test
    public void distanceInMetresTakesLongitudeFirst() {
        // one degree of latitude along a meridian
        assertEquals(111319.5, MapUtils.getDistance(116.0, 39.0, 116.0, 40.0), 1.0);
        // one degree of longitude at 60°N is about half as long
        assertEquals(55659.2, MapUtils.getDistance(116.0, 60.0, 117.0, 60.0), 1.0);
        assertEquals(0.0, MapUtils.getDistance(116.397, 39.908, 116.397, 39.908), 0.001);
    }
}
