/*
 * Serializable holder for an error id and text, a count and a list of SearchInfoEntity user rows,
 * with every field public and only IsConcern and UserID given accessors.
 */
package com.minevex.iyobox.model.newserachusermodel;

import java.io.Serializable;
import java.util.ArrayList;

public class NewSerachUserModel implements Serializable {

	public int errorid;
	public String errorinfo;
	/**
	 * Stored apart from SearchInfo; nothing here keeps it equal to the list size, and it reads 0
	 * when never set.
	 */
	public int SearchInfoCount;
	public ArrayList<SearchInfoEntity> SearchInfo;

	public static class SearchInfoEntity implements Serializable {

		public int UserID;
		public String NickName;
		public String Sex;
		public int Age;
		public String BirthdaySecrecyFlag;
		public String Constellation;
		public int PUserID;
		public int IsConcern;
		public int HasClaimed;
		public String Role;
		public String Imgurl;
		
		public int getIsConcern() {
			return IsConcern;
		}
		public void setIsConcern(int isConcern) {
			IsConcern = isConcern;
		}
		public int getUserID() {
			return UserID;
		}
		public void setUserID(int userID) {
			UserID = userID;
		}
	}
}
