// Stand-in for the Baidu map SDK's marker image (the SDK is served by no registry); the app passes
// none (null), so it carries nothing.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
