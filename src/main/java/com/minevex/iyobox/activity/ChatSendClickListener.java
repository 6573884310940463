package com.minevex.iyobox.activity;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.XmppManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The type Chat send click listener.
 */
class ChatSendClickListener implements View.OnClickListener {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat send click listener.
	 *
	 * @param activity the activity
	 */
	ChatSendClickListener(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//发送消息
		if (!TextUtils.isEmpty(activity.mChatContent.getText().toString().trim())) {
			// With the connection dropped the text stays in the box and the message is not shown
			// locally.
			if (!XmppManager.getConnection().isConnected()) {
				ToastUtils.showToastText(activity, "发送失败");
				return;
			}
			// Emptiness is judged on the trimmed text, so blank input is refused, but the
			// untrimmed text is what gets sent.
			activity.mChatMessageManager.sendTextMessage(activity.mChatContent.getText().toString(), String.valueOf(activity.mLoginInfo.userinfo.userid), activity.mLoginInfo.userinfo.nickname, activity.mLoginInfo.userinfo.imgurl);
			Message chatMessage = new Message(activity.mLoginInfo.userinfo.nickname, activity.mLoginInfo.userinfo.userid, activity.mChatContent.getText().toString(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), activity.mLoginInfo.userinfo.imgurl, 0, "");
			activity.setOperateDataAndRefreshAdapter(chatMessage);
			android.os.Message handlerMessage = new android.os.Message();
			handlerMessage.what = 88;
			handlerMessage.obj = chatMessage;
			activity.mHandler.sendMessage(handlerMessage);
			activity.scrollListToBottom(chatMessage);
			// The field is cleared last because every step above reads its text.
			activity.mChatContent.setText("");
		} else {
			ToastUtils.showToastText(activity, "不能发送空消息");
		}

	}
}
