/*
 * Reports device connectivity through ConnectivityManager in two forms. One is a text label built
 * from the Wi-Fi and mobile network records; the other is a numeric code built from the active
 * network. getNetworkType simply returns the numeric code.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
	  
    /** 
     * 获取网络状态：wifi、移动网络或无网络
     * 
     * @param context 上下文 
     * @return String 网络状态 
     */  
    public static String getNetworkTypeName(Context context) {  
    	String netType = "NETWORN_NONE";
    	ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        
        Boolean networkConnected = wifiNetInfo.isConnected() || (mobNetInfo != null && mobNetInfo.isConnected());
        // Wi-Fi is checked first, so when both are connected the result is NETWORN_WIFI. With
        // neither connected, it stays NETWORN_NONE.
        if (wifiNetInfo.isConnected()) {  
        	netType = "NETWORN_WIFI";  
        } else if (mobNetInfo != null && mobNetInfo.isConnected()) {
        	netType = "NETWORN_MOBILE";  
        }
        
        return netType;  
    }  
    
    public static int getNetworkTypeCode(Context context) {
    	
    	// Codes: 5 for Wi-Fi, 4 for LTE mobile, 3 for any other mobile subtype, -1 for any other
    	// connected type, and 0 when no active network is connected.
    	int netType = 0;
    	ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    	// getActiveNetworkInfo returns null when no network is active, and the check below treats
    	// that as disconnected.
    	NetworkInfo info = cm.getActiveNetworkInfo();
    	if (info != null && info.isConnected()) {
    	    int type = info.getType();
    	    if (type == ConnectivityManager.TYPE_WIFI) {
    	    	netType = 5; // WIFI
    	    } else if (type == ConnectivityManager.TYPE_MOBILE) {
    	    	if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE)
    	    		netType = 4; // LTE
    	    	else
    	    		netType = 3; // MOBILE
    	    } else {
    	    	netType = -1;
    	    }
    	} else {// 网络断开时的处理
    		netType = 0;
    	}
    	
        return netType;  
    }

    public static int getNetworkType(Context context) {
        return getNetworkTypeCode(context);
    }
}
