/*
 * Holds a list of User records with an error id and text; each User carries profile fields such as
 * nickname, age and image address. The class does not extend YoYoErrorInfoModel and declares its
 * own ErrorID and Errorinfo. All methods are plain accessors except getStrUserID, which formats
 * the numeric id as text.
 */
package com.minevex.iyobox.model.room;

import java.util.List;

public class ShowRoomGetManyUserModel {

	private int ErrorID;
	private String Errorinfo;
	/**
	 * Public and also reachable through its getter and setter, so it can be replaced from outside
	 * either way; it is null until assigned.
	 */
	public List<User> UserList;
	public int getErrorID() {
		return ErrorID;
	}
	public String getErrorinfo() {
		return Errorinfo;
	}
	public List<User> getUserList() {
		return UserList;
	}
	public void setErrorID(int errorID) {
		ErrorID = errorID;
	}
	public void setErrorinfo(String errorinfo) {
		Errorinfo = errorinfo;
	}
	public void setUserList(List<User> userList) {
		UserList = userList;
	}

	/**
	 * Non-static inner class, so creating a User directly needs an enclosing
	 * ShowRoomGetManyUserModel instance.
	 */
	public class User {

		/**
		 * Distance and IsStar are Strings, so no numeric or boolean conversion happens here.
		 */
		private String Distance;
		private String IsStar;
		/**
		 * PuserID and UserID are separate ints; neither is derived from the other.
		 */
		private int PuserID;
		private String Role;
		private String Imgurl;
		private String Blood;
		private String Constellation;
		private String BirthdaySecrecyFlag;
		private int IsConcern;
		private String Sex;
		private String NickName;
		private int UserID;
		private int Age;
		private String UserName;

		public int getAge() {
			return Age;
		}

		public String getBirthdaySecrecyFlag() {
			return BirthdaySecrecyFlag;
		}

		public String getBlood() {
			return Blood;
		}

		public String getConstellation() {
			return Constellation;
		}

		public String getDistance() {
			return Distance;
		}

		public String getImgurl() {
			return Imgurl;
		}

		public int getIsConcern() {
			return IsConcern;
		}

		public String getIsStar() {
			return IsStar;
		}

		public String getNickName() {
			return NickName;
		}

		public int getPuserID() {
			return PuserID;
		}

		public String getRole() {
			return Role;
		}

		public String getSex() {
			return Sex;
		}
		/**
		 * Builds a new String from UserID on each call, e.g. 1024 gives "1024", and an unset id
		 * gives "0" rather than null.
		 */
		public String getStrUserID() {
			return String.valueOf(UserID) ;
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

		public void setBlood(String blood) {
			Blood = blood;
		}

		public void setConstellation(String constellation) {
			Constellation = constellation;
		}

		public void setDistance(String distance) {
			Distance = distance;
		}

		public void setImgurl(String imgurl) {
			Imgurl = imgurl;
		}

		public void setIsConcern(int isConcern) {
			IsConcern = isConcern;
		}

		public void setIsStar(String isStar) {
			IsStar = isStar;
		}

		public void setNickName(String nickName) {
			NickName = nickName;
		}

		public void setRole(String role) {
			Role = role;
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
}
