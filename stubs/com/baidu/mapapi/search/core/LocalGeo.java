// Part of the stand-in for the Baidu location/map/search SDKs (served by no registry): a small table
// of Chinese cities and the rules that turn coordinates into a city, district, street and address,
// and that lay out places around a point. Plain data; every answer is computed from the input.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Each answer is worked out from the coordinates against the fixed city table. nearestCity takes
 * the table city closest by distance, which scales longitude by the cosine of the latitude.
 * describe then turns the distance and bearing from that centre into a district (central within 3
 * km, else one of four compass sectors), a street (one of eight bearings plus a ring number for
 * every 2 km) and a house number (one per 20 m left over). For example, 4.5 km due east gives 东城区,
 * 东三路 and 500 m / 20 + 1 = 26号. nearby and search place their points around a centre with offset
 * and name each one through describe.
 */
public class LocalGeo {

    public static class City {
        public final String name;
        public final String province;
        public final LatLng centre;

        City(String name, String province, double lat, double lng) {
            this.name = name;
            this.province = province;
            this.centre = new LatLng(lat, lng);
        }
    }

    /** Province, city, district and street of a point, and the address they make with a number. */
    public static class Place {
        public String province, city, district, street, address;
    }

    private static final City[] CITIES = {
            new City("北京市", "北京市", 39.904, 116.407),
            new City("上海市", "上海市", 31.230, 121.474),
            new City("天津市", "天津市", 39.084, 117.201),
            new City("重庆市", "重庆市", 29.563, 106.551),
            new City("广州市", "广东省", 23.129, 113.264),
            new City("深圳市", "广东省", 22.543, 114.058),
            new City("杭州市", "浙江省", 30.274, 120.155),
            new City("南京市", "江苏省", 32.060, 118.797),
            new City("苏州市", "江苏省", 31.299, 120.585),
            new City("武汉市", "湖北省", 30.593, 114.305),
            new City("成都市", "四川省", 30.573, 104.066),
            new City("西安市", "陕西省", 34.342, 108.940),
            new City("郑州市", "河南省", 34.746, 113.625),
            new City("长沙市", "湖南省", 28.228, 112.939),
            new City("沈阳市", "辽宁省", 41.806, 123.432),
            new City("大连市", "辽宁省", 38.914, 121.615),
            new City("哈尔滨市", "黑龙江省", 45.803, 126.535),
            new City("长春市", "吉林省", 43.817, 125.324),
            new City("济南市", "山东省", 36.651, 117.120),
            new City("青岛市", "山东省", 36.067, 120.383),
            new City("石家庄市", "河北省", 38.042, 114.515),
            new City("太原市", "山西省", 37.871, 112.549),
            new City("呼和浩特市", "内蒙古自治区", 40.842, 111.749),
            new City("合肥市", "安徽省", 31.821, 117.227),
            new City("福州市", "福建省", 26.074, 119.296),
            new City("厦门市", "福建省", 24.480, 118.089),
            new City("南昌市", "江西省", 28.682, 115.858),
            new City("南宁市", "广西壮族自治区", 22.817, 108.366),
            new City("海口市", "海南省", 20.044, 110.199),
            new City("贵阳市", "贵州省", 26.647, 106.630),
            new City("昆明市", "云南省", 24.880, 102.833),
            new City("拉萨市", "西藏自治区", 29.650, 91.172),
            new City("兰州市", "甘肃省", 36.061, 103.834),
            new City("西宁市", "青海省", 36.617, 101.778),
            new City("银川市", "宁夏回族自治区", 38.487, 106.231),
            new City("乌鲁木齐市", "新疆维吾尔自治区", 43.825, 87.617),
    };

