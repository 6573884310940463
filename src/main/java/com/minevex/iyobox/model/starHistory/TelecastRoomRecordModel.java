/*
 * Holds a broadcast room's recording history: an error id and message, a record count and a list
 * of records, each describing one broadcast with its host, room, video, audience and gift totals.
 * Access goes through getters and setters that only store and return the field, so nothing
 * validates values or keeps troom_record_count equal to the list size.
 */
package com.minevex.iyobox.model.starHistory;

import java.util.List;

public class TelecastRoomRecordModel {
	
	private int errorid;//错误编号
	private String errorinfo;//错误讯息
	/**
	 * Set on its own and never recomputed, so it can differ from troom_record_list.size().
	 */
	private int troom_record_count;//直播间录制记录总数
	private List<Troom_record_list> troom_record_list;//直播录制记录列表
	/**
	 * errorid and errorinfo are read back exactly as set; this class gives no meaning to any
	 * value.
	 */
	public int getErrorid() {
		return errorid;
	}
	public String getErrorinfo() {
		return errorinfo;
	}
	public int getTroom_record_count() {
		return troom_record_count;
	}
	/**
	 * Returns the stored list reference itself, so changes made through it alter this model; null
	 * if never set.
	 */
	public List<Troom_record_list> getTroom_record_list() {
		return troom_record_list;
	}
	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}
	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}
	public void setTroom_record_count(int troom_record_count) {
		this.troom_record_count = troom_record_count;
	}
	/**
	 * Stores the given reference without copying; later changes to the caller's list show through
	 * the getter.
	 */
	public void setTroom_record_list(List<Troom_record_list> troom_record_list) {
		this.troom_record_list = troom_record_list;
	}
	
	
	
	
	
	/**
	 * Despite its name, one instance is a single record. It is an inner, non-static class, so
	 * creating it needs an enclosing model, as in model.new Troom_record_list().
	 */
	public class Troom_record_list{
		
		private int userid;//用户ID
		private String nickname;//用户昵称
		private String userimg;//用户头像
		private int telecastrecordid;//直播录制编号
		private int telecastroomid;//直播放送室编号
		private String telecastroomname;//直播放送室名称
		private String telecastintro;//直播放送室简介
		private int videoid;//影片ID
		private String videoimg;//影片图片
		private String videoname;//影片名称
		/**
		 * telecastnumber and peoplecount are separate ints with no relation checked between them.
		 */
		private int telecastnumber;//直播间人数
		private int peoplecount;//观赏人数
		/**
		 * code and begintime are plain strings; begintime is not parsed or compared here.
		 */
		private String code;//签到码
		private String begintime;//开播时间
		/**
		 * ticketnum and totalgiftscore are ints, so values above 2147483647 cannot be held.
		 */
		private int ticketnum;//门票
		private int totalgiftscore;//累计赠点
		private String telecastway;//转播方式
		
		
		public int getUserid() {
			return userid;
		}
		public String getNickname() {
			return nickname;
		}
		public String getUserimg() {
			return userimg;
		}
		public int getTelecastrecordid() {
			return telecastrecordid;
		}
		public int getTelecastroomid() {
			return telecastroomid;
		}
		public String getTelecastroomname() {
			return telecastroomname;
		}
		public String getTelecastintro() {
			return telecastintro;
		}
		public int getVideoid() {
			return videoid;
		}
		public String getVideoimg() {
			return videoimg;
		}
		public String getVideoname() {
			return videoname;
		}
		public int getTelecastnumber() {
			return telecastnumber;
		}
		public int getPeoplecount() {
			return peoplecount;
		}
		public String getCode() {
			return code;
		}
		public String getBegintime() {
			return begintime;
		}
		public int getTicketnum() {
			return ticketnum;
		}
		public int getTotalgiftscore() {
			return totalgiftscore;
		}
		public String getTelecastway() {
			return telecastway;
		}
		public void setUserid(int userid) {
			this.userid = userid;
		}
		public void setNickname(String nickname) {
			this.nickname = nickname;
		}
		public void setUserimg(String userimg) {
			this.userimg = userimg;
		}
		public void setTelecastrecordid(int telecastrecordid) {
			this.telecastrecordid = telecastrecordid;
		}
		public void setTelecastroomid(int telecastroomid) {
			this.telecastroomid = telecastroomid;
		}
		public void setTelecastroomname(String telecastroomname) {
			this.telecastroomname = telecastroomname;
		}
		public void setTelecastintro(String telecastintro) {
			this.telecastintro = telecastintro;
		}
		public void setVideoid(int videoid) {
			this.videoid = videoid;
		}
		public void setVideoimg(String videoimg) {
			this.videoimg = videoimg;
		}
		public void setVideoname(String videoname) {
			this.videoname = videoname;
		}
		public void setTelecastnumber(int telecastnumber) {
			this.telecastnumber = telecastnumber;
		}
		public void setPeoplecount(int peoplecount) {
			this.peoplecount = peoplecount;
		}
		public void setCode(String code) {
			this.code = code;
		}
		public void setBegintime(String begintime) {
			this.begintime = begintime;
		}
		public void setTicketnum(int ticketnum) {
			this.ticketnum = ticketnum;
		}
		public void setTotalgiftscore(int totalgiftscore) {
			this.totalgiftscore = totalgiftscore;
		}
		public void setTelecastway(String telecastway) {
			this.telecastway = telecastway;
		}
		
		
		
		
		
		
		
	}

	
	
	
	
	
	
}
