/*
 * Holds one response as public fields: an error code and text, plus up to four nested records
 * (troom, showroom, otherusertroom, otherusershowroom), each null until assigned. The nested types
 * are inner, not static, classes, so each one must be created through an enclosing instance, and
 * serializing one also writes that enclosing model.
 */
package com.minevex.iyobox.model.homepager;

import java.io.Serializable;

public class HomePageBottomUserPlayInfoDeatilModel implements Serializable {
	/**
	 * Zero until assigned, since int fields default to 0; nothing here checks it before the nested
	 * records are read.
	 */
	public int errorid;
	public String errorinfo;

	public TRoom troom;
	public ShowRoom showroom;
	public OtherUserTRoom otherusertroom;
	public OtherUserShowRoom otherusershowroom;

	public class TRoom implements Serializable {
		public int TroomID;
		public int TroomPlayState;
		public String TroomNum;
		public String VideoName;
		public String VideoImgUrl;
		public int VideoID;
		/**
		 * Kept as a String, so no time parsing happens in this model.
		 */
		public String RecentPlayTime;
	}

	public class ShowRoom implements Serializable {
		public int SroomID;
		public int SroomPlayState;
		public String VideoName;
		public String VideoImgUrl;
		public int VideoID;
		public String RecentPlayTime;
	}

	public class OtherUserTRoom implements Serializable {
		public int OtherUserID;
		public int OtherUserTroomID;
		public String OtherUserNickName;
		public String OtherUserTroomNum;
		public int OtherUserTroomPlayState;
		public String OtherUserVideoName;
		public String OtherUserVideoImgUrl;
		public int OtherUserVideoID;
		public String OtherUserTroomTicketNnum;// 是否门票
		public String OtherUserTroomTelecastWay;// 电视门票，现场门票，网络门票
		public int LeaveTag;// 观看状态
		public int OtherUserTroomCodeLength;// 隐私码的位数
		public String JoinTime;// 进入时间
	}

	public class OtherUserShowRoom implements Serializable {
		public int OtherUserID;
		public int OtherUserSroomID;
		public String OtherUserNickName;
		public String JoinTime;
		public int OtherUserSroomPlayState;
		public String OtherUserVideoName;
		public String OtherUserVideoImgUrl;
		public int OtherUserVideoID;
		public int LeaveTag;
	}

}
