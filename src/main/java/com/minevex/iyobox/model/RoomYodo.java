/*
 * Stores a room yodo record as eight String fields and adds them to the error code and message
 * inherited from YoYoErrorInfoModel. Each field has a plain getter and setter. toString prints
 * every field, including the inherited errorid and errorinfo, so all of them appear in one log
 * line.
 */
package com.minevex.iyobox.model;

public class RoomYodo extends YoYoErrorInfoModel
{
	 /**
	  * These fields are package-private, so other classes in com.minevex.iyobox.model can read and
	  * write them directly without going through the accessors.
	  */
	 String   recoderid;
	 String   userid;
	 String   beuserid;
	 String   yodocount;
	 String   cratetime;
	 String   roomid;
	 String   state;
 	 String   date;

	public String getBeuserid() {
		return beuserid;
	}

	public void setBeuserid(String beuserid) {
		this.beuserid = beuserid;
	}

	public String getCratetime() {
		return cratetime;
	}

	public void setCratetime(String cratetime) {
		this.cratetime = cratetime;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * errorinfo is not declared in this class, so these two accessors read and write the field
	 * inherited from YoYoErrorInfoModel.
	 */
	public String getErrorinfo() {
		return errorinfo;
	}

	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	public String getRecoderid() {
		return recoderid;
	}

	public void setRecoderid(String recoderid) {
		this.recoderid = recoderid;
	}

	public String getRoomid() {
		return roomid;
	}

	public void setRoomid(String roomid) {
		this.roomid = roomid;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getYodocount() {
		return yodocount;
	}

	public void setYodocount(String yodocount) {
		this.yodocount = yodocount;
	}

	/**
	 * Every value, including errorid, is wrapped in single quotes, and a null field prints as
	 * 'null', for example recoderid='null'.
	 */
	@Override
	public String toString() {
		return "RoomYodo{" +
				"recoderid='" + recoderid + '\'' +
				", userid='" + userid + '\'' +
				", beuserid='" + beuserid + '\'' +
				", yodocount='" + yodocount + '\'' +
				", cratetime='" + cratetime + '\'' +
				", roomid='" + roomid + '\'' +
				", state='" + state + '\'' +
				", errorid='" + errorid + '\'' +
				", errorinfo='" + errorinfo + '\'' +
				", date='" + date + '\'' +
				'}';
	}
}
