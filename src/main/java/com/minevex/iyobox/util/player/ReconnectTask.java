/*
 * The delayed retry that StreamStateListener posts after a failed publish; it runs 5 seconds later
 * on the view's thread.
 */
package com.minevex.iyobox.util.player;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.NetworkUtils;
import com.minevex.iyobox.util.ToastUtils;

class ReconnectTask implements Runnable {

    final StreamStateListener owner;

    ReconnectTask(StreamStateListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Without a network, nothing happens and canReconnect stays false, so later failures go
        // straight to the callback. Otherwise it calls broadcastView.b() directly and sets
        // canReconnect back to true.
        if (!NetworkUtils.getNetworkTypeName(owner.owner.context).equals("NETWORN_NONE")) {
            ToastUtils.showToast(owner.owner.context, R.string.vitamin_reconnect);
            owner.owner.broadcastView.b();
            owner.owner.canReconnect = true;
        }
    }

}
