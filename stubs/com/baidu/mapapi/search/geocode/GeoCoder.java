// Stand-in for the Baidu search SDK's geocoder (the SDK is served by no registry): a point's province,
// city and district and its nearby places are computed from the coordinates by LocalGeo, and each
// answer is posted to the main thread, reaching the listener that is set when it is delivered.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalGeo;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.location != null) {
            LocalGeo.Place p = LocalGeo.describe(option.location.latitude, option.location.longitude);
            result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
            result.addressDetail.province = p.province;
            result.addressDetail.city = p.city;
            result.addressDetail.district = p.district;
            result.poiList = LocalGeo.nearby(option.location);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
