/*
 * Handler for HosterShowPlayRoom that acts on two message codes: 100086 makes mImHongBao visible
 * and 10008611 shows the refuse_to_receive_envelope toast. Any other code is ignored.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ToastUtils;

import java.lang.ref.WeakReference;

class HongBaoHandler extends Handler
{
    /**
     * Used only as a liveness check: once this reference is cleared, every message is dropped.
     */
    WeakReference<HosterShowPlayRoom> roomRef;
    final HosterShowPlayRoom hoster;

    /**
     * The first argument is held strongly for UI work; the second is held only weakly for the
     * liveness check.
     */
    public HongBaoHandler(HosterShowPlayRoom hosterShowPlayRoom, HosterShowPlayRoom roomIn)
    {
        super();
        hoster = hosterShowPlayRoom;
        roomRef = new WeakReference(roomIn);
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        if (roomRef.get() != null)
        {
            switch (message.what)
            {
                case 100086:
                {
                    hoster.mImHongBao.setVisibility(View.VISIBLE);
                    return;
                }

                case 10008611:
                {
                    ToastUtils.showToast(hoster, R.string.refuse_to_receive_envelope);
                    return;
                }
            }
        }
    }
}
