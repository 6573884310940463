/*
 * Tracks the room's RTMP stream state. The connection and reconnection callbacks both overwrite
 * mRtmpIsConnect. A shutdown dismisses the closing dialog and finishes the room, but only if a
 * close was requested and that dialog exists.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.util.Log;

import com.minevex.iyobox.util.player.RtmpCallback;

class RtmpEventListener implements RtmpCallback {
    final TwoPointZeroHosterShowPlayRoom room;

    RtmpEventListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onShutdown() {
        Log.i("IMediaPlayerText", "Close Rtmp:" + room.closeRequested);
        if (room.closeRequested && room.closingDialog != null) {
            room.closingDialog.dismiss();
            room.finish();
        }
    }

    @Override
    public void onStreamStateChanged(boolean isConnected) {
        // The log shows the value from before this update.
        Log.i("IMediaPlayerText", "Close mRtmpIsConnect：" + room.mRtmpIsConnect);
        room.mRtmpIsConnect = isConnected;
    }

    @Override
    public void onReconnectState(boolean isReconnected) {
        Log.i("IMediaPlayerText", "Close mRtmpIsConnect：" + room.mRtmpIsConnect);
        room.mRtmpIsConnect = isReconnected;
    }
}
