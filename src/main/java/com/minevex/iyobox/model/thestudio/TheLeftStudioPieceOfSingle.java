/*
 * Holds a result code, a message, a count, a maximum and a list of video entries. Each entry
 * carries a name, an add time, an ID, a play order and a state. All fields are private behind
 * plain getters and setters. The list getter returns the stored list itself, not a copy, so
 * changes made through it alter this object.
 */
package com.minevex.iyobox.model.thestudio;

import java.util.List;

/**
 * 
 * @Description:剧集片单,左右滑动数据模型
 */
public class TheLeftStudioPieceOfSingle {
	private int errorid;
	private String errorinfo;
	/**
	 * This is set independently of troomvideolist. Nothing keeps it equal to the list's size or at
	 * most troomvideolistmax.
	 */
	private int troomvideolistcount;
	private int troomvideolistmax;
	private List<TroomvideolistEntity> troomvideolist;

	public int getErrorid() {
		return errorid;
	}

	public String getErrorinfo() {
		return errorinfo;
	}

	public List<TroomvideolistEntity> getTroomvideolist() {
		return troomvideolist;
	}

	public int getTroomvideolistcount() {
		return troomvideolistcount;
	}

	public int getTroomvideolistmax() {
		return troomvideolistmax;
	}

	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}

	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	public void setTroomvideolist(List<TroomvideolistEntity> troomvideolist) {
		this.troomvideolist = troomvideolist;
	}

	public void setTroomvideolistcount(int troomvideolistcount) {
		this.troomvideolistcount = troomvideolistcount;
	}

	public void setTroomvideolistmax(int troomvideolistmax) {
		this.troomvideolistmax = troomvideolistmax;
	}

	public static class TroomvideolistEntity {
		private String videoname;
		private String addtime;
		private int videoid;
		/**
		 * Play order and state are kept as strings, so sorting by them compares text unless they
		 * are parsed, and "10" would come before "9".
		 */
		private String playorder;
		private String videostate;

		public String getAddtime() {
			return addtime;
		}

		public String getPlayorder() {
			return playorder;
		}

		public int getVideoid() {
			return videoid;
		}

		public String getVideoname() {
			return videoname;
		}

		public String getVideostate() {
			return videostate;
		}

		public void setAddtime(String addtime) {
			this.addtime = addtime;
		}

		public void setPlayorder(String playorder) {
			this.playorder = playorder;
		}

		public void setVideoid(int videoid) {
			this.videoid = videoid;
		}

		public void setVideoname(String videoname) {
			this.videoname = videoname;
		}

		public void setVideostate(String videostate) {
			this.videostate = videostate;
		}
	}
}
