/*
 * Handles the upload response for a recorded voice clip. On errorid 1 with the XMPP connection up,
 * the returned voice URL is sent as a chat message of type 302 with the duration in whole seconds.
 * A matching local Message is then added to the adapter and posted to mHandler with what 110. Any
 * other error id shows the send-voice error text followed by that id, and an HTTP failure shows
 * the generic network error.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.XmppManager;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.Header;

/**
 * The type Chat voice response handler. 发送语音
 */
class ChatVoiceResponseHandler extends ActivityResponseHandler<Activity> {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat voice response handler.
	 *
	 * @param activity  the activity
	 * @param context   the context
	 */
	ChatVoiceResponseHandler(UserChatActivity activity, Activity context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		MesVoice mesVoice = JsonUtil.fromJson(new String(responseBody), MesVoice.class);
		if (mesVoice != null && mesVoice.errorid == 1) {
			// With the connection dropped the clip is not sent, stored or shown.
			if (!XmppManager.getConnection().isConnected()) {
				ToastUtils.showToastText(activity, "发送失败");
				return;
			}
			String context = mesVoice.getVoiceUrl();
			// The cast applies before the division, so an mRecordDuration of 4500 becomes 4500 /
			// 1000 = 4 seconds, with the remainder dropped.
			activity.mChatMessageManager.sendVoiceMessage(String.valueOf(activity.mLoginInfo.userinfo.userid), activity.mLoginInfo.userinfo.nickname, activity.mLoginInfo.userinfo.imgurl,
					302, context, (int) activity.mRecordDuration / 1000, 0);
			// The local message has empty text and carries the URL and duration instead, matching
			// what was sent.
			Message chatMessage = new Message(activity.mLoginInfo.userinfo.nickname, activity.mLoginInfo.userinfo.userid, "", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(),
					activity.mLoginInfo.userinfo.imgurl, 302, context, 0, (int) activity.mRecordDuration / 1000);
			android.os.Message handlerMessage = new android.os.Message();
			activity.setOperateDataAndRefreshAdapter(chatMessage);
			handlerMessage.what = 110;
			handlerMessage.obj = chatMessage;
			activity.mHandler.sendMessage(handlerMessage);
		} else if (mesVoice != null) {
			ToastUtils.showToast(activity, activity.getResources().getString(R.string.send_voice_error) + mesVoice.errorid);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		ToastUtils.showToast(activity, R.string.http_error);
	}
}
