/*
 * Maps a history-works response: error fields, a count, and a list of works, each holding a nested
 * VideoGroupInfoEntity.
 */
package com.minevex.iyobox.model;

import java.util.List;

/**
 * 历史作品
 */
public class HistoryWorksModel {

	public String errorinfo;
	public int    errorid;
	/**
	 * Stored apart from workinfolist; nothing keeps it equal to that list's size.
	 */
	public int    WorkInfoListCount;

	public List<WorkinfolistEntity> workinfolist;

	/**
	 * A static nested class, so entries can be created without an enclosing HistoryWorksModel
	 * instance.
	 */
	public static class WorkinfolistEntity {
		public String               WorkActor;
		public String               WorkName;
		public String               WorkImgUrl;
		public VideoGroupInfoEntity VideoGroupInfo;
		public String               WorkType;
		public String               WorkIntro;
		public int                  WorkState;
		public int                  PlayCount;

		public static class VideoGroupInfoEntity {

			public int    VideoID;
			public int    VideoGroupID;
			public String VideoGroupImgUrl;
			public String VideoGroupName;
		}
	}
}
