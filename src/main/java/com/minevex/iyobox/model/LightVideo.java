/*
 * Holds one video's name, ID, group number and an episode-count string as plain mutable state. The
 * accessors only read and write the fields, with no checks, so unset strings stay null and the
 * group id stays 0.
 */
package com.minevex.iyobox.model;

/**   
* @Description: 轻视频实体类
*/
public class LightVideo {
	private String videoName;
	private String videoID;
	private int videogroupid;
	public String curepisodesnums;

	public String getCurepisodesnums() {
		return curepisodesnums;
	}

	public String getVideoID() {
		return videoID;
	}

	public String getVideoName() {
		return videoName;
	}

	public int getVideogroupid() {
		return videogroupid;
	}

	public void setCurepisodesnums(String curepisodesnums) {
		this.curepisodesnums = curepisodesnums;
	}

	public void setVideoID(String videoID) {
		this.videoID = videoID;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public void setVideogroupid(int videogroupid) {
		this.videogroupid = videogroupid;
	}

}
