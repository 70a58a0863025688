// Stand-in for the Baidu search SDK's place search answer (the SDK is served by no registry).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiResult {
    List<PoiInfo> allPoi;

    /** null when nothing was found (unknown city or empty keyword). */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
