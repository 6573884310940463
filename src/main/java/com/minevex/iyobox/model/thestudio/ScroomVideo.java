/*
 * Holds one Sroom side and one Troom side, each with its ID, video ID, video name and play state,
 * plus a Troom number and URL. The fields are public and also have plain getters and setters, so
 * both access styles reach the same storage. Unlike the other models in this package, it is not
 * Serializable.
 */
package com.minevex.iyobox.model.thestudio;

public class ScroomVideo {

	public int SroomID;
	public int scroom_VideoID;
	public String scroom_VideoName;
	public String troom_VideoName;
	public int TroomID;
	public int troom_VideoID;
	public String TroomNum;
	/**
	 * This is the one field with no getter or setter, so it is reachable only as a public field.
	 */
	public String TroomUrl;
	public int SroomPlayState;
	public int TroomPlayState;
	public int getScroom_VideoID() {
		return scroom_VideoID;
	}
	public String getScroom_VideoName() {
		return scroom_VideoName;
	}
	public int getSroomID() {
		return SroomID;
	}
	public int getSroomPlayState() {
		return SroomPlayState;
	}
	public int getTroomID() {
		return TroomID;
	}
	public String getTroomNum() {
		return TroomNum;
	}
	public int getTroomPlayState() {
		return TroomPlayState;
	}
	public int getTroom_VideoID() {
		return troom_VideoID;
	}
	public String getTroom_VideoName() {
		return troom_VideoName;
	}
	/**
	 * Setters store values as given, with no range or null check.
	 */
	public void setScroom_VideoID(int scroom_VideoID) {
		this.scroom_VideoID = scroom_VideoID;
	}
	public void setScroom_VideoName(String scroom_VideoName) {
		this.scroom_VideoName = scroom_VideoName;
	}
	public void setSroomID(int sroomID) {
		SroomID = sroomID;
	}
	public void setSroomPlayState(int sroomPlayState) {
		SroomPlayState = sroomPlayState;
	}
	public void setTroomID(int troomID) {
		TroomID = troomID;
	}
	public void setTroomNum(String troomNum) {
		TroomNum = troomNum;
	}
	public void setTroomPlayState(int troomPlayState) {
		TroomPlayState = troomPlayState;
	}
	public void setTroom_VideoID(int troom_VideoID) {
		this.troom_VideoID = troom_VideoID;
	}
	public void setTroom_VideoName(String troom_VideoName) {
		this.troom_VideoName = troom_VideoName;
	}
}
