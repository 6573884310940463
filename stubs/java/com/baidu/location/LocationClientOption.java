// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption (vendor SDK, not
// served): the request settings the LocationClient stand-in reads.
package com.baidu.location;

/**
 * Only scanSpan takes effect; the other settings are stored but ignored, unlike the Baidu SDK.
 */
public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    boolean openGps;
    String coorType;
    int scanSpan;
    LocationMode locationMode;
    boolean needAddress;
    boolean needDeviceDirect;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }
}
