/*
 * Holds an episode-list reply in public fields: a result code, a message, a total episode number,
 * a list count and the entries themselves, whose state, time and order are strings.
 */
package com.minevex.iyobox.model.thestudio;

import java.util.List;

/**
 *         直播间剧集列表数据模型
 */
public class TheStudioRoomModel {
	public int errorid;
	public String errorinfo;
	public int totalepisodesnums;
	public int troomvideolistcount;
	public List<TroomvideolistEntity> troomvideolist;

	public static class TroomvideolistEntity {
		public int videoid;
		public String videoname;
		public String videointro;
		public String videostate;
		public String addtime;
		public String playorder;
	}

}
