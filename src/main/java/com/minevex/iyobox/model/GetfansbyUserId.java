/*
 * Carries a fans response as separate per-field lists read by position, such as NickName, UserID,
 * RankID and Puid, along with Own* fields for one user and a total FansUserCount. Nothing here
 * keeps the lists the same length.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class GetfansbyUserId {//用户成为什么人的粉丝
	public List<String> NickName;
	public List<String> Imgurl;
	public List<String> UserID;
	public List<String> Sex;
	public List<Character> IsStar; //1 明星用户，0 普通用户
	public List<String> UserName;
	public List<Integer> RankID; //0 fans用户//非0粉丝排名
	public List<String> Role;
	public List<String> SendYoDoCount;
	public List<Integer> Puid;//粉丝榜单用户ID
	
	public int errorid;
	public String OwnUserID;
	public String OwnImgurl;
	public String OwnSex;
	public String OwnSendYoDoCount;
	public String OWNUserName;
	public String ISEXITSOWN;
	public String OwnRole;
	public int OWNRankID;
	public int FansUserCount;
	public String OWNNickName;
	
}
