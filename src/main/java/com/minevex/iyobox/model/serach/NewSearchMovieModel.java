/*
 * Holds a movie search reply: error code and text, a list of Typevideolist results and a separate
 * result count. Each result carries display and play fields plus its own list of VideoSourCeinfo
 * entries, each with a source key, name and logo. Both nested types are non-static inner classes,
 * so their instances hang off an outer NewSearchMovieModel. All values pass through the getters
 * and setters unchanged.
 */
package com.minevex.iyobox.model.serach;

import java.util.List;

public class NewSearchMovieModel {
	/**
	 * Many count-like values here, such as playcount and episodesnums, are Strings, while
	 * videogroupid and VideoSourceCount are ints, so callers must parse the Strings themselves.
	 */
	public class Typevideolist{
		public Typevideolist(){
			super();
			
		}
		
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
		 * The field and the nested class share the name VideoSourCeinfo; Java keeps type and field
		 * names apart, so List<VideoSourCeinfo> still names the class.
		 */
		private List<VideoSourCeinfo> VideoSourCeinfo;
		/**
		 * Kept apart from the list above; setVideoSourCeinfo does not update it, so it may differ
		 * from that list's size.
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
		public List<VideoSourCeinfo> getVideoSourCeinfo() {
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
		 * The parameter name differs only in case, so the bare name on the left is the field, not
		 * the type.
		 */
		public void setVideoSourCeinfo(List<VideoSourCeinfo> videoSourCeinfo) {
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
	 * Non-static like Typevideolist, so it needs an enclosing NewSearchMovieModel instance; the
	 * SourceLogo field it reads is declared at the bottom of the class.
	 */
	public  class VideoSourCeinfo{
		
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
	 * errorid reads 0 and errorinfo reads null until set, so a reply without them looks like code
	 * 0.
	 */
	public int getErrorid() {
		return errorid;
	}
	public String getErrorinfo() {
		return errorinfo;
	}
	public List<Typevideolist> getTypevideolist() {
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
	/**
	 * Stores the given list reference, not a copy, so later edits to that list are seen through
	 * getTypevideolist.
	 */
	public void setTypevideolist(List<Typevideolist> typevideolist) {
		this.typevideolist = typevideolist;
	}
	public void setTypevideolistcount(int typevideolistcount) {
		this.typevideolistcount = typevideolistcount;
	}


	private int errorid;
	private String errorinfo;
	private List<Typevideolist> typevideolist;
	/**
	 * Starts at 0 and may differ from typevideolist's size, since no method links the two.
	 */
	private int typevideolistcount;
}
