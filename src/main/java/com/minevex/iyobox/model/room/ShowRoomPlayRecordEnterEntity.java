package com.minevex.iyobox.model.room;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

import java.io.Serializable;
import java.util.ArrayList;

//回放获取数据
public class ShowRoomPlayRecordEnterEntity extends YoYoErrorInfoModel{
	public final static int	FAILED = 2;//	失败
	public final static int	NOT_EXISTS_USERID = 3;	//参数错误(用户ID不存在）
	public final static int	NOT_EXISTS_RECORDID = 4;
	public String ordinary_url;//	String	普通清晰度
	public int video_id;//	int	视频ID
	public String hd_url;//	String	标清(高清）
	public String video_name;//	String	视频名称
	public String super_clearurl;//	String	超清，最高清
	public int sroom_id;//	int	直播间ID
	public String video_url;
	public int sroom_userid;//	int	播主ID
	public String sroom_avatar;//	String	头像
	public String sroom_username;//	String	播主昵称
	public String rtmpurl;//	String	挂播时播放url(RTMP)
	public String sroom_oproom_id;//	String	大屏ID
	public String sroom_playrecord_type;//回放是什么状态
	public ArrayList<ShowroomplayrecordEntity> showroomplayrecord; //回放视频文件名;
	public String lastplaytime;
	public String video_type;//视频类型
	public String video_img;//视频图片
	public String video_mark;//视频介绍
	public String comment_times;//点赞次数
	/**
	 * A separate int, not tied to the size of showroomplayrecord.
	 */
	public int filenamelistcount;//文件名数目

	/**
	 * Each record pairs a list of addtime strings with a list of time and file-name entries;
	 * nothing here keeps the two lists the same length.
	 */
	public static class ShowroomplayrecordEntity implements Serializable {
		public ArrayList<String> addtime;
		public ArrayList<ShowroomrtmpvideoEntity> showroomrtmpvideo;

		public static class ShowroomrtmpvideoEntity implements Serializable{
			public String time;
			public String rtmpfilename;
		}
	}
}
