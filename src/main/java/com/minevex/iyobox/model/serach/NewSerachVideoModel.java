package com.minevex.iyobox.model.serach;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds a video search reply in a Serializable form: error code and text, an ArrayList of
 * Typevideolist results and a separate count. Each result carries play fields and an ArrayList of
 * VideoSourCeinfo entries. Both nested types are non-static inner classes that also implement
 * Serializable. The concrete ArrayList type is used throughout because ArrayList itself implements
 * Serializable, unlike the List interface. Values are only stored and returned.
 */
public class NewSerachVideoModel implements Serializable{
	/**
	 * As an inner class it holds a hidden reference to its enclosing NewSerachVideoModel, so
	 * serializing an entry on its own also writes that outer object.
	 */
	public class VideoSourCeinfo implements Serializable{
		public VideoSourCeinfo(){
			super();
		}
		private String SourceInfoKey;
		private String SourceInfoName;
		
		public String getSourceInfoKey() {
			return SourceInfoKey;
		}
		public String getSourceInfoName() {
			return SourceInfoName;
		}
		public String getSourceLogo() {
			return SourceLogo;
		}
		public void setSourceInfoKey(String sourceInfoKey) {
			SourceInfoKey = sourceInfoKey;
		}
		public void setSourceInfoName(String sourceInfoName) {
			SourceInfoName = sourceInfoName;
		}
		public void setSourceLogo(String sourceLogo) {
			SourceLogo = sourceLogo;
		}
		private String SourceLogo;
		
		
		
	}
	/**
	 * Has the same hidden outer reference as VideoSourCeinfo, so writing one result also writes
	 * the whole enclosing reply, including its other results.
	 */
	public class Typevideolist implements Serializable{
		public Typevideolist(){
			super();
			
		}
		
		/**
		 * actorname is a String here, while the public-field search model types it as Object.
		 */
		private String actorname;
		private String curepisodesnums;
		private String episodesnums;
		private String hd_url;
		private String ordinary_url;
		private String playcount;
		private String seriesid;
		private String seriesname;
		private String super_clearurl;
		private String updateepisodescount;
		private String url;
		/**
		 * The field name matches the nested class name; inside this class, VideoSourCeinfo in a
		 * type position still means the class.
		 */
		private ArrayList<VideoSourCeinfo> VideoSourCeinfo;
		/**
		 * Not recomputed by setVideoSourCeinfo, so it can differ from the list's size.
		 */
		private int VideoSourceCount;
		private int videogroupid;
		private String videogroupimgurl;
		private String videogroupname;
		private String videoid;
		private String videoimgurl;
		private String videomark;
		private String videoname;
		private String videotype;
		public String getActorname() {
			return actorname;
		}
		public String getCurepisodesnums() {
			return curepisodesnums;
		}
		public String getEpisodesnums() {
			return episodesnums;
		}
		public String getHd_url() {
			return hd_url;
		}
		public String getOrdinary_url() {
			return ordinary_url;
		}
		public String getPlaycount() {
			return playcount;
		}
		public String getSeriesid() {
			return seriesid;
		}
		public String getSeriesname() {
			return seriesname;
		}
		public String getSuper_clearurl() {
			return super_clearurl;
		}
		public String getUpdateepisodescount() {
			return updateepisodescount;
		}
		public String getUrl() {
			return url;
		}
		public ArrayList<VideoSourCeinfo> getVideoSourCeinfo() {
			return VideoSourCeinfo;
		}
		public int getVideoSourceCount() {
			return VideoSourceCount;
		}
		public int getVideogroupid() {
			return videogroupid;
		}
		public String getVideogroupimgurl() {
			return videogroupimgurl;
		}
		public String getVideogroupname() {
			return videogroupname;
		}
		public String getVideoid() {
			return videoid;
		}
		public String getVideoimgurl() {
			return videoimgurl;
		}
		public String getVideomark() {
			return videomark;
		}
		public String getVideoname() {
			return videoname;
		}
		public String getVideotype() {
			return videotype;
		}
		public void setActorname(String actorname) {
			this.actorname = actorname;
		}
		public void setCurepisodesnums(String curepisodesnums) {
			this.curepisodesnums = curepisodesnums;
		}
		public void setEpisodesnums(String episodesnums) {
			this.episodesnums = episodesnums;
		}
		public void setHd_url(String hd_url) {
			this.hd_url = hd_url;
		}
		public void setOrdinary_url(String ordinary_url) {
			this.ordinary_url = ordinary_url;
		}
		public void setPlaycount(String playcount) {
			this.playcount = playcount;
		}
		public void setSeriesid(String seriesid) {
			this.seriesid = seriesid;
		}
		public void setSeriesname(String seriesname) {
			this.seriesname = seriesname;
		}
		public void setSuper_clearurl(String super_clearurl) {
			this.super_clearurl = super_clearurl;
		}
		public void setUpdateepisodescount(String updateepisodescount) {
			this.updateepisodescount = updateepisodescount;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		/**
		 * Keeps the caller's ArrayList itself, so later edits to it show through the getter and
		 * are what gets serialized.
		 */
		public void setVideoSourCeinfo(ArrayList<VideoSourCeinfo> videoSourCeinfo) {
			VideoSourCeinfo = videoSourCeinfo;
		}
		public void setVideoSourceCount(int videoSourceCount) {
			VideoSourceCount = videoSourceCount;
		}
		public void setVideogroupid(int videogroupid) {
			this.videogroupid = videogroupid;
		}
		public void setVideogroupimgurl(String videogroupimgurl) {
			this.videogroupimgurl = videogroupimgurl;
		}
		public void setVideogroupname(String videogroupname) {
			this.videogroupname = videogroupname;
		}
		public void setVideoid(String videoid) {
			this.videoid = videoid;
		}
		public void setVideoimgurl(String videoimgurl) {
			this.videoimgurl = videoimgurl;
		}
		public void setVideomark(String videomark) {
			this.videomark = videomark;
		}
		public void setVideoname(String videoname) {
			this.videoname = videoname;
		}
		public void setVideotype(String videotype) {
			this.videotype = videotype;
		}
		
	}
	/**
	 * No-argument constructor that leaves every field at its default: 0 for ints and null for the
	 * rest.
	 */
	public NewSerachVideoModel() {
		super();
	}
	public int getErrorid() {
		return errorid;
	}
	public String getErrorinfo() {
		return errorinfo;
	}
	public ArrayList<Typevideolist> getTypevideolist() {
		return typevideolist;
	}
	public int getTypevideolistcount() {
		return typevideolistcount;
	}
	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}
	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}
	public void setTypevideolist(ArrayList<Typevideolist> typevideolist) {
		this.typevideolist = typevideolist;
	}
	public void setTypevideolistcount(int typevideolistcount) {
		this.typevideolistcount = typevideolistcount;
	}


	/**
	 * Like the nested classes, this class declares no serialVersionUID, so Java computes one from
	 * the class shape. Changing fields or methods here changes that value and can stop streams
	 * written before the change from being read.
	 */
	private int errorid;
	private String errorinfo;
	private ArrayList<Typevideolist> typevideolist;
	/**
	 * Independent of typevideolist; setTypevideolist leaves it unchanged.
	 */
	private int typevideolistcount;
	
	
	
}
