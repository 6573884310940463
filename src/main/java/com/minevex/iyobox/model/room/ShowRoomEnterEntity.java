/*
 * Carries five numeric result codes, three play-state strings, the inherited error id and text,
 * room and video details, two button flags and a list of SoureInfo rows. Every method is a plain
 * getter or setter without checks, so values are stored exactly as set. Int fields read 0 and
 * String and List fields read null until assigned. VideoSoureInfoCount and VideoSoureInfoList are
 * assigned independently, so neither keeps the other in step.
 */
package com.minevex.iyobox.model.room;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

import java.util.List;

public class ShowRoomEnterEntity extends YoYoErrorInfoModel{

	/**
	 * Result codes 1 to 5; apart from SUCCESS they differ from ShowRoomDetectEntity's codes, for
	 * example a missing video is 4 here but 5 there.
	 */
	public final static int	SUCCESS = 1;

	public final static int	FAILED = 2;

	public final static int	NOT_EXISTS_USERID = 3;

	public final static int	NOT_EXISTS_VIDEOID = 4;

	public final static int	OPFIRE_ROOM_CREATE_FAILED = 5;
	/**
	 * These are Strings, so tests against them need equals; == compares references and can miss
	 * equal text built at run time.
	 */
	public final static String	PLAY_STATE_ZB = "ZB";//直播
	public final static String	PLAY_STATE_FY = "FY";
	public final static String	PLAY_STATE_WU = "WU";
		
	
	/**
	 * ShowCallButton and ShowTicketsButton are int flags that read 0 when never set.
	 */
	private int			ShowCallButton;
	private String		ordinary_url;
	private int			video_id;
	private String		is_online;
	private String		hd_url;
	private String		sroom_livecode;
	private String		video_name;
	private String		super_clearurl;
	private String		video_play_time;
	private String		video_url;
	private String		sroom_intro;
	private String		video_play_state;
	private String		sroom_play_state;
	private String		sroom_way;
	private int			sroom_userid;
	private String		sroom_type;
	private String		sroom_avatar;
	private int			sroom_id;
	private String		sroom_username;
	private String		rtmp_url;
	private String		sroom_name;
	/**
	 * A String id, unlike the int sroom_id, so it reads null rather than 0 when never set.
	 */
	private String		sroom_oproom_id;
	
	private int			ShowTicketsButton; 
	/**
	 * A stored number, not derived from VideoSoureInfoList: setting a list of 3 rows leaves this
	 * at whatever was set before, 0 by default.
	 */
	private int			VideoSoureInfoCount;
	
	private String		video_groupid;//视频在大屏中的groupid
	private String		sroom_start_time;
	/**
	 * Null until set; iterating it without a null check throws NullPointerException.
	 */
	private List<SoureInfo>	VideoSoureInfoList;
	/**
	 * Reads errorid inherited from YoYoErrorInfoModel; no error field is declared in this class.
	 */
	public int getErrorid() {
		return errorid;
	}
	public String getErrorinfo() {
		return errorinfo;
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
	public String getRtmp_url() {
		return rtmp_url;
	}
	public int getShowCallButton() {
		return ShowCallButton;
	}
	public int getShowTicketsButton() {
		return ShowTicketsButton;
	}
	public String getSroom_avatar() {
		return sroom_avatar;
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
	/**
	 * Kept as raw text; no date parsing or format check happens here.
	 */
	public String getSroom_start_time() {
		return sroom_start_time;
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
	public int getVideoSoureInfoCount() {
		return VideoSoureInfoCount;
	}
	/**
	 * Returns the stored list reference itself, so changes made through it show up in this object.
	 */
	public List<SoureInfo> getVideoSoureInfoList() {
		return VideoSoureInfoList;
	}
	public String getVideo_groupid() {
		return video_groupid;
	}
	public int getVideo_id() {
		return video_id;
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
	public String getVideo_url() {
		return video_url;
	}
	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}
	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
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
	public void setRtmp_url(String rtmp_url) {
		this.rtmp_url = rtmp_url;
	}
	public void setShowCallButton(int showCallButton) {
		ShowCallButton = showCallButton;
	}
	public void setShowTicketsButton(int showTicketsButton) {
		ShowTicketsButton = showTicketsButton;
	}
	public void setSroom_avatar(String sroom_avatar) {
		this.sroom_avatar = sroom_avatar;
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
	public void setSroom_start_time(String sroom_start_time) {
		this.sroom_start_time = sroom_start_time;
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
	public void setVideoSoureInfoCount(int videoSoureInfoCount) {
		VideoSoureInfoCount = videoSoureInfoCount;
	}
	/**
	 * Stores the given list reference as is, without copying, and leaves VideoSoureInfoCount
	 * unchanged.
	 */
	public void setVideoSoureInfoList(List<SoureInfo> videoSoureInfoList) {
		VideoSoureInfoList = videoSoureInfoList;
	}
	public void setVideo_groupid(String video_groupid) {
		this.video_groupid = video_groupid;
	}
	public void setVideo_id(int video_id) {
		this.video_id = video_id;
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
	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}

	/**
	 * Non-static inner class: each SoureInfo holds a reference to an enclosing
	 * ShowRoomEnterEntity, and constructing one directly needs such an instance.
	 */
	public class SoureInfo {

		/**
		 * Key, name and logo of one source, all Strings that stay null until set.
		 */
		private  String SoureKey ;
		private  String SoureName;
		private  String SoureLogo;
		
		public String getSoureKey() {
			return SoureKey;
		}
		public String getSoureLogo() {
			return SoureLogo;
		}
		public String getSoureName() {
			return SoureName;
		}
		public void setSoureKey(String soureKey) {
			SoureKey = soureKey;
		}
		public void setSoureLogo(String soureLogo) {
			SoureLogo = soureLogo;
		}
		public void setSoureName(String soureName) {
			SoureName = soureName;
		}
	}
}
