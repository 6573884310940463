/*
 * Holds an error id, error text and a list of Chatlist rows, each carrying only a user id, through
 * plain getters and setters.
 */
package com.minevex.iyobox.model.room;

import java.util.List;

public class ShowRoomChatEntity {

	private int errorid;
	private String errorinfo;
	private List<Chatlist> chatlist;
	
	public List<Chatlist> getChatlist() {
		return chatlist;
	}
	public int getErrorid() {
		return errorid;
	}
	public String getErrorinfo() {
		return errorinfo;
	}
	public void setChatlist(List<Chatlist> chatlist) {
		this.chatlist = chatlist;
	}
	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}
	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	/**
	 * Non-static inner class, so creating a Chatlist directly needs an enclosing
	 * ShowRoomChatEntity instance.
	 */
	public class Chatlist {

		private int userid;
		public int getUserid() {
			return userid;
		}
		public void setUserid(int userid) {
			this.userid = userid;
		}
	}
}
