/*
 * Handles the upload result of a recorded voice message. Errorid 1 posts a ShowRecord event on the
 * EventBus with code 302, the returned voice URL and recordDuration divided by 1000. Any other
 * errorid shows the resource text followed by the id. A null parse shows nothing, and a network
 * failure shows the connect-failed text.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VoiceMessageHandler extends ActivityResponseHandler<Activity> {
    final GuestShowPlayRoom room;

    VoiceMessageHandler(GuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        MesVoice rep = JsonUtil.fromJson(new String(responseBody), MesVoice.class);
        if (rep != null && rep.errorid == 1) {
            String url = rep.getVoiceUrl();
            // Dividing by 1000L is integer division and drops the remainder, for example 4700
            // becomes 4.
            EventBus.getInstance().post(new ShowRecord(302, url, room.recordDuration / 1000L));
        } else if (rep != null) {
            // The id is appended directly after the text, so errorid 3 shows the text immediately
            // followed by "3".
            ToastUtils.showLongToastText(room, room.getResources().getString(2131165452) + rep.errorid);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        ToastUtils.showLongToast(room, R.string.err_connect_failed);
    }
}
