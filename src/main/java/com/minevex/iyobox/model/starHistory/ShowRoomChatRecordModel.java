/*
 * Carries one page of a show room's chat log on top of what YoYoErrorInfoModel provides; getters
 * and setters only store and return values, so neither count is derived from the list.
 */
package com.minevex.iyobox.model.starHistory;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

import java.util.List;

/** 
 * 
 * 直播间聊天记录
 *
 */
public class ShowRoomChatRecordModel extends YoYoErrorInfoModel {

	
	private int TotalChatCount;//聊天列表总行数
	private int ChatCount;//本列表聊天条数
	private List<Chat> ChatList;//聊天列表
	public int getTotalChatCount() {
		return TotalChatCount;
	}
	public int getChatCount() {
		return ChatCount;
	}
	public List<Chat> getChatList() {
		return ChatList;
	}
	public void setTotalChatCount(int totalChatCount) {
		TotalChatCount = totalChatCount;
	}
	public void setChatCount(int chatCount) {
		ChatCount = chatCount;
	}
	public void setChatList(List<Chat> chatList) {
		ChatList = chatList;
	}
	
	
	
	
	/**
	 * Chat is an inner, non-static class, so creating one needs an enclosing instance, as in
	 * outer.new Chat().
	 */
	public class Chat{
		
		private String body;
		private String logTime;
		
		public String getBody() {
			return body;
		}
		public String getLogTime() {
			return logTime;
		}
		public void setBody(String body) {
			this.body = body;
		}
		public void setLogTime(String logTime) {
			this.logTime = logTime;
		}
		
	
		
		
		
		
	}
	
	
	
	
}
