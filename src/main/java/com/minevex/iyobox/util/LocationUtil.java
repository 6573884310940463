/*
 * Wraps the Baidu location SDK client. The constructor registers a BaiduLocationListener, which is
 * given this object, and configures GPS-enabled high-accuracy positioning. Positions come in
 * bd09ll coordinates, with address and device direction, and a fix is requested every 5000 ms.
 * start and stop drive the client, and setCallback stores the app-level LocationListener in a
 * field the registered listener can reach.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.minevex.iyobox.listener.LocationListener;

public class LocationUtil {
    private LocationClient client;
    LocationListener callback = null;

    public LocationUtil(Context context) {
        client = new LocationClient(context);
        this.initClient();
    }

    private void initClient() {
        client.registerLocationListener(new BaiduLocationListener(this));
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(5000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式，高精度，低功耗，仅设备
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        client.setLocOption(option);
    }

    public void start()
    {
        client.start();
    }

    public void setCallback(LocationListener callback)
    {
        this.callback = callback;
    }

    public void stop()
    {
        this.client.stop();
    }
}
