// Stand-in for the Baidu search SDK's indoor place answer (the SDK is served by no registry); the
// stand-in never sends one, as the app makes no indoor search.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
