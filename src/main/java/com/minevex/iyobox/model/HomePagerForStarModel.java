/*
 * Holds a star's home page response. It combines inherited error fields, count fields, one
 * UserInfo, one ShowRoom and four lists of nested records: fans, attachments, own videos and play
 * records. Each count is a separate field that is not computed from its list, so the two must be
 * set together. The nested types are inner (non-static) classes, so creating one requires an
 * enclosing HomePagerForStarModel instance.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class HomePagerForStarModel extends YoYoErrorInfoModel{

	
	public int AttachmentListCount;//存放绑定信息attlist的数量
	public int MyVideoListCount;//存放用户自己发布视频的myvideolist数量
	public int usershowroomplayrecordListcount;//用户最后播放房间的数量
	public int FansListCount;//存放用户粉丝的FansInfo数量
	public int sroom_count;//用户发布直播房间的数量
	public int IsStop;//1表示该用户被停用，0表示该用户可用
	/**
	 * Null until assigned; the class has no constructor or default for it.
	 */
	public UserInfo user;//用户的相关资料信息
	public int FansSum;//该用户粉丝总数
	/**
	 * A single room object; sroom_count counts rooms, but only this one is stored.
	 */
	public ShowRoom showroom;//存放用户可播放房间信息中的第一个房间
	
	//以下是返回的竖状列表
	public List<FansInfo> fanslist;//存放用户的最新粉丝
	public List<AttachmentInfo> attlist;//存放用户最新绑定的自己的视频
	public List<MyVideoInfo> myvideolist;//存放用户最新发布的视频
	public List<UserShowRoomPlayRecord> recordlist;//存放用户最新播放的房间

	/**
	 * Plain public fields with no accessors. Age is an int and defaults to 0 when absent, while
	 * the other fields default to null.
	 */
	public class UserInfo {
	
		public String Masterpiecename;
		public String NickName;
		public int Age;//年龄，默认是0
		public String Sex;//性别
		public String Role;//用户的职业+主打作品
		public int UserID;//表中用户ID
		public String Imgurl;//个人头像
		public String Constellation;//星座
		public String IsAttachment;//是否绑定单个视频
		public String UserName;//用户名
		public String Intor;
		public String BirthdaySecrecyFlag;
	}

	/**
	 * One fan entry; FansID and FansSendYodoCount are ints, and the rest are text.
	 */
	public class FansInfo {
	
		public int FansSendYodoCount;
		public int FansID;
		public String FansSex;
		public String FansName;
		public String FansImgUrl;
		public String Role;
	}

	/**
	 * One attachment; AttachmentISPLAYState is an int whose values this class does not restrict.
	 */
	public class AttachmentInfo {

		public int AttachmentISPLAYState;
		public int AttachmentID;
		public String AttachtUrl;
		public String AttLinkUrl;
		public int AttachtVideoid;
	}

	/**
	 * One of the user's own videos; MyCommentCount and MyRelaTime are strings, so callers must
	 * parse them to get numbers or times.
	 */
	public class MyVideoInfo {
	
		public String MyOrdinary_Url;
		public int MyVideoID;
		public String MyUrl;
		public String MyVideoName;
		public String MySuper_clearUrl;
		public String MyRelaTime;
		public String MyCommentCount;
		public String MyVideoMark;
		public String MyVideoType;
		public String MyHD_Url;
		public String MyVideoImgUrl;
	}

	/**
	 * The room shown on the page. It holds room state and the current video's fields in one
	 * object.
	 */
	public class ShowRoom {
	
		public String sroom_avatar;//房间图片
		/**
		 * Stored as int here, while sroom_curpeocount below is a String, so the two counts use
		 * different types.
		 */
		public int sroom_fanscount;//房间主粉丝数量
		public String sroom_play_state;//房间播放状态
		public String lastplaytime;
		public String super_clearurl;
		public int sroom_id;//房间ID
		public String ordinary_url;
		public String hd_url;
		public String sroom_name;//房间名
		public String sroom_livecode;//房间号
		
		/**
		 * Spelled sroom_uerid, not sroom_userid as in other room types, so data mapped by field
		 * name must use this exact spelling.
		 */
		public int sroom_uerid;//房间主ID
		public String is_online;//房间是否ONLINE
		public String sroom_way;//直播方法
		public String sroom_username;//房间主用户名
		public String sroom_oproom_id;//腾讯IM群号
		public String comment_times;//评论数量
		public String sroom_curpeocount;//实时在线人数
		public String sroom_type;//直播分类
		public String sroom_intro;//简介
		
		public String video_name;//视频名
		public String video_type;//视频分类
		public String video_img;//视频可播放图片
		public String video_play_time;
		public String video_mark;
		public String video_play_state;//视频播放状态
		public String video_url;//视频播放URL
		public int video_id;//视频ID
		
	}
	
	/**
	 * One play record entry in recordlist; usershowroomplayrecordListcount is stored separately
	 * from that list.
	 */
	public class UserShowRoomPlayRecord {
	
		public int sroom_playrecord_id;//视频播放记录ID
		public String sroom_playrecord_type;//视频记录分类
		public String lastplaytime;//视频记录时间
		public String super_clearurl;
		public int video_id;//视频记录ID
		public String ordinary_url;
		public String hd_url;
		public int sroom_id;
		public String sroom_oproom_id;//视频房间群号
		public String comment_times;//评论数量
		public String video_name;//视频名
		public String video_type;//视频记录分类
		public String video_img;//视频图片
		public String video_mark;//视频TAG
		public String video_url;//视频记录URL
	}

}
