/*
 * Holds one distinct-users response: a user count, the error id and text inherited from
 * YoYoErrorInfoModel, and a list of Userlist entries. Each Userlist carries profile fields, a list
 * of Recordlist play records and one Showroom, so data nests three levels deep: response, then
 * user, then records and room. All three nested types are inner (non-static) classes, so an
 * instance can only be made through an enclosing Getdistinctuser, for example outer.new
 * Userlist(). Every method reads or writes a single field, and nothing ties the count fields to
 * the sizes of the lists.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Getdistinctuser extends YoYoErrorInfoModel{
	
	
	/**
	 * Stored exactly as set; no code here keeps it equal to the size of userlist.
	 */
	private int DISUserCount;
	
	/**
	 * Declared as ArrayList while getUserlist hands it out as List; it stays null until
	 * setUserlist is called.
	 */
	private ArrayList<Userlist> userlist;

	public int getDISUserCount() {
		return DISUserCount;
	}

	/**
	 * Reads errorid, a field declared in YoYoErrorInfoModel rather than here; Userlist has its own
	 * separate errorid with the same name.
	 */
	public int getErrorid() {
		return errorid;
	}

	/**
	 * Reads errorinfo from YoYoErrorInfoModel, the text that goes with errorid.
	 */
	public String getErrorinfo() {
		return errorinfo;
	}

	/**
	 * Returns the stored list itself, widened to List, not a copy, so a caller's changes show up
	 * in this object; it returns null if the list was never set.
	 */
	public List<Userlist> getUserlist() {
		return userlist;
	}

	public void setDISUserCount(int disUserCount) {
		DISUserCount = disUserCount;
	}

	/**
	 * Writes the inherited errorid; Userlist.setErrorid writes a different field.
	 */
	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}

	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	/**
	 * Keeps the given reference without copying, so later changes the caller makes to that list
	 * are visible here.
	 */
	public void setUserlist(ArrayList<Userlist> userlist) {
		this.userlist = userlist;
	}
	
	/**
	 * One user's entry with profile fields, a play record list and a room. As an inner class, each
	 * instance is tied to the Getdistinctuser that created it. The annotation only silences the
	 * compiler warning about the missing serialVersionUID.
	 */
	@SuppressWarnings("serial")
	public class Userlist implements Serializable{

		private int Age;
		private String BirthdaySecrecyFlag;
		private String Constellation;
		private String DIS;
		private String Imgurl;
		private String NickName;
		/**
		 * Per-user play records; usershowroomplayrecordListcount is stored separately and is never
		 * derived from this list's size.
		 */
		private ArrayList<Recordlist> recordlist;
		private String Sex;
		/**
		 * A single room object, while sroom_count is a separate number; no code here links the
		 * two.
		 */
		private Showroom showroom;
		private int sroom_count;
		/**
		 * Separate from the errorid on the enclosing response, so the per-user value and the
		 * response-wide value can hold different numbers.
		 */
		private int  errorid;
		private int usershowroomplayrecordListcount;
		private int UserID;
		private String UserName;
		public int getAge() {
			return Age;
		}
		public String getBirthdaySecrecyFlag() {
			return BirthdaySecrecyFlag;
		}
		public String getConstellation() {
			return Constellation;
		}
		
		public String getDIS() {
			return DIS;
		}
		
		public String getImgurl() {
			return Imgurl;
		}
		public String getNickName() {
			return NickName;
		}
		/**
		 * Returns the stored ArrayList itself, so callers can change this user's records through
		 * it.
		 */
		public ArrayList<Recordlist> getRecordlist() {
			return recordlist;
		}
		public String getSex() {
			return Sex;
		}

		/**
		 * Returns the one attached room, or null if setShowroom was never called.
		 */
		public Showroom getShowroom() {
			return showroom;
		}
		
		public int getSroom_count() {
			return sroom_count;
		}
		
		public int getUserID() {
			return UserID;
		}
		public String getUserName() {
			return UserName;
		}
		
		public int getErrorid() {
			return errorid;
		}
		
		public int getUsershowroomplayrecordListcount() {
			return usershowroomplayrecordListcount;
		}
		
		public void setAge(int age) {
			Age = age;
		}
		public void setBirthdaySecrecyFlag(String birthdaySecrecyFlag) {
			BirthdaySecrecyFlag = birthdaySecrecyFlag;
		}
		public void setConstellation(String constellation) {
			Constellation = constellation;
		}
		
		public void setDIS(String dis) {
			DIS = dis;
		}
		
		
		/**
		 * Sets only this user's errorid and leaves the one on the enclosing Getdistinctuser
		 * unchanged.
		 */
		public void setErrorid(int errorid) {
			this.errorid = errorid;
		}
		
		public void setImgurl(String imgurl) {
			Imgurl = imgurl;
		}
		public void setNickName(String nickName) {
			NickName = nickName;
		}
		/**
		 * Stores the reference as given, without copying.
		 */
		public void setRecordlist(ArrayList<Recordlist> recordlist) {
			this.recordlist = recordlist;
		}
		public void setSex(String sex) {
			Sex = sex;
		}
	
		/**
		 * Replaces the single room; there is no list of rooms in Userlist.
		 */
		public void setShowroom(Showroom showroom) {
			this.showroom = showroom;
		}
		
		public void setSroom_count(int sroom_count) {
			this.sroom_count = sroom_count;
		}
		
		public void setUserID(int userID) {
			UserID = userID;
		}
		public void setUserName(String userName) {
			UserName = userName;
		}
	
		public void setUsershowroomplayrecordListcount(
				int usershowroomplayrecordListcount) {
			this.usershowroomplayrecordListcount = usershowroomplayrecordListcount;
		}
		
		
	}
	/**
	 * One play record of a user, reached through Userlist.getRecordlist. Like the other nested
	 * types it is an inner class, so a Recordlist needs an enclosing Getdistinctuser to be
	 * created.
	 */
	@SuppressWarnings("serial")
	public class Recordlist implements Serializable {

		/**
		 * Held as text, not a number, so any arithmetic on it needs parsing by the caller.
		 */
		private String comment_times;

		/**
		 * One of several URL fields (ordinary_url, hd_url, super_clearurl, video_url) kept side by
		 * side; none is filled from another, so each must be set on its own.
		 */
		private String hd_url;

		/**
		 * Kept as a raw string; this class imposes no date format.
		 */
		private String lastplaytime;

		private String ordinary_url;

		/**
		 * sroom_id is an int but sroom_oproom_id below is a String, so the two room identifiers
		 * are handled with different types.
		 */
		private int sroom_id;

		private String sroom_oproom_id;

		private int sroom_playrecord_id;

		private String sroom_playrecord_type;

		private String super_clearurl;

		/**
		 * Numeric video id, while the other video fields in this record are strings.
		 */
		private int video_id;

		private String video_img;

		private String video_mark;

		private String video_name;

		private String video_type;

		private String video_url;

		public String getComment_times() {
			return comment_times;
		}

		public String getHd_url() {
			return hd_url;
		}

		public String getLastplaytime() {
			return lastplaytime;
		}

		public String getOrdinary_url() {
			return ordinary_url;
		}

		public int getSroom_id() {
			return sroom_id;
		}

		public String getSroom_oproom_id() {
			return sroom_oproom_id;
		}

		public int getSroom_playrecord_id() {
			return sroom_playrecord_id;
		}

		public String getSroom_playrecord_type() {
			return sroom_playrecord_type;
		}

		public String getSuper_clearurl() {
			return super_clearurl;
		}

		public int getVideo_id() {
			return video_id;
		}

		public String getVideo_img() {
			return video_img;
		}

		public String getVideo_mark() {
			return video_mark;
		}

		public String getVideo_name() {
			return video_name;
		}

		public String getVideo_type() {
			return video_type;
		}

		public String getVideo_url() {
			return video_url;
		}

		public void setComment_times(String comment_times) {
			this.comment_times = comment_times;
		}

		public void setHd_url(String hd_url) {
			this.hd_url = hd_url;
		}

		public void setLastplaytime(String lastplaytime) {
			this.lastplaytime = lastplaytime;
		}

		public void setOrdinary_url(String ordinary_url) {
			this.ordinary_url = ordinary_url;
		}

		public void setSroom_id(int sroom_id) {
			this.sroom_id = sroom_id;
		}

		public void setSroom_oproom_id(String sroom_oproom_id) {
			this.sroom_oproom_id = sroom_oproom_id;
		}

		public void setSroom_playrecord_id(int sroom_playrecord_id) {
			this.sroom_playrecord_id = sroom_playrecord_id;
		}

		public void setSroom_playrecord_type(String sroom_playrecord_type) {
			this.sroom_playrecord_type = sroom_playrecord_type;
		}

		public void setSuper_clearurl(String super_clearurl) {
			this.super_clearurl = super_clearurl;
		}

		public void setVideo_id(int video_id) {
			this.video_id = video_id;
		}

		public void setVideo_img(String video_img) {
			this.video_img = video_img;
		}

		public void setVideo_mark(String video_mark) {
			this.video_mark = video_mark;
		}

		public void setVideo_name(String video_name) {
			this.video_name = video_name;
		}

		public void setVideo_type(String video_type) {
			this.video_type = video_type;
		}

		public void setVideo_url(String video_url) {
			this.video_url = video_url;
		}
	}
	
	/**
	 * The room attached to a user through Userlist.getShowroom. It repeats many Recordlist fields
	 * and adds room state such as is_online, sroom_curpeocount and sroom_play_state.
	 */
	@SuppressWarnings("serial")
	public class Showroom implements Serializable{

		private String comment_times;

		private String hd_url;

		/**
		 * Text rather than boolean; the class places no limit on which values it holds.
		 */
		private String is_online;

		private String ordinary_url;

		private String sroom_avatar;

		/**
		 * A count stored as String, so it must be parsed before it can be compared by size.
		 */
		private String sroom_curpeocount;

		private int sroom_id;

		private String sroom_intro;

		private String sroom_livecode;

		private String sroom_name;

		private String sroom_oproom_id;

		private String sroom_play_state;

		private String sroom_type;

		/**
		 * sroom_userid is an int while sroom_username is free text; the two are set independently
		 * and nothing checks that they match.
		 */
		private int sroom_userid;

		private String sroom_username;

		private String sroom_way;

		private String super_clearurl;

		private int video_id;

		private String video_img;

		private String video_mark;

		private String video_name;

		private String video_play_state;

		/**
		 * Kept as a string, with no unit or format enforced here.
		 */
		private String video_play_time;

		private String video_type;

		private String video_url;

		public String getComment_times() {
			return comment_times;
		}

		public String getHd_url() {
			return hd_url;
		}

		public String getIs_online() {
			return is_online;
		}

		public String getOrdinary_url() {
			return ordinary_url;
		}

		public String getSroom_avatar() {
			return sroom_avatar;
		}

		public String getSroom_curpeocount() {
			return sroom_curpeocount;
		}

		public int getSroom_id() {
			return sroom_id;
		}

		public String getSroom_intro() {
			return sroom_intro;
		}

		public String getSroom_livecode() {
			return sroom_livecode;
		}

		public String getSroom_name() {
			return sroom_name;
		}

		public String getSroom_oproom_id() {
			return sroom_oproom_id;
		}

		public String getSroom_play_state() {
			return sroom_play_state;
		}

		public String getSroom_type() {
			return sroom_type;
		}

		public int getSroom_userid() {
			return sroom_userid;
		}

		public String getSroom_username() {
			return sroom_username;
		}

		public String getSroom_way() {
			return sroom_way;
		}

		public String getSuper_clearurl() {
			return super_clearurl;
		}

		public int getVideo_id() {
			return video_id;
		}

		public String getVideo_img() {
			return video_img;
		}

		public String getVideo_mark() {
			return video_mark;
		}

		public String getVideo_name() {
			return video_name;
		}

		public String getVideo_play_state() {
			return video_play_state;
		}

		public String getVideo_play_time() {
			return video_play_time;
		}

		public String getVideo_type() {
			return video_type;
		}

		public String getVideo_url() {
			return video_url;
		}

		public void setComment_times(String comment_times) {
			this.comment_times = comment_times;
		}

		public void setHd_url(String hd_url) {
			this.hd_url = hd_url;
		}

		public void setIs_online(String is_online) {
			this.is_online = is_online;
		}

		public void setOrdinary_url(String ordinary_url) {
			this.ordinary_url = ordinary_url;
		}

		public void setSroom_avatar(String sroom_avatar) {
			this.sroom_avatar = sroom_avatar;
		}

		public void setSroom_curpeocount(String sroom_curpeocount) {
			this.sroom_curpeocount = sroom_curpeocount;
		}

		public void setSroom_id(int sroom_id) {
			this.sroom_id = sroom_id;
		}

		public void setSroom_intro(String sroom_intro) {
			this.sroom_intro = sroom_intro;
		}

		public void setSroom_livecode(String sroom_livecode) {
			this.sroom_livecode = sroom_livecode;
		}

		public void setSroom_name(String sroom_name) {
			this.sroom_name = sroom_name;
		}

		public void setSroom_oproom_id(String sroom_oproom_id) {
			this.sroom_oproom_id = sroom_oproom_id;
		}

		public void setSroom_play_state(String sroom_play_state) {
			this.sroom_play_state = sroom_play_state;
		}

		public void setSroom_type(String sroom_type) {
			this.sroom_type = sroom_type;
		}

		public void setSroom_userid(int sroom_userid) {
			this.sroom_userid = sroom_userid;
		}

		public void setSroom_username(String sroom_username) {
			this.sroom_username = sroom_username;
		}

		public void setSroom_way(String sroom_way) {
			this.sroom_way = sroom_way;
		}

		public void setSuper_clearurl(String super_clearurl) {
			this.super_clearurl = super_clearurl;
		}

		public void setVideo_id(int video_id) {
			this.video_id = video_id;
		}

		public void setVideo_img(String video_img) {
			this.video_img = video_img;
		}

		public void setVideo_mark(String video_mark) {
			this.video_mark = video_mark;
		}

		public void setVideo_name(String video_name) {
			this.video_name = video_name;
		}

		public void setVideo_play_state(String video_play_state) {
			this.video_play_state = video_play_state;
		}

		public void setVideo_play_time(String video_play_time) {
			this.video_play_time = video_play_time;
		}

		public void setVideo_type(String video_type) {
			this.video_type = video_type;
		}

		public void setVideo_url(String video_url) {
			this.video_url = video_url;
		}

	}
	
}
