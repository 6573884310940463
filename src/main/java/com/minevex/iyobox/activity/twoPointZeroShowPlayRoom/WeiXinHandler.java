/*
 * Handler for the guest room's payment events. Code 100086 makes the room's hongbao image visible,
 * and code 10008611 shows a cancelled-payment toast; other codes are ignored.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class WeiXinHandler extends Handler {

    final TwoPointZeroGuestShowPlayRoom room;

    WeakReference<TwoPointZeroGuestShowPlayRoom> roomRef;

    public WeiXinHandler(TwoPointZeroGuestShowPlayRoom topzeroActivity, TwoPointZeroGuestShowPlayRoom app) {
        super();
        room = topzeroActivity;
        roomRef = new WeakReference<TwoPointZeroGuestShowPlayRoom>(app);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages are dropped once the weakly referenced room has been collected; the switch
        // itself uses the strong room field.
        if(null != roomRef.get()) {
            switch (msg.what) {
                case 100086:
                    room.mImHongBao.setVisibility(View.VISIBLE);
                    break;
                case 10008611:
                    ToastUtils.showToast(room, R.string.cancle_payment);
                    break;
                default:
                    break;
            }
        }
    }
}
