// Stand-in for the Baidu search SDK's place search (the SDK is served by no registry): a search in a
// city answers with places named after the keyword, spread around the city's centre (LocalGeo). The
// answer is posted to the main thread and reaches the listener set by then (the app sets it after
// calling searchInCity). A destroyed search answers nothing more.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalGeo;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final PoiResult result = new PoiResult();
        LocalGeo.City city = LocalGeo.findCity(option.city);
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        if (city != null && !keyword.isEmpty() && option.pageCapacity > 0) {
            result.allPoi = LocalGeo.search(keyword, city, Math.max(option.pageNum, 0), option.pageCapacity);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
