/*
 * Handles the reply to a voice upload. The body is parsed into MesVoice, and an errorid of 1 posts
 * a ShowRecord event on the app EventBus with 302, the voice URL and the press length in whole
 * seconds. Any other id shows a long toast with a string resource prefix and the id, and a
 * transport failure shows a fixed string resource toast.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VoiceUploadResponseHandler extends ActivityResponseHandler<Activity> {

    final VoiceRecordTouchListener parent;

    VoiceUploadResponseHandler(VoiceRecordTouchListener parent, Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String json = new String(responseBody);
        MesVoice voice = JsonUtil.fromJson(json, MesVoice.class);
        if(voice != null && voice.errorid == 1) {
            String voiceUrl = voice.getVoiceUrl();
            // Integer division truncates the hold to whole seconds, so 2600 ms becomes 2.
            EventBus.getInstance().post(new ShowRecord(302, voiceUrl, this.parent.player.pressDuration / 1000L));
        } else if(voice != null) {
            ToastUtils.showLongToast(this.parent.player, this.parent.player.getResources().getString(2131165452) + voice.errorid);
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showLongToast(this.parent.player, 2131165288);
    }
}
