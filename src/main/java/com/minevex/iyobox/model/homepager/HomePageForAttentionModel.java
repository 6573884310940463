/*
 * Carries a list of followed entries together with an error code and text, through plain getters
 * and setters that store and return the same references without copying. Each AttentionInfo entry
 * holds user, room and video fields plus a list of Videosourceinfo items. Both nested types are
 * inner classes, so an instance must be created through an enclosing HomePageForAttentionModel.
 * Every field starts at null or 0 and stays so until its setter runs.
 */
package com.minevex.iyobox.model.homepager;

import java.util.List;

/**
 * 用户关注列表展示
 *
 */
public class HomePageForAttentionModel {
	/**
	 * Null until setAttentionInfo is called, so callers walking it must handle that case; a null
	 * list and an empty list are distinct states here.
	 */
	private List<AttentionInfo> attentionInfo;	
	private int errorid;
	private String errorinfo;
	/**
	 * Returns the stored list itself, so adding or removing items through it changes this model.
	 */
	public List<AttentionInfo> getAttentionInfo() {
		return attentionInfo;
	}
	public int getErrorid() {
		return errorid;
	}
	public String getErrorinfo() {
		return errorinfo;
	}
	public void setAttentionInfo(List<AttentionInfo> attentionInfo) {
		this.attentionInfo = attentionInfo;
	}
	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}
	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	/**
	 * 类型为关注
	 */
	public class AttentionInfo{
			/**
			 * Sources for this entry's video. This Videosourceinfo is the one nested in
			 * HomePageForAttentionModel, a different type from the same-named classes in the other
			 * home page models, so their lists cannot be passed between them.
			 */
			private List<Videosourceinfo> videosourceinfo;
			private int userid;
			private String headimg;
			private String playtime;
			/**
			 * isstar and isplay are kept as Strings, not booleans, so any check on them compares
			 * text.
			 */
			private String isstar;
			private int roomid;
			private String role;
			private String roomname;
			private String nickname;
			private String username;
			private String isplay;
			private String openfireroomid;  //群聊房间号
			/**
			 * These record fields, with usershowroomplayrecordid, are only stored and returned
			 * here. The other home page entry types lack sroom_show_record_type and
			 * usershowroomplayrecordid, so copying an entry into one of them drops those two
			 * values.
			 */
			private String sroom_show_record_id;
			private String sroom_show_record_type;
			private String sroom_record_id;
			private String sroom_record_type;
			private String usershowroomplayrecordid;
			private String video_play_state;// 视频的播放状态
			
			/**
			 * A separate int that nothing here keeps equal to the size of videosourceinfo, so the
			 * two can disagree if only one is set.
			 */
			private int videosourcecount;
			private String videoname;
			private int videoid;
			private String videoimgurl;
		/**
		 * Returns the list reference held by this entry, or null if setVideosourceinfo was never
		 * called.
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
		public String getSroom_show_record_type() {
			return sroom_show_record_type;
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
		public void setSroom_show_record_type(String sroom_show_record_type) {
			this.sroom_show_record_type = sroom_show_record_type;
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
		public String getUsershowroomplayrecordid() {
			return usershowroomplayrecordid;
		}
		public void setUsershowroomplayrecordid(String usershowroomplayrecordid) {
			this.usershowroomplayrecordid = usershowroomplayrecordid;
		}
		public String getVideo_play_state() {
			return video_play_state;
		}
		public void setVideo_play_state(String video_play_state) {
			this.video_play_state = video_play_state;
		}
	
	}
	
	/**
	 * Pairs a source name with a key, both Strings that stay null until set. It is an inner class
	 * of HomePageForAttentionModel, not of AttentionInfo, so it is created from an instance of the
	 * outer model.
	 */
	public class Videosourceinfo{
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
