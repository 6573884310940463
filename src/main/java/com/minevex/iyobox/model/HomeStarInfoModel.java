/*
 * Holds a star user's home page data in flat form: scalar profile fields plus many
 * ArrayList<String> columns. Fan, video, attachment and room data are split by field instead of
 * being grouped into objects, so entries line up only by index. Only FansListCount and FansSum
 * have accessors; every other field is public and read directly. Nothing keeps any list length
 * equal to its matching count field.
 */
package com.minevex.iyobox.model;

import java.util.ArrayList;

public class HomeStarInfoModel extends YoYoErrorInfoModel{


	public String NickName;
	public String Sex;
	public int Age;//年龄，默认是0
	public String Constellation;//星座
	public String UserName;//用户名
	public String Imgurl;//个人头像
	public String Intro;//个人简介
	/**
	 * Declared in this class with its own capitalisation, separate from anything inherited from
	 * YoYoErrorInfoModel.
	 */
	public int ErrorID;//错误ID
	public int PlayRecordListCount;
	public int MyVideoListCount;//我的作品数量
	public String MASTERPIECEName;//主打作品
	 /**
	  * Ids, counts and times in these lists are held as String, so callers parse them before using
	  * them as numbers or dates.
	  */
	 public ArrayList<String> MyOrdinary_Url;//流畅路径
	 public ArrayList<String> MySuper_clearUrl;//超清路径
	public int AttachmentListCount;//绑定上传视频URL的数目
	public int FansListCount;//粉丝数量
	public ArrayList<String> VideoID;//轮播视频ID
	public ArrayList<String> AttachtUrl;//绑定视频URL
	public ArrayList<String> AttachtVideoid;//绑定单个上传视频在表中的ID
	public ArrayList<String> IsStarVideo;
	public ArrayList<String> LastPlayTime;//最后播放时间
	public ArrayList<String> IsTrailer;
	public int UserID;//表中用户ID
	public ArrayList<String> VideoType;//视频类型
	public ArrayList<String> FansID;//粉丝ID
	public ArrayList<String> FansImgUrl;//粉丝头像URL
	public ArrayList<String> MyVideoMark;
	public ArrayList<String> FansName;
	public ArrayList<String> FansSendYodoCount;
	/**
	 * FansSum is kept apart from FansListCount; one does not derive the other.
	 */
	public int FansSum;
	public ArrayList<String> AttachmentID;//绑定单个上传视频ID
	public ArrayList<String> AttachmentISPLAYState;//绑定单个上传视频播放状态
	public ArrayList<String> AttLinkUrl;//绑定单个上传视频链接
	
	public ArrayList<String> MyVideoID;//我的作品ID
	public ArrayList<String> VideoName;//视频名称
	public ArrayList<String> MyVideoName;//我的作品作品名称
	public ArrayList<String> MyVideoType;//我的作品类型
	public ArrayList<String> MyVideoImgUrl;//我的作品预览图
	public ArrayList<String> PlayCount;
	
	public ArrayList<String> CommentCount;
	public ArrayList<String> MyCommentCount;
	public ArrayList<String> MyHD_Url;
	 public ArrayList<String> Super_clearUrl;
	public ArrayList<String> Url;
	public ArrayList<String> MyRelaTime;
	public ArrayList<String> Ordinary_Url;
	public ArrayList<String> MyIsStarVideo;
	public ArrayList<String> MyIsTrailer;
	public ArrayList<String> MyIsPlay;//我的作品播放状态
	public ArrayList<String> FansSex;
	public ArrayList<String> HD_Url;
	public ArrayList<String> VideoImgUrl;
	public ArrayList<String> MyUrl;
	public ArrayList<String> ISPLAY;
	/**
	 * Room ids are kept as strings, in a list separate from AttRoomID for attachments.
	 */
	public ArrayList<String > RoomID;
	public ArrayList<String > AttRoomID;
	
	
	/**
	 * An int flag; the class places no limit on its values.
	 */
	public int IsStop;//判断该用户是否停用
	public int getFansListCount() {
		return FansListCount;
	}
	
	public int getFansSum() {
		return FansSum;
	}
	
	public void setFansListCount(int fansListCount) {
		FansListCount = fansListCount;
	}
	
	public void setFansSum(int fansSum) {
		FansSum = fansSum;
	}

}
