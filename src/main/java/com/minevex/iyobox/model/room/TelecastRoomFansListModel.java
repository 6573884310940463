/*
 * Holds a room fans reply: its own error code and text, fan and comment counts, a total gift
 * score, and a list of Fanslist entries. Each entry carries one user's gift score, ids, role, sex,
 * avatar and name. Unlike the show-start entity, it extends nothing and declares errorid and
 * errorinfo itself; values are stored as given with no checks.
 */
package com.minevex.iyobox.model.room;

import java.util.List;

public class TelecastRoomFansListModel {

	/**
	 * Non-static inner class, so each entry needs an enclosing TelecastRoomFansListModel instance
	 * to be created.
	 */
	public class Fanslist{
		
		public Fanslist(){
			super();
		}
		private int giftscore;
		public int getGiftscore() {
			return giftscore;
		}
		public int getPuid() {
			return puid;
		}
		public String getRole() {
			return role;
		}
		public String getSex() {
			return sex;
		}
		public String getUser_avatar() {
			return user_avatar;
		}
		public int getUser_id() {
			return user_id;
		}
		public String getUser_name() {
			return user_name;
		}
		public void setGiftscore(int giftscore) {
			this.giftscore = giftscore;
		}
		public void setPuid(int puid) {
			this.puid = puid;
		}
		public void setRole(String role) {
			this.role = role;
		}
		public void setSex(String sex) {
			this.sex = sex;
		}
		public void setUser_avatar(String user_avatar) {
			this.user_avatar = user_avatar;
		}
		public void setUser_id(int user_id) {
			this.user_id = user_id;
		}
		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}
		private int puid;
		private String role;
		private String sex;
		private String user_avatar;
		private int user_id;
		private String user_name;
		
	}
	private int commentcount;
	public int getCommentcount() {
		return commentcount;
	}
	public int getErrorid() {
		return errorid;
	}
	public String getErrorinfo() {
		return errorinfo;
	}
	public int getFanscount() {
		return fanscount;
	}
	public List<Fanslist> getFanslist() {
		return fanslist;
	}
	public int getTotalgiftscore() {
		return totalgiftscore;
	}
	public void setCommentcount(int commentcount) {
		this.commentcount = commentcount;
	}
	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}
	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}
	public void setFanscount(int fanscount) {
		this.fanscount = fanscount;
	}
	/**
	 * Keeps the given list reference rather than a copy, and leaves fanscount unchanged.
	 */
	public void setFanslist(List<Fanslist> fanslist) {
		this.fanslist = fanslist;
	}
	public void setTotalgiftscore(int totalgiftscore) {
		this.totalgiftscore = totalgiftscore;
	}
	private int errorid;
	private String errorinfo;
	private int fanscount;
	private List<Fanslist> fanslist;
	/**
	 * Stored separately from fanslist; nothing here sums the entries' gift scores into it, so the
	 * two values can disagree.
	 */
	private int totalgiftscore;
	
}
