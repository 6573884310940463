package com.minevex.iyobox.model.newmyfund;

/**
 * Public mutable fields; ints read 0 and strings null until set.
 */
public class BugGiftModel {
	public int errorid;// 错误代码
	public String errorinfo;// 错误描述，这里一般用于给用户的提示。
	public String GiftSpecKey;// 购买礼物编码
	public int LiveBeans;// 用户当前的直播豆
	public int Amount;// 购入数量

}
