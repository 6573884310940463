/*
 * This has the same shape as TheLeftStudioPieceOfSingle: a result code, a message, a count, a
 * maximum and a list of video entries, all private fields behind getters and setters. Its nested
 * TroomvideolistEntity is a separate type from the one in that class, so a list of one cannot be
 * assigned to the other.
 */
package com.minevex.iyobox.model.thestudio;

import java.util.List;

/**
 * 
 * @Description:剧集片单数据模型
 */
public class TheStudioPieceOfSingle {
	private int errorid;
	private String errorinfo;
	private int troomvideolistcount;
	private int troomvideolistmax;
	private List<TroomvideolistEntity> troomvideolist;

	public int getErrorid() {
		return errorid;
	}

	public String getErrorinfo() {
		return errorinfo;
	}

	/**
	 * Returns the stored list reference, which is null until setTroomvideolist is called. Edits
	 * made through it change this object.
	 */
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
		/**
		 * videoid is an int, while addtime, playorder and videostate are strings that nothing here
		 * parses. Any date or number in them must be read by the caller.
		 */
		private int videoid;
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
