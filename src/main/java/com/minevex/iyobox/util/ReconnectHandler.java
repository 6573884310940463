/*
 * Retries joining the chat room on a 5-second loop. Each message with what 0 rejoins if the helper
 * is not yet joined and then schedules another check. The loop stops once isJoined reports true.
 */
package com.minevex.iyobox.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ReconnectHandler extends Handler {
	final MultiUserChatHelper chatHelper;

	ReconnectHandler(MultiUserChatHelper chatHelper) {
		super();
		this.chatHelper = chatHelper;
	}

	@Override
	public void handleMessage(Message msg) {
		Log.i("SMACK_RECONNECT", "reConnectRoomHandler");
		// Any other message code is ignored.
		switch (msg.what) {
		case 0:
			// 尚未加入房间时重新加入，5秒后再次检查
			if(!chatHelper.isJoined()) {
				// The result of joinRoom replaces the helper's chat, so the next pass works with
				// the newest room object.
				chatHelper.chat = chatHelper.chatCache.joinRoom(chatHelper.roomName, chatHelper.chat, 
						chatHelper.messageListener, chatHelper.nickname);
				sendEmptyMessageDelayed(0, 5000);
				Log.d("SMACK_RECONNECT", "reconnect Room - ing");
			} else {
				Log.d("SMACK_RECONNECT", "reconnect Room - success");
			}
			break;
		}
	}

}
