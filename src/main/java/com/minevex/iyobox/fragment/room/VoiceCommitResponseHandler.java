/*
 * Handles the reply after a voice recording is committed. It logs the body and parses it as
 * MesVoice. On errorid 1 it broadcasts the returned voice URL on the app EventBus as a ShowRecord
 * event with code 302, together with the recording length. Other errorids are ignored without a
 * message, while a transport failure shows a long toast and logs the error's message.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.util.EventBus;

import org.apache.http.Header;

class VoiceCommitResponseHandler extends ActivityResponseHandler<Fragment> {
    
	final GuestChatFragment fragment;

	VoiceCommitResponseHandler(GuestChatFragment fragment, Fragment frag) {
        super(frag);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.i("ChatFragment", "commit voice onSuccess" + new String(responseBody));
    	MesVoice model = JsonUtil.fromJson(new String(responseBody),MesVoice.class);
    	if (model != null&&model.errorid==1) {
			Log.i("ChatFragment", "commit voice address"+AppConfig.emptyText+model.getVoiceUrl());
			String address=model.getVoiceUrl();
			// fragment.duration is divided by 1000L with integer truncation, so 4500 becomes 4.
			EventBus.getInstance().post(new ShowRecord(302, address, fragment.duration/1000L));
			
		}
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showLongToast(fragment.activity, R.string.str0000);
        Log.i("ChatFragment", "commit voice onFailure" + error.getMessage());
    }
}
