/*
 * Holds the inherited error fields, one ShowroomEntity with room details and a list of
 * UsershowroomplayrecordListEntity rows. Every field is public with no accessors or logic, so
 * callers read and write them directly. Both nested classes are static, so they can be created
 * without an outer instance.
 */
package com.minevex.iyobox.model.room;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

import java.util.List;

public class ShowRoomPlayRecordListEntity extends YoYoErrorInfoModel{
	/**
	 * Stored apart from usershowroomplayrecordList; nothing keeps it equal to the list size.
	 */
	public int usershowroomplayrecordListcount;
	public List<UsershowroomplayrecordListEntity> usershowroomplayrecordList;
	/**
	 * Null until assigned; reading its fields before then throws NullPointerException.
	 */
	public ShowroomEntity showroom;

	public static class ShowroomEntity {
		public int sroom_curpeocount;
		public String ordinary_url;
		public int video_id;
		public String is_online;
		public String hd_url;
		public String sroom_livecode;
		public String video_name;
		public String super_clearurl;
		public String video_url;
		public String sroom_intro;
		public String sroom_play_state;
		public String sroom_way;
		public int sroom_userid;
		public String sroom_type;
		public String sroom_avatar;
		public int sroom_id;
		public String sroom_username;
		public String sroom_name;
		public String sroom_oproom_id;
		public String video_type;//视频类型
		public String video_img;//视频图片
		public String video_mark;//视频介绍
		public String comment_times;//点赞次数
		
	}

	public static class UsershowroomplayrecordListEntity {
		/**
		 * Ids here are ints reading 0 when unset, while people_count and comment_times are
		 * Strings.
		 */
		public int sroom_playrecord_id;
		public int video_id;
		public String hd_url;
		public String sroom_playrecord_type;
		public String video_name;
		public String super_clearurl;
		public String comment_times;
		public String video_type;
		public int sroom_id;
		public String video_url;
		public String lastplaytime;
		public String sroom_oproom_id;
		public String video_img;
		public String video_mark;
		public String people_count;
		public String ordinary_url;
	}
}
