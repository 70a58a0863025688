// Stand-in for the Baidu location SDK's client settings (the SDK is served by no registry). Only the
// update interval changes what the stand-in does; the other settings have no effect (a fix always
// carries its address; coordinates are the device's own).
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    int scanSpan;

    /** Milliseconds between updates; under 1000 means the device's own pace with a 1 s floor. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setLocationMode(LocationMode mode) {
    }
}
