// Stand-in for the Baidu search SDK's geocoding answer (the SDK is served by no registry); the
// stand-in never sends one, as the app geocodes no address.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
