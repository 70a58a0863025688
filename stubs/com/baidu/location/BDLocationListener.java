// Stand-in for the Baidu location SDK's fix listener (the SDK is served by no registry).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
