/*
 * Carries the server's reply for starting a room show. It holds an inherited error code and error
 * text, room identity and owner fields, several stream address strings, video details, and a list
 * of video sources. The outer object owns the list of VideoSoureInfoList entries. Each entry is a
 * non-static inner class, so it is tied to an outer instance. Values are only stored and returned:
 * no method parses, checks or links them, so any meaning of the string states is up to the
 * callers.
 */
package com.minevex.iyobox.model.room;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

import java.util.List;

public class ShowRoomShowStartEntity extends YoYoErrorInfoModel{
   
    /**
     * Non-static inner class, so creating one outside the outer class needs an enclosing instance,
     * as in entity.new VideoSoureInfoList(name, key, logo).
     */
    public class VideoSoureInfoList{
    	private String SoureName;
    	private String SoureKey;
    	private String SoureLogo;
    	
    	public VideoSoureInfoList(){
    		super();
    	}
    	
    	/**
    	 * Assigns the three values in name, key, logo order; nulls are stored as given.
    	 */
    	public VideoSoureInfoList(final String name, final String key, final String logo) {
    		super();
    		SoureName = name;
    		SoureKey = key;
    		SoureLogo = logo;
    	}
		public String getSoureKey() {
			return SoureKey;
		}

		public String getSoureLogo() {
			return SoureLogo;
		}

		public String getSoureName() {
			return SoureName;
		}

		/**
		 * The parameter differs from the field only in case, and Java names are case-sensitive, so
		 * this assigns the field without needing this.
		 */
		public void setSoureKey(String soureKey) {
			SoureKey = soureKey;
		}

		public void setSoureLogo(String soureLogo) {
			SoureLogo = soureLogo;
		}

		public void setSoureName(String soureName) {
			SoureName = soureName;
		}

		@Override
		public String toString() {
			// Plain concatenation turns null into the text null, so name A, key k and an unset
			// logo give VideoSoureInfoList{SoureName='A', SoureKey='k', SoureLogo='null'}.
			return "VideoSoureInfoList{SoureName='" + SoureName + "', SoureKey='"
					+ SoureKey + "', SoureLogo='" + SoureLogo + "'}";
		}
		
		
    }
	public ShowRoomShowStartEntity(){
		super();
	}

    private String hd_url;
    private String is_online;
    /**
     * Public, and also reachable through getLists and setLists, so both paths share one list
     * reference; it stays null until set.
     */
    public List<VideoSoureInfoList> lists;

    private String ordinary_url;
    private String rtmp_url;
    /**
     * Ints in this class read 0 and Strings read null until a setter runs, so a 0 here cannot be
     * told apart from an unset value.
     */
    private int ShowTicketsButton;
    private String sroom_avatar;
    private int sroom_id;
    private String sroom_intro;
    private String sroom_livecode;
    private String sroom_name;
    private String sroom_oproom_id;
    private String sroom_play_state;
    private String sroom_type;
    private int sroom_userid;
    private String sroom_username;
    private String sroom_way;
    private String super_clearurl;
    private int video_id;
    private String video_name;
    private String video_play_state;
    private String video_play_time;
    private String video_url;
	/**
	 * errorid and errorinfo are not declared in this class, so these accessors read and write the
	 * fields inherited from YoYoErrorInfoModel.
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

	public List<VideoSoureInfoList> getLists() {
		return lists;
	}

	public String getOrdinary_url() {
		return ordinary_url;
	}

	public String getRtmp_url() {
		return rtmp_url;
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

	/**
	 * Keeps the caller's list object itself, so later changes to that list show through getLists
	 * and through the public field.
	 */
	public void setLists(List<VideoSoureInfoList> lists) {
		this.lists = lists;
	}

	public void setOrdinary_url(String ordinary_url) {
		this.ordinary_url = ordinary_url;
	}

	public void setRtmp_url(String rtmp_url) {
		this.rtmp_url = rtmp_url;
	}

	/**
	 * The field name starts with a capital letter, so no this is needed to tell it apart from the
	 * parameter.
	 */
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
