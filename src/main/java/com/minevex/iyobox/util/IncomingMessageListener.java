/*
 * Stores each incoming XMPP chat message and then notifies a listener. processMessage converts the
 * Smack packet into the app's Message model and builds a ChatHistory row from the sender to the
 * logged-in user. It then updates or creates the conversation summary for that sender, and only
 * after that inserts the history row. Its working DAO and summary are written into fields of
 * owner.owner, so those fields hold the values of the last processed message afterwards. The
 * listener is called last, after both writes, and only when one is set.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.chatmodel.ChatHistory;
import com.minevex.iyobox.model.chatmodel.ChatListModel;
import com.minevex.iyobox.util.sqlite.ChatDao;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.packet.Message;

class IncomingMessageListener implements MessageListener {

	IncomingMessageListener(ChatListenerAdapter chatListenerAdapter) {
		this.owner = chatListenerAdapter;
	}

	final ChatListenerAdapter owner;

	@Override
	public void processMessage(Chat chat, Message message) {

		// Sender id, name, photo, time and text come from the converted model, while the history
		// row below stores the raw packet body.
		com.minevex.iyobox.model.Message msg = ChatManagerHolder.messageConverter.parseMessage(message);

		owner.owner.chatDb = ChatDao.getInstance(ChatManagerHolder.appContext);
		ChatHistory historyModel = new ChatHistory();
		// The logged-in user is both host and recipient of the history row, because the row
		// records a message arriving at that user.
		historyModel.hosterid = String.valueOf(ChatManagerHolder.loginInfo.userinfo.userid);
		historyModel.fromid = String.valueOf(msg.getUserid());
		historyModel.message = message.getBody();
		historyModel.toid = String.valueOf(ChatManagerHolder.loginInfo.userinfo.userid);
		historyModel.date = msg.getTime();
		// The summary is looked up by sender id and host id; null means no conversation with this
		// sender is stored yet for this user.
		owner.owner.chatListModel = owner.owner.chatDb.getChatListModel(String.valueOf(msg.getUserid()), String.valueOf(ChatManagerHolder.loginInfo.userinfo.userid));
		if (owner.owner.chatListModel != null) {
			owner.owner.chatListModel.message = msg.getMessage();
			// An existing summary keeps its name and photo; only text, time and unread count
			// change, so 2 unread becomes 3.
			owner.owner.chatListModel.unreadcount++;
			owner.owner.chatListModel.date = msg.getTime();
			owner.owner.chatDb.updateChatList(owner.owner.chatListModel);
		} else {
			owner.owner.chatListModel = new ChatListModel();
			owner.owner.chatListModel.hosterid = String.valueOf(ChatManagerHolder.loginInfo.userinfo.userid);
			owner.owner.chatListModel.username = msg.getUsername();
			owner.owner.chatListModel.userid = String.valueOf(msg.getUserid());
			owner.owner.chatListModel.imageurl = msg.getPhoto();
			owner.owner.chatListModel.message = msg.getMessage();
			owner.owner.chatListModel.date = msg.getTime();
			// A new conversation starts at one unread message.
			owner.owner.chatListModel.unreadcount = 1;

			owner.owner.chatDb.insertChatList(owner.owner.chatListModel);

		}
		// The history row is filed under the same sender id that was used for the summary lookup.
		owner.owner.chatDb.insertChatHistory(String.valueOf(msg.getUserid()), historyModel);
		if (owner.owner.listener != null) owner.owner.listener.handle(msg);
	}
}
