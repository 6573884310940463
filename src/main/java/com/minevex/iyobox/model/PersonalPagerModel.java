/*
 * Holds a user's personal-page data: counts, lists of fans, joined star groups, photos, tags and
 * recent play records, plus one user and one showroom object, with the error id and text inherited
 * from YoYoErrorInfoModel. Each getter or setter reads or writes one field with no checks,
 * conversion or copying, so the model only carries values that other code fills in and reads. The
 * nested record types are non-static inner classes, so each of their instances is tied to an
 * enclosing PersonalPagerModel. Every count is a separate int that nothing here keeps equal to the
 * size of the matching list.
 */
package com.minevex.iyobox.model;

import java.util.List;

/**
 * Object fields start as null and int fields as 0 until a setter runs, so a list that was never
 * set comes back from its getter as null, not as an empty list.
 */
public class PersonalPagerModel extends YoYoErrorInfoModel {
	/**
	 * FansListCount and FansSum are two independent ints; nothing here derives one from the other
	 * or from fanslist.size(), so each must be set on its own.
	 */
	private int FansListCount;//粉丝数量
	private int FansSum;//粉丝数量
	/**
	 * Holds the reference passed to setFanslist, and getFanslist hands back that same list, so a
	 * change made through either side is seen by both.
	 */
	private List<Fanslist> fanslist;
	/**
	 * Stored as given and may differ from joinstarlist's size: a count of 5 with a three-entry
	 * list is kept as is, and the same holds for PhotoListCount and TagListCount.
	 */
	private int JoinStarListCount;
	private List<Joinstarlist> joinstarlist;
	private int PhotoListCount;
	private List<Photolist> photolist;
	private List<Recordlist> recordlist;
	private Showroom showroom;
	/**
	 * Stored on its own; nothing in this class relates it to the single showroom object held
	 * below.
	 */
	private int sroom_count;
	private int TagListCount;
	private List<Taglist> taglist;
	private User user;
	/**
	 * Nothing in this class ties this count to recordlist or to any other list; it is stored and
	 * returned as given.
	 */
	private int usershowroomplayrecordListcount;

	/**
	 * errorid and errorinfo are fields inherited from YoYoErrorInfoModel; this getter and
	 * getErrorinfo return them directly, errorid as an int and errorinfo as a String.
	 */
	public int getErrorid() {
		return errorid;
	}

	public String getErrorinfo() {
		return errorinfo;
	}

	public int getFansListCount() {
		return FansListCount;
	}

	public int getFansSum() {
		return FansSum;
	}

	public List<Fanslist> getFanslist() {
		return fanslist;
	}

	public int getJoinStarListCount() {
		return JoinStarListCount;
	}

	public List<Joinstarlist> getJoinstarlist() {
		return joinstarlist;
	}

	public int getPhotoListCount() {
		return PhotoListCount;
	}

	public List<Photolist> getPhotolist() {
		return photolist;
	}

	public List<Recordlist> getRecordlist() {
		return recordlist;
	}

	public Showroom getShowroom() {
		return showroom;
	}

	public int getSroom_count() {
		return sroom_count;
	}

	public int getTagListCount() {
		return TagListCount;
	}

	public List<Taglist> getTaglist() {
		return taglist;
	}

	public User getUser() {
		return user;
	}

	public int getUsershowroomplayrecordListcount() {
		return usershowroomplayrecordListcount;
	}

	/**
	 * Writes the inherited errorid field, so the error part of a response can be filled through
	 * this class as well as through its superclass.
	 */
	public void setErrorid(int errorid) {
		this.errorid = errorid;
	}

	public void setErrorinfo(String errorinfo) {
		this.errorinfo = errorinfo;
	}

	/**
	 * The parameter differs from the field only in letter case, and Java names are case-sensitive,
	 * so the bare assignment targets the field. Renaming the parameter to FansListCount would turn
	 * this into a self-assignment that leaves the field unchanged. The same holds for setFansSum,
	 * setJoinStarListCount, setPhotoListCount, setTagListCount and every nested-class setter
	 * written without this.
	 */
	public void setFansListCount(int fansListCount) {
		FansListCount = fansListCount;
	}

