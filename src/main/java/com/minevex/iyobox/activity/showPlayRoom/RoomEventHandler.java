/*
 * Handler for a GuestShowPlayRoom that reacts to two what codes: 100086 makes room.mImHongBao
 * visible, and 10008611 shows the handshake_error toast. Other codes do nothing. A message is
 * dropped once the weak reference has been cleared; otherwise the action is applied through the
 * strongly held room field.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class RoomEventHandler extends Handler {

    /**
     * 外部类的引用
     */
    final GuestShowPlayRoom room;
    WeakReference<GuestShowPlayRoom> roomRef;


    public RoomEventHandler(GuestShowPlayRoom room, GuestShowPlayRoom ref) {

        this.room = room;

        this.roomRef = new WeakReference<GuestShowPlayRoom>(ref);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (roomRef.get() != null) {
            switch (msg.what) {
                case 100086:
                    room.mImHongBao.setVisibility(View.VISIBLE);
                    break;
                case 10008611:
                    ToastUtils.showToast(room, R.string.handshake_error);
                    break;
                default:
                    break;
            }
        }
    }
}
