/*
 * Groups entries in two levels: the model holds a list of Typelist groups, each with a key, a name
 * and its own list of Typeinfolist entries, and each entry in turn lists Videosourceinfo sources.
 * A reader walks typelist, then each group's typeinfolist, then each entry's videosourceinfo, and
 * any of the three lists is null if its setter was never called. Accessors store and return
 * references without copying. All three nested types are inner classes created through an
 * enclosing HomePageForConcentrationModel.
 */
package com.minevex.iyobox.model.homepager;

import java.util.List;

/**
 * 个人收藏，用户关注，用户动态
 *
 */
public class HomePageForConcentrationModel {
	/**
	 * Top-level list of groups, null until setTypelist runs; errorid and errorinfo below default
	 * to 0 and null.
	 */
	private List<Typelist> typelist;	
	private int errorid;
	private String errorinfo;
	public List<Typelist> getTypelist() {
		return typelist;
	}
	public int getErrorid() {
		return errorid;
	}
	public String getErrorinfo() {
		return errorinfo;
	}
	public void setTypelist(List<Typelist> typelist) {
		this.typelist = typelist;
	}
	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}
	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	/**
	 * 类型集合如：流行，明星，电影电视，头条，即时,全部
	 */
	public class Typelist{
		/**
		 * Entries held by this group. Nothing here stops the same entry object from appearing in
		 * the lists of two groups.
		 */
		private List<Typeinfolist> typeinfolist;
		/**
		 * The key is a String separate from typename; nothing here checks that keys are unique
		 * across groups.
		 */
		private String typenkey;// 类型key
		private String typename; //类型name
		public List<Typeinfolist> getTypeinfolist() {
			return typeinfolist;
		}
		public String getTypenkey() {
			return typenkey;
		}
		public String getTypename() {
			return typename;
		}
		public void setTypeinfolist(List<Typeinfolist> typeinfolist) {
			this.typeinfolist = typeinfolist;
		}
		public void setTypenkey(String typenkey) {
			this.typenkey = typenkey;
		}
		public void setTypename(String typename) {
			this.typename = typename;
		}
	
	}
	/**
	 * 类型为关注
	 */
	public class Typeinfolist{
			/**
			 * Holds the user, room and video fields shared with the other home page entries, but
			 * none of the sroom record fields and no usershowroomplayrecordid.
			 */
			private List<Videosourceinfo> videosourceinfo;
			private int userid;
			private String headimg;
			private String playtime;
			/**
			 * isstar and isplay are Strings, so checks on them compare text.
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
			 * Stored apart from videosourceinfo and not derived from the size of that list.
			 */
			private int videosourcecount;
			private String videoname;
			private int videoid;
			private String videoimgurl;
			private String video_play_state;// 视频播放的状态
			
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
		/**
		 * Returns the text given to setVideo_play_state, or null if that setter was never called.
		 */
		public String getVideo_play_state() {
			return video_play_state;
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
		public void setVideo_play_state(String video_play_state) {
			this.video_play_state = video_play_state;
		}
	
	}

	
	/**
	 * Source name and key pair, distinct as a type from the same-named classes in the other two
	 * list models even though the fields match.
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
