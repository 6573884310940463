/*
 * Forwards each location fix from the Baidu SDK to the callback held by its LocationUtil. It reads
 * that field anew on every fix, so a callback set later takes effect, and fixes are dropped while
 * it is null.
 */
package com.minevex.iyobox.util;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class BaiduLocationListener implements BDLocationListener{
	final LocationUtil locationUtil;

	BaiduLocationListener(LocationUtil locationUtil){
		this.locationUtil = locationUtil;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (locationUtil.callback != null) {
			locationUtil.callback.onLocationReceived(location);
		}
	}
}
