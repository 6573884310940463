/*
 * Carries six numeric result codes, the inherited error id and text, and a set of room and video
 * details. Every method is a plain getter or setter with no checks, so a setter stores null or any
 * number exactly as given. Id fields are ints that read 0 until set, while flags and states such
 * as is_online and sroom_play_state are kept as Strings and read null until set. The error
 * accessors work on fields declared in YoYoErrorInfoModel, not in this class.
 */
package com.minevex.iyobox.model.room;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

public class ShowRoomDetectEntity extends YoYoErrorInfoModel{

	/**
	 * Codes run 1 through 6 but do not line up with ShowRoomEnterEntity's codes past SUCCESS: a
	 * missing user is 4 here and 3 there, so the same number means different things in the two
	 * classes.
	 */
	public final static int	SUCCESS = 1;//检测成功，可以进直播间

	public final static int	EXISTS_VIDEO_IN_SCREEN = 2;//	视频已经在大屏中播放

	public final static int	IN_SCREEN_WANT_LIVING = 3;//正在大屏中直播

	public final static int	NOT_EXITS_USERID = 4;//	用户不存在

	public final static int	NOT_EXITS_VIDEOID = 5;//	视频不存在
	
	public final static int	ClOSE_OR_OPEN = 6;//	正在关闭或者开启大屏

	/**
	 * Playback addresses are kept side by side in ordinary_url, hd_url, super_clearurl, video_url
	 * and rtmp_url; no field is derived from another, so each must be set on its own.
	 */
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
	private String		sroom_way;
	private String		sroom_play_state;
	private int			sroom_userid;
	private String		sroom_type;
	private String		sroom_avatar;
	private int			sroom_id;
	private String		sroom_username;
	private String		rtmp_url;
	private String		sroom_name;
	private String		sroom_oproom_id;
	/**
	 * troom_id has no counterpart in ShowRoomEnterEntity, which otherwise shares most of these
	 * fields.
	 */
	private int			troom_id;

	
	/**
	 * Reads the errorid field inherited from YoYoErrorInfoModel; this class declares no error
	 * fields of its own.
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
	/**
	 * Unlike sroom_id and troom_id this id is a String, so it reads null rather than 0 when never
	 * set.
	 */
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
	public int getTroom_id() {
		return troom_id;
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
	/**
	 * Writes the inherited errorid, so the value is the same one seen through a YoYoErrorInfoModel
	 * reference to this object.
	 */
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
	public void setTroom_id(int troom_id) {
		this.troom_id = troom_id;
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
	
}
