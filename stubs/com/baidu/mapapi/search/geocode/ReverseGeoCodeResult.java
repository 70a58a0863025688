// Stand-in for the Baidu search SDK's reverse-geocoding answer (the SDK is served by no registry):
// the province, city and district of a point and the places around it, both computed by LocalGeo.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class ReverseGeoCodeResult {

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    AddressComponent addressDetail;
    List<PoiInfo> poiList;

    /** null when the request had no point. */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
