package com.bravinix.unicorn.utils;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bravinix.unicorn.entity.City;
import com.bravinix.unicorn.entity.District;
import com.bravinix.unicorn.entity.PCDVO;
import com.bravinix.unicorn.entity.Province;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Places: the province / city / district list shipped with the app, distances between points, and
 * the province, city and district of a place picked on the map.
 */
public class MapUtils {

    /** Provinces, each with its cities and their districts (keys n, c, a as in the entities). */
    private static final String PCD_ASSET = "province_city_district.json";
    private static final double EARTH_RADIUS = 6378137.0;

    public interface PCDInterface {
        void callBack(PCDVO data);
    }

    /**
     * The provinces of the shipped list; empty when it cannot be read.
     */
    public static List<Province> initProvinceDatas(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(PCD_ASSET), StandardCharsets.UTF_8)) {
            List<Province> provinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
            return provinces == null ? new ArrayList<Province>() : provinces;
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Province name → city name → district names, in the list's order.
     */
    public static Map<String, Map<String, List<String>>> getPCDMap(List<Province> provinces) {
        Map<String, Map<String, List<String>>> map = new LinkedHashMap<>();
        for (Province province : provinces) {
            Map<String, List<String>> cities = new LinkedHashMap<>();
            if (province.getC() != null) {
                for (City city : province.getC()) {
                    List<String> districts = new ArrayList<>();
                    if (city.getA() != null) {
                        for (District district : city.getA()) {
                            districts.add(district.getN());
                        }
                    }
                    cities.put(city.getN(), districts);
                }
            }
            map.put(province.getN(), cities);
        }
        return map;
    }

    /**
     * The great-circle distance in metres between two points given as longitude, latitude.
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = Math.sin((radLat1 - radLat2) / 2);
        double b = Math.sin(Math.toRadians(lng1 - lng2) / 2);
        double h = a * a + Math.cos(radLat1) * Math.cos(radLat2) * b * b;
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * Looks up the province, city and district of the place (reverse geocoding its point) and
     * hands the place back with them, on the main thread.
     */
    public static void getPCDByLatLng(Context context, final PoiInfo poi, final PCDInterface pcdInterface) {
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                geoCoder.destroy();
                ReverseGeoCodeResult.AddressComponent detail = result == null ? null : result.getAddressDetail();
                String province = detail == null ? null : detail.province;
                String city = detail == null ? poi.city : detail.city;
                String district = detail == null ? null : detail.district;
                pcdInterface.callBack(new PCDVO(poi.name, poi.address, province, city, district, poi.location));
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(poi.location));
    }
}