	public void setFansSum(int fansSum) {
		FansSum = fansSum;
	}

	/**
	 * Stores the caller's list without copying, so later edits to that list show up in this model;
	 * passing null clears the field.
	 */
	public void setFanslist(List<Fanslist> fanslist) {
		this.fanslist = fanslist;
	}

	public void setJoinStarListCount(int joinStarListCount) {
		JoinStarListCount = joinStarListCount;
	}

	public void setJoinstarlist(List<Joinstarlist> joinstarlist) {
		this.joinstarlist = joinstarlist;
	}

	public void setPhotoListCount(int photoListCount) {
		PhotoListCount = photoListCount;
	}

	public void setPhotolist(List<Photolist> photolist) {
		this.photolist = photolist;
	}

	public void setRecordlist(List<Recordlist> recordlist) {
		this.recordlist = recordlist;
	}

	/**
	 * Holds a single Showroom, unlike the list fields; building a Showroom needs an enclosing
	 * PersonalPagerModel instance, though not necessarily this one.
	 */
	public void setShowroom(Showroom showroom) {
		this.showroom = showroom;
	}

	public void setSroom_count(int sroom_count) {
		this.sroom_count = sroom_count;
	}

	public void setTagListCount(int tagListCount) {
		TagListCount = tagListCount;
	}

