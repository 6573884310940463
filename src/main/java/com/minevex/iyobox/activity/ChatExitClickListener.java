package com.minevex.iyobox.activity;

import android.view.View;

import com.minevex.iyobox.model.chatmodel.ChatListModel;

/**
 * The type Chat exit click listener.
 */
class ChatExitClickListener implements View.OnClickListener {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat exit click listener.
	 *
	 * @param activity the activity
	 */
	ChatExitClickListener(UserChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Leaving the chat marks this conversation read by zeroing its unread count. When no row
		// exists, nothing is written.
		ChatListModel chatListModel=activity.mDatabase.getChatListModel(activity.mChatUserId,String.valueOf(activity.loginInfo.userinfo.userid));
		if(chatListModel!=null){
			chatListModel.unreadcount=0;
			activity.mDatabase.updateChatList(chatListModel);
		}
		activity.finish();
	}
}
