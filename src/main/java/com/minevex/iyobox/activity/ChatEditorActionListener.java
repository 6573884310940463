/*
 * Sends the typed chat text when the soft keyboard's send action fires. The text goes out through
 * mChatMessageManager, and a local Message is built with the sender's nickname, id, avatar and a
 * formatted timestamp. That message is added to the adapter, posted to mHandler with what 88, and
 * the list scrolls to it before the input is cleared.
 */
package com.minevex.iyobox.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.minevex.iyobox.model.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The type Chat editor action listener.
 */
class ChatEditorActionListener implements TextView.OnEditorActionListener {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	ChatEditorActionListener(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		// Returning true consumes the send action; any other action returns false, so the
		// framework keeps its default handling.
		if (i == EditorInfo.IME_ACTION_SEND) {
			//发送消息
			if (!TextUtils.isEmpty(activity.mChatContent.getText().toString())) {
				activity.mChatMessageManager.sendTextMessage(activity.mChatContent.getText().toString(), String.valueOf(activity.mLoginInfo.userinfo.userid), activity.mLoginInfo.userinfo.nickname, activity.mLoginInfo.userinfo.imgurl);
				Message chatMessage = new Message(activity.mLoginInfo.userinfo.nickname, activity.mLoginInfo.userinfo.userid, activity.mChatContent.getText().toString(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), activity.mLoginInfo.userinfo.imgurl, 0, "");
				android.os.Message content = new android.os.Message();
				activity.setOperateDataAndRefreshAdapter(chatMessage);
				content.what = 88;
				content.obj = chatMessage;
				activity.mHandler.sendMessage(content);
				activity.scrollListToBottom(chatMessage);
				// Clearing comes last because every earlier step rereads the text from
				// mChatContent.
				activity.mChatContent.setText("");
			} else {
				Toast.makeText(activity, "不能发送空消息", Toast.LENGTH_SHORT).show();
			}
			return true;
		} else {
			return false;
		}

	}
}
