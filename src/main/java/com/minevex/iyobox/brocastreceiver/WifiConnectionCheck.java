/*
 * Reacts to connectivity broadcasts by reading the mobile and Wi-Fi network state. When only
 * mobile data is connected, it shows a two-button warning dialog whose listeners report to the
 * supplied callback. When neither network is connected, it shows a network-error toast. After the
 * user confirms once, the shared dialogDismissed flag keeps the dialog from appearing on later
 * broadcasts.
 */
package com.minevex.iyobox.brocastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;

public class WifiConnectionCheck extends BroadcastReceiver {

    private final String tag = "WifiConnectionCheck";
    WifiDialogCallback callback;
    /**
     * Only ConfirmListener sets this flag. Cancelling leaves it false, so the warning returns on
     * the next mobile-only broadcast.
     */
    boolean dialogDismissed = false;

    public WifiConnectionCheck(WifiDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectMgr != null) {
            if (context != null) {
                NetworkInfo unconnectedMobile = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); // 获取3G流量连接状况
                NetworkInfo wifiInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI); // 获取wifi连接状况
                // Both infos must be non-null for this branch. A connected Wi-Fi network, with or
                // without mobile data, takes neither branch and does nothing.
                if ((unconnectedMobile != null && wifiInfo != null) && (unconnectedMobile.isConnected() && !wifiInfo.isConnected())) {
                    Log.i(tag, "unconnectWifi");
                    if (!dialogDismissed) {
                        new AlertDialogWrapper.Builder(context).setMessage(R.string.Warm_hint).
                                setTitle((R.string.isConnect_3G)).
                                setNegativeButton(R.string.cancel, new CancelListener(this)).
                                setPositiveButton(R.string.localhost, new ConfirmListener(this)).show();
                    }
                } else if ((unconnectedMobile == null || !unconnectedMobile.isConnected())
                        && (wifiInfo == null || !wifiInfo.isConnected())) {
                    Log.i(tag, "unconnectNetwork");
                    ToastUtils.showToast(context, R.string.networkerror);
                }
            }
        }
    }
}
