/*
 * Main-thread handler that shows the red envelope marker or a duplicate tip on the host room. It
 * reaches the room only through a weak reference, so queued messages do not hold the room.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class HongBaoMessageHandler extends Handler {

    private final TwoPointZeroHosterShowPlayRoom room;
    /**
     * Weak link to the room; it is cleared once the activity is collected.
     */
    private WeakReference<TwoPointZeroHosterShowPlayRoom> roomRef;

    public HongBaoMessageHandler(TwoPointZeroHosterShowPlayRoom activity, TwoPointZeroHosterShowPlayRoom activityRef) {
        this.room = null;
        this.roomRef = new WeakReference<TwoPointZeroHosterShowPlayRoom>(activityRef);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        final TwoPointZeroHosterShowPlayRoom room = roomRef.get();
        // Messages arriving after the room is gone are dropped.
        if (room == null) {
            return;
        }
        // Only the two codes below act; any other what value is ignored.
        switch (msg.what) {
            case 100086:
                room.mImHongBao.setVisibility(View.VISIBLE);
                break;
            case 10008611:
                ToastUtils.showToast(room, R.string.microBlog_duplicate_tips);
                break;
        }
    }
}
