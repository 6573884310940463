/*
 * Carries a list of Typeinfolist entries with an error code and text. Each entry describes a
 * user's room and video and holds its own list of Videosourceinfo sources. Accessors store and
 * return references directly, so lists handed in or out stay shared with the caller. Both nested
 * types are inner classes that need an enclosing HomePageForConcentrationByTypeModel to be
 * created, and they are separate types from the same-named classes in
 * HomePageForConcentrationModel.
 */
package com.minevex.iyobox.model.homepager;

import java.util.List;

/**
 * 首页分类关注
 * 
 */
public class HomePageForConcentrationByTypeModel {
	/**
	 * Null until setTypeinfolist runs; errorid below starts at 0 and errorinfo at null.
	 */
	private List<Typeinfolist> typeinfolist;
	private int errorid;
	private String errorinfo;

	public List<Typeinfolist> getTypeinfolist() {
		return typeinfolist;
	}

	public int getErrorid() {
		return errorid;
	}

	public String getErrorinfo() {
		return errorinfo;
	}

	public void setTypeinfolist(List<Typeinfolist> typeinfolist) {
		this.typeinfolist = typeinfolist;
	}

	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}

	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	/**
	 * Has the same fields as HomePageForAttentionModel.AttentionInfo except sroom_show_record_type
	 * and usershowroomplayrecordid. Unlike the entry in HomePageForConcentrationModel, it keeps
	 * the sroom record fields.
	 */
	public class Typeinfolist {
		private List<Videosourceinfo> videosourceinfo;
		private int userid;
		private String headimg;
		private String playtime;
		/**
		 * isstar, isplay and role are Strings, so tests on them compare text rather than flags.
		 */
		private String isstar;
		private int roomid;
		private String role;
		private String roomname;
		private String nickname;
		private String username;
		private String isplay;
		private String openfireroomid; // 群聊房间号
		/**
		 * The record ids and the record type are Strings held only for callers; no method here
		 * reads or combines them.
		 */
		private String sroom_show_record_id;
		private String sroom_record_id;
		private String sroom_record_type;
		private String video_play_state;// 视频的播放状态

		/**
		 * Stored apart from videosourceinfo; nothing ties this count to the size of that list.
		 */
		private int videosourcecount;
		private String videoname;
		private int videoid;
		private String videoimgurl;

		/**
		 * Returns the held list itself, or null when unset, so changes made to it are seen by this
		 * entry.
		 */
		public List<Videosourceinfo> getVideosourceinfo() {
			return videosourceinfo;
		}

		public int getUserid() {
			return userid;
		}

		public String getHeadimg() {
			return headimg;
		}

		public String getPlaytime() {
			return playtime;
		}

		public String getIsstar() {
			return isstar;
		}

		public int getRoomid() {
			return roomid;
		}

		public String getRole() {
			return role;
		}

		public String getRoomname() {
			return roomname;
		}

		public String getNickname() {
			return nickname;
		}

		public String getUsername() {
			return username;
		}

		public String getIsplay() {
			return isplay;
		}

		public String getOpenfireroomid() {
			return openfireroomid;
		}

		public String getSroom_show_record_id() {
			return sroom_show_record_id;
		}

		public String getSroom_record_id() {
			return sroom_record_id;
		}

		public String getSroom_record_type() {
			return sroom_record_type;
		}

		public int getVideosourcecount() {
			return videosourcecount;
		}

		public String getVideoname() {
			return videoname;
		}

		public int getVideoid() {
			return videoid;
		}

		public String getVideoimgurl() {
			return videoimgurl;
		}

		public void setVideosourceinfo(List<Videosourceinfo> videosourceinfo) {
			this.videosourceinfo = videosourceinfo;
		}

		public void setUserid(int userid) {
			this.userid = userid;
		}

		public void setHeadimg(String headimg) {
			this.headimg = headimg;
		}

		public void setPlaytime(String playtime) {
			this.playtime = playtime;
		}

		public void setIsstar(String isstar) {
			this.isstar = isstar;
		}

		public void setRoomid(int roomid) {
			this.roomid = roomid;
		}

		public void setRole(String role) {
			this.role = role;
		}

		public void setRoomname(String roomname) {
			this.roomname = roomname;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public void setIsplay(String isplay) {
			this.isplay = isplay;
		}

		public void setOpenfireroomid(String openfireroomid) {
			this.openfireroomid = openfireroomid;
		}

		public void setSroom_show_record_id(String sroom_show_record_id) {
			this.sroom_show_record_id = sroom_show_record_id;
		}

		public void setSroom_record_id(String sroom_record_id) {
			this.sroom_record_id = sroom_record_id;
		}

		public void setSroom_record_type(String sroom_record_type) {
			this.sroom_record_type = sroom_record_type;
		}

		public void setVideosourcecount(int videosourcecount) {
			this.videosourcecount = videosourcecount;
		}

		public void setVideoname(String videoname) {
			this.videoname = videoname;
		}

		public void setVideoid(int videoid) {
			this.videoid = videoid;
		}

		public void setVideoimgurl(String videoimgurl) {
			this.videoimgurl = videoimgurl;
		}

		public String getVideo_play_state() {
			return video_play_state;
		}

		public void setVideo_play_state(String video_play_state) {
			this.video_play_state = video_play_state;
		}

	}

	/**
	 * Name and key pair for a video source; both stay null until their setters run.
	 */
	public class Videosourceinfo {
		private String sourcename;
		private String sourcekey;

		public String getSourcename() {
			return sourcename;
		}

		public String getSourcekey() {
			return sourcekey;
		}

		public void setSourcename(String sourcename) {
			this.sourcename = sourcename;
		}

		public void setSourcekey(String sourcekey) {
			this.sourcekey = sourcekey;
		}
	}
}