	public void setTaglist(List<Taglist> taglist) {
		this.taglist = taglist;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setUsershowroomplayrecordListcount(int usershowroomplayrecordListcount) {
		this.usershowroomplayrecordListcount = usershowroomplayrecordListcount;
	}

	/**
	 * 用户信息
	 */
	public class User {
		/**
		 * User, like every nested class here, is a non-static inner class: creating one needs an
		 * existing outer instance, as in page.new User(), and each instance keeps a hidden
		 * reference to that outer object. Age and UserID are ints defaulting to 0; the other User
		 * fields are Strings defaulting to null.
		 */
		private int Age;
		/**
		 * Flag and sex values are kept as raw Strings; nothing here parses or checks them, so any
		 * text passes through unchanged.
		 */
		private String BirthdaySecrecyFlag;
		private String Constellation;
		private String Imgurl;
		private String IsAttachment;
		private String NickName;
		private String Sex;
		private int UserID;
		private String UserName;

		public int getAge() {
			return Age;
		}

		public String getBirthdaySecrecyFlag() {
			return BirthdaySecrecyFlag;
		}

		public String getConstellation() {
			return Constellation;
		}

		public String getImgurl() {
			return Imgurl;
		}

		public String getIsAttachment() {
			return IsAttachment;
		}

		public String getNickName() {
			return NickName;
		}

		public String getSex() {
			return Sex;
		}

		public int getUserID() {
			return UserID;
		}

		public String getUserName() {
			return UserName;
		}

		public void setAge(int age) {
			Age = age;
		}

		public void setBirthdaySecrecyFlag(String birthdaySecrecyFlag) {
			BirthdaySecrecyFlag = birthdaySecrecyFlag;
		}

		public void setConstellation(String constellation) {
			Constellation = constellation;
		}

		public void setImgurl(String imgurl) {
			Imgurl = imgurl;
		}

		public void setIsAttachment(String isAttachment) {
			IsAttachment = isAttachment;
		}

		public void setNickName(String nickName) {
			NickName = nickName;
		}

		public void setSex(String sex) {
			Sex = sex;
		}

		public void setUserID(int userID) {
			UserID = userID;
		}

		public void setUserName(String userName) {
			UserName = userName;
		}

	}

	/**
	 * 标签
	 */
	public class Taglist {
		/**
		 * A tag pairs an int id with its name; with no constructor taking them, both are filled
		 * only through the setters.
		 */
		private int TagID;
		private String TagName;

		public int getTagID() {
			return TagID;
		}

		public String getTagName() {
			return TagName;
		}

		public void setTagID(int tagID) {
			TagID = tagID;
		}

		public void setTagName(String tagName) {
			TagName = tagName;
		}

	}

	/**
	 * 相册
	 */
	public class Photolist {
		/**
		 * PhotoIndex and Photoid are separate ints, both 0 until set; nothing here keeps indexes
		 * unique or ordered within photolist.
		 */
		private int PhotoIndex;
		private String PhotoUrl;
		private int Photoid;

		public int getPhotoIndex() {
			return PhotoIndex;
		}

		public String getPhotoUrl() {
			return PhotoUrl;
		}

		public int getPhotoid() {
			return Photoid;
		}

		public void setPhotoIndex(int photoIndex) {
			PhotoIndex = photoIndex;
		}

		public void setPhotoUrl(String photoUrl) {
			PhotoUrl = photoUrl;
		}

		public void setPhotoid(int photoid) {
			Photoid = photoid;
		}

	}

	/**
	 * 粉丝
	 */
	public class Fanslist {
		/**
		 * FansID and FansSendYodoCount are the only numeric values; IsStar and Role are Strings,
		 * so reading them as yes/no or as a role needs a string comparison outside this class.
		 */
		private int FansID;
		private String FansImgUrl;
		private String FansName;
		private int FansSendYodoCount;
		private String FansSex;
		private String IsStar;
		private String Role;

		public int getFansID() {
			return FansID;
		}

		public String getFansImgUrl() {
			return FansImgUrl;
		}

		public String getFansName() {
			return FansName;
		}

		public int getFansSendYodoCount() {
			return FansSendYodoCount;
		}

		public String getFansSex() {
			return FansSex;
		}

		public String getIsStar() {
			return IsStar;
		}

		public String getRole() {
			return Role;
		}

		public void setFansID(int fansID) {
			FansID = fansID;
		}

		public void setFansImgUrl(String fansImgUrl) {
			FansImgUrl = fansImgUrl;
		}

		public void setFansName(String fansName) {
			FansName = fansName;
		}

		public void setFansSendYodoCount(int fansSendYodoCount) {
			FansSendYodoCount = fansSendYodoCount;
		}

		public void setFansSex(String fansSex) {
			FansSex = fansSex;
		}

		public void setIsStar(String isStar) {
			IsStar = isStar;
		}

		public void setRole(String role) {
			Role = role;
		}

	}

	/**
	 * 主播信息
	 */
	public class Showroom {
		/**
		 * Counts and states such as comment_times, sroom_curpeocount and is_online are Strings,
		 * while sroom_id, sroom_userid and video_id are ints, so numeric use of the String fields
		 * needs parsing by the caller.
		 */
		private String comment_times;// 评论数
		/**
		 * The three URLs (ordinary_url, hd_url, super_clearurl) are kept side by side; none is
		 * derived from another, so each must be set on its own.
		 */
		private String hd_url;// 高清url
		private String is_online;// 是否在线
		private String ordinary_url;// 普清url
		private String sroom_avatar;// 主播头像
		private String sroom_curpeocount;// 现在的人数
		private int sroom_id;// 主播ID
		private String sroom_intro;// 直播间简介
		private String sroom_livecode;// 直播码
		/**
		 * Kept apart from sroom_username; the two are separate Strings and neither is filled from
		 * the other.
		 */
		private String sroom_name;
		private String sroom_oproom_id;// 直播后台返回的ID
		private String sroom_play_state;// 主播状态
		private String sroom_type;// 主播的类别
		private int sroom_userid;// 主播属于的用户id
		private String sroom_username;// 主播用户名
		private String sroom_way;// 直播方式
		private String super_clearurl;// 超清url
		private int video_id;// 视频ID
		private String video_img;// 视频封面
		private String video_mark;// 视频标题描述
		private String video_name;// 视频名称
		private String video_play_state;// 视频播放状态
		private String video_play_time;// 直播开始播放时间
		private String video_type;// 视频类别
		private String video_url;// 视频url
		public String getComment_times() {
			return comment_times;
		}
		public String getHd_url() {
			return hd_url;
		}
		public String getIs_online() {
			return is_online;
		}
		public String getOrdinary_url() {
			return ordinary_url;
		}
		public String getSroom_avatar() {
			return sroom_avatar;
		}
		public String getSroom_curpeocount() {
			return sroom_curpeocount;
		}
		public int getSroom_id() {
			return sroom_id;
		}
		public String getSroom_intro() {
			return sroom_intro;
		}
		public String getSroom_livecode() {
			return sroom_livecode;
		}
		public String getSroom_name() {
			return sroom_name;
		}
		public String getSroom_oproom_id() {
			return sroom_oproom_id;
		}
		public String getSroom_play_state() {
			return sroom_play_state;
		}
		public String getSroom_type() {
			return sroom_type;
		}
		public int getSroom_userid() {
			return sroom_userid;
		}
		public String getSroom_username() {
			return sroom_username;
		}
		public String getSroom_way() {
			return sroom_way;
		}
		public String getSuper_clearurl() {
			return super_clearurl;
		}
		public int getVideo_id() {
			return video_id;
		}
		public String getVideo_img() {
			return video_img;
		}
		public String getVideo_mark() {
			return video_mark;
		}
		public String getVideo_name() {
			return video_name;
		}
		public String getVideo_play_state() {
			return video_play_state;
		}
		public String getVideo_play_time() {
			return video_play_time;
		}
		public String getVideo_type() {
			return video_type;
		}
		public String getVideo_url() {
			return video_url;
		}
		public void setComment_times(String comment_times) {
			this.comment_times = comment_times;
		}
		public void setHd_url(String hd_url) {
			this.hd_url = hd_url;
		}
		public void setIs_online(String is_online) {
			this.is_online = is_online;
		}
		public void setOrdinary_url(String ordinary_url) {
			this.ordinary_url = ordinary_url;
		}
		public void setSroom_avatar(String sroom_avatar) {
			this.sroom_avatar = sroom_avatar;
		}
		public void setSroom_curpeocount(String sroom_curpeocount) {
			this.sroom_curpeocount = sroom_curpeocount;
		}
		public void setSroom_id(int sroom_id) {
			this.sroom_id = sroom_id;
		}
		public void setSroom_intro(String sroom_intro) {
			this.sroom_intro = sroom_intro;
		}
		public void setSroom_livecode(String sroom_livecode) {
			this.sroom_livecode = sroom_livecode;
		}
		public void setSroom_name(String sroom_name) {
			this.sroom_name = sroom_name;
		}
		public void setSroom_oproom_id(String sroom_oproom_id) {
			this.sroom_oproom_id = sroom_oproom_id;
		}
		public void setSroom_play_state(String sroom_play_state) {
			this.sroom_play_state = sroom_play_state;
		}
		public void setSroom_type(String sroom_type) {
			this.sroom_type = sroom_type;
		}
		public void setSroom_userid(int sroom_userid) {
			this.sroom_userid = sroom_userid;
		}
		public void setSroom_username(String sroom_username) {
			this.sroom_username = sroom_username;
		}
		public void setSroom_way(String sroom_way) {
			this.sroom_way = sroom_way;
		}
		public void setSuper_clearurl(String super_clearurl) {
			this.super_clearurl = super_clearurl;
		}
		public void setVideo_id(int video_id) {
			this.video_id = video_id;
		}
		public void setVideo_img(String video_img) {
			this.video_img = video_img;
		}
		public void setVideo_mark(String video_mark) {
			this.video_mark = video_mark;
		}
		public void setVideo_name(String video_name) {
			this.video_name = video_name;
		}
		public void setVideo_play_state(String video_play_state) {
			this.video_play_state = video_play_state;
		}
		public void setVideo_play_time(String video_play_time) {
			this.video_play_time = video_play_time;
		}
		public void setVideo_type(String video_type) {
			this.video_type = video_type;
		}
		public void setVideo_url(String video_url) {
			this.video_url = video_url;
		}

	}

	/**
	 * 最近播放过的片段
	 */
	public class Recordlist {
		/**
		 * Repeats many Showroom field names but is a separate class with no shared type, so a
		 * change to one field set is not carried over to the other; it adds lastplaytime and the
		 * play-record id and type.
		 */
		private String comment_times;// 评论数
		private String hd_url;// 高清url
		/**
		 * Kept as a String, so ordering records by this time means parsing it outside this class.
		 */
		private String lastplaytime;
		private String ordinary_url;// 普清url
		private int sroom_id;// 主播ID
		private String sroom_oproom_id;// 直播后台返回的ID
		/**
		 * An int defaulting to 0, while sroom_playrecord_type is a String; both are set only
		 * through their setters.
		 */
		private int sroom_playrecord_id;
		private String sroom_playrecord_type;
		private String super_clearurl;// 超清url
		private int video_id;// 视频ID
		private String video_img;// 视频封面
		private String video_mark;// 视频标题描述
		private String video_name;// 视频名称
		private String video_type;// 视频类别
		private String video_url;// 视频url

		public String getComment_times() {
			return comment_times;
		}

		public String getHd_url() {
			return hd_url;
		}

		public String getLastplaytime() {
			return lastplaytime;
		}

		public String getOrdinary_url() {
			return ordinary_url;
		}

		public int getSroom_id() {
			return sroom_id;
		}

		public String getSroom_oproom_id() {
			return sroom_oproom_id;
		}

		public int getSroom_playrecord_id() {
			return sroom_playrecord_id;
		}

		public String getSroom_playrecord_type() {
			return sroom_playrecord_type;
		}

		public String getSuper_clearurl() {
			return super_clearurl;
		}

		public int getVideo_id() {
			return video_id;
		}

		public String getVideo_img() {
			return video_img;
		}

		public String getVideo_mark() {
			return video_mark;
		}

		public String getVideo_name() {
			return video_name;
		}

		public String getVideo_type() {
			return video_type;
		}

		public String getVideo_url() {
			return video_url;
		}

		public void setComment_times(String comment_times) {
			this.comment_times = comment_times;
		}

		public void setHd_url(String hd_url) {
			this.hd_url = hd_url;
		}

		public void setLastplaytime(String lastplaytime) {
			this.lastplaytime = lastplaytime;
		}

		public void setOrdinary_url(String ordinary_url) {
			this.ordinary_url = ordinary_url;
		}

		public void setSroom_id(int sroom_id) {
			this.sroom_id = sroom_id;
		}

		public void setSroom_oproom_id(String sroom_oproom_id) {
			this.sroom_oproom_id = sroom_oproom_id;
		}

		public void setSroom_playrecord_id(int sroom_playrecord_id) {
			this.sroom_playrecord_id = sroom_playrecord_id;
		}

		public void setSroom_playrecord_type(String sroom_playrecord_type) {
			this.sroom_playrecord_type = sroom_playrecord_type;
		}

		public void setSuper_clearurl(String super_clearurl) {
			this.super_clearurl = super_clearurl;
		}

		public void setVideo_id(int video_id) {
			this.video_id = video_id;
		}

		public void setVideo_img(String video_img) {
			this.video_img = video_img;
		}

		public void setVideo_mark(String video_mark) {
			this.video_mark = video_mark;
		}

		public void setVideo_name(String video_name) {
			this.video_name = video_name;
		}

		public void setVideo_type(String video_type) {
			this.video_type = video_type;
		}

		public void setVideo_url(String video_url) {
			this.video_url = video_url;
		}

	}

	/**
	 * 加入的娱乐圈信息
	 */
	public class Joinstarlist {
		/**
		 * Stored per entry and separate from the page-level FansListCount and FansSum.
		 */
		private int StarFansCount;
		private int StarID;
		private String StarImgurl;
		private String StarName;

		public int getStarFansCount() {
			return StarFansCount;
		}

		public int getStarID() {
			return StarID;
		}

		public String getStarImgurl() {
			return StarImgurl;
		}

		public String getStarName() {
			return StarName;
		}

		public void setStarFansCount(int starFansCount) {
			StarFansCount = starFansCount;
		}

		public void setStarID(int starID) {
			StarID = starID;
		}

		public void setStarImgurl(String starImgurl) {
			StarImgurl = starImgurl;
		}

		public void setStarName(String starName) {
			StarName = starName;
		}

	}
}
