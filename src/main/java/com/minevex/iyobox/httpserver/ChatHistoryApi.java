package com.minevex.iyobox.httpserver;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

/**
 * The room chat history (OFChatRecord), as the studio host screen names it.
 */
public class ChatHistoryApi {

	public static void getChatHistory(String UserID, String OFRoomID, String LastChatTime, String ChatSize,
			ActivityResponseHandler handler) {
		ShowRoomApi.getOfChatRecord(UserID, OFRoomID, LastChatTime, ChatSize, handler);
	}
}