    private static final String[] DIR8 = {"东", "东北", "北", "西北", "西", "西南", "南", "东南"};
    private static final String[] DIR4 = {"东", "北", "西", "南"};
    private static final String[] NUM = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] NEARBY_KINDS = {"便利店", "小区", "公交站", "广场", "银行", "医院", "学校", "餐厅", "酒店", "公园"};
    private static final String[] SEARCH_SUFFIXES = {"", "(东门)", "(西门)", "(南门)", "(北门)", "广场", "大厦", "中心", "公园", "站"};
    private static final double METRES_PER_DEGREE = 111320d;

    public static City nearestCity(double lat, double lng) {
        City best = null;
        double bestDist = Double.MAX_VALUE;
        for (City c : CITIES) {
            double d = distance(lat, lng, c.centre.latitude, c.centre.longitude);
            if (d < bestDist) {
                bestDist = d;
                best = c;
            }
        }
        return best;
    }

    /** The city whose name is given, with or without its "市"; null when the table has none. */
    public static City findCity(String name) {
        if (name == null) {
            return null;
        }
        String n = name.trim();
        for (City c : CITIES) {
            String shortName = c.name.substring(0, c.name.length() - 1);
            if (c.name.equals(n) || shortName.equals(n) || n.endsWith(c.name) || n.endsWith(shortName)) {
                return c;
            }
        }
        return null;
    }

    /** Distance in metres (equirectangular approximation, good enough within a country). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double north = (lat2 - lat1) * METRES_PER_DEGREE;
        double east = (lng2 - lng1) * METRES_PER_DEGREE * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return Math.sqrt(north * north + east * east);
    }

    /** The point lying the given metres north and east of (lat, lng). */
    public static LatLng offset(double lat, double lng, double north, double east) {
        return new LatLng(lat + north / METRES_PER_DEGREE,
                lng + east / (METRES_PER_DEGREE * Math.cos(Math.toRadians(lat))));
    }

    public static Place describe(double lat, double lng) {
        City c = nearestCity(lat, lng);
        double north = (lat - c.centre.latitude) * METRES_PER_DEGREE;
        double east = (lng - c.centre.longitude) * METRES_PER_DEGREE * Math.cos(Math.toRadians(lat));
        double dist = Math.sqrt(north * north + east * east);
        double angle = (Math.toDegrees(Math.atan2(north, east)) + 360) % 360;
        int ring = 1 + (int) (dist / 2000);

        Place p = new Place();
        p.province = c.province;
        p.city = c.name;
        p.district = dist < 3000 ? "中心城区" : DIR4[(int) Math.round(angle / 90) % 4] + "城区";
        p.street = DIR8[(int) Math.round(angle / 45) % 8] + (ring <= NUM.length ? NUM[ring - 1] : String.valueOf(ring)) + "路";
        String streetNumber = (1 + (int) ((dist % 2000) / 20)) + "号";
        p.address = (c.province.equals(c.name) ? "" : c.province) + c.name + p.district + p.street + streetNumber;
        return p;
    }

    /** Ten places spread around a point, named after the street they are on. */
    public static List<PoiInfo> nearby(LatLng centre) {
        List<PoiInfo> list = new ArrayList<>();
        for (int i = 0; i < NEARBY_KINDS.length; i++) {
            double r = 40 + 30 * i;
            double a = Math.toRadians(i * 36);
            LatLng at = offset(centre.latitude, centre.longitude, r * Math.sin(a), r * Math.cos(a));
            Place p = describe(at.latitude, at.longitude);
            list.add(poi(p.street + NEARBY_KINDS[i], at, p));
        }
        return list;
    }

    /** One page of places named after the keyword, spread around the city's centre. */
    public static List<PoiInfo> search(String keyword, City city, int pageNum, int pageCapacity) {
        List<PoiInfo> list = new ArrayList<>();
        int n = SEARCH_SUFFIXES.length;
        for (int i = pageNum * pageCapacity; i < (pageNum + 1) * pageCapacity; i++) {
            double r = 500 + 350 * i;
            double a = Math.toRadians(i * 47);
            LatLng at = offset(city.centre.latitude, city.centre.longitude, r * Math.sin(a), r * Math.cos(a));
            String name = keyword + SEARCH_SUFFIXES[i % n] + (i >= n ? "(" + (i / n + 1) + "号店)" : "");
            list.add(poi(name, at, describe(at.latitude, at.longitude)));
        }
        return list;
    }

    private static PoiInfo poi(String name, LatLng at, Place p) {
        PoiInfo info = new PoiInfo();
        info.name = name;
        info.location = at;
        info.address = p.address;
        info.city = p.city;
        return info;
    }
}
