/*
 * Callback that delivers one BDLocation result to its implementer.
 */
package com.minevex.iyobox.listener;

import com.baidu.location.BDLocation;

public interface LocationListener {
    void onLocationReceived(BDLocation location);
}
