/*
 * Handles a voice reply. On errorid 1 it posts a ShowRecord event with code 302, the returned URL
 * and the room's voice duration divided by 1000. Any other errorid shows the session-timeout text
 * with the id appended.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GuestVoiceResponse extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestVoiceResponse(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        MesVoice voice = JsonUtil.fromJson(result, MesVoice.class);
        if (voice != null && voice.errorid == 1) {
            String voiceUrl = voice.getVoiceUrl();
            ShowRecord record = new ShowRecord(
                    302, voiceUrl, room.voiceDuration / 1000L);
            EventBus.getDefault().post(record);
        } else if (voice != null) {
            String errorMsg = room.getResources().getString(R.string.session_time_out) + voice.errorid;
            ToastUtils.showLongToast(room, errorMsg);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // A null parse shows nothing; only transport failures reach this toast.
        ToastUtils.showLongToast(room, R.string.server_error);
    }

}
