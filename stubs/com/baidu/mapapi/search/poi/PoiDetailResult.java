// Stand-in for the Baidu search SDK's place detail answer (the SDK is served by no registry); the
// stand-in never sends one, as the app asks for no details.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
