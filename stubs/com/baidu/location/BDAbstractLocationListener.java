// Stand-in for the Baidu location SDK's abstract fix listener (the SDK is served by no registry).
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
