/*
 * Holds the result of entering a room: video id, user id, error id and a stream URL, each behind a
 * plain getter and setter.
 */
package com.minevex.iyobox.model;

public class IntoRoom {

	private int VideoID;
	private int ErrorID;
	/**
	 * The lowercase name userID differs from the capitalised VideoID and ErrorID, which matters
	 * wherever fields are matched by name.
	 */
	private int userID;
	/**
	 * Held as a plain string; nothing here checks its format.
	 */
	private String RtmpUrl;
	public int getErrorID() {
		return ErrorID;
	}
	public String getRtmpUrl() {
		return RtmpUrl;
	}
	public int getUserID() {
		return userID;
	}
	public int getVideoID() {
		return VideoID;
	}
	public void setErrorID(int errorID) {
		ErrorID = errorID;
	}
	public void setRtmpUrl(String rtmpUrl) {
		RtmpUrl = rtmpUrl;
	}
	public void setUserID(int userID) {
		this.userID = userID;
	}
	public void setVideoID(int videoID) {
		VideoID = videoID;
	}

	
}
