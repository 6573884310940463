/*
 * Represents one chat message: sender name and id, text, time string, avatar URL, a numeric type
 * code, and voice or gift extras. The four constructors differ only in which extras they set;
 * anything a constructor omits keeps Java's default, which is 0 for isread and voicetime and null
 * for giftJson. There is no no-arg constructor, so every instance is built through one of these
 * four, after which the setters can change any field freely.
 */
package com.minevex.iyobox.model;

/**
 * @Description: 聊天信息实体类
 */
public class Message {
	/**
	 * 用户名
	 */
	private String username;
	/**
	 * 对方id
	 */
	private int userid;
	/**
	 * 消息
	 */
	private String message;
	/**
	 * 时间
	 */
	private String time;
	/**
	 * 用户头像地址
	 */
	private String photo;
	/**
	 * 消息类型
	 * 1.文本
	 * 2.图片
	 * 3.大表情
	 * 4.语音
	 * 5.点赞
	 * 6.打赏
	 * 7.送花
	 * 8.邀请语音主播
	 * 9.接受邀请
	 * 10.拒绝邀请
	 * 11.摄像机位置上麦
	 * 12.申请上麦
	 */
	private int messagetype;
	/**
	 * 语音地址
	 */
	private String voiceurl;
	/**
	 * 语音是否已读
	 */
	private int isread;
	/**
	 * 语音时间
	 */
	private int voicetime;
	/**
	 * 礼物的json串
	 */
	private String giftJson;

	/**
	 * Sets only the seven common fields. For example, new Message(name, 5, "hi", t, p, 1, null)
	 * yields isread 0, voicetime 0 and giftJson null.
	 */
	public Message(String username, int userid, String message, String time, String photo, int messagetype, String voiceurl) {
		this.username = username;
		this.userid = userid;
		this.message = message;
		this.time = time;
		this.photo = photo;
		this.messagetype = messagetype;
		this.voiceurl = voiceurl;
	}

	/**
	 * 是否阅读语音信息
	 * @param isread
	 * @param username
	 * @param userid
	 * @param message
	 * @param time
	 * @param photo
	 * @param messagetype
	 * @param voiceurl
     */
	public Message(String username, int userid, String message, String time, String photo, int messagetype, String voiceurl, int isread) {
		// Sets the same seven fields as the base constructor and then isread; voicetime stays 0
		// and giftJson stays null.
		this.username = username;
		this.userid = userid;
		this.message = message;
		this.time = time;
		this.photo = photo;
		this.messagetype = messagetype;
		this.voiceurl = voiceurl;
		this.isread = isread;
	}

	/**
	 * 是否阅读和语音时间
	 * @param username
	 * @param userid
	 * @param message
	 * @param time
	 * @param photo
	 * @param messagetype
	 * @param voiceurl
	 * @param isread
     * @param voicetime
     */
	public Message(String username, int userid, String message, String time, String photo, int messagetype, String voiceurl, int isread, int voicetime) {
		// Sets every field except giftJson, which stays null.
		this.username = username;
		this.userid = userid;
		this.message = message;
		this.time = time;
		this.photo = photo;
		this.messagetype = messagetype;
		this.voiceurl = voiceurl;
		this.isread = isread;
		this.voicetime = voicetime;
	}

	/**
	 * This constructor and the isread one both take eight arguments and differ only in the type of
	 * the last one, so overload resolution picks between them by that type. Passing null as the
	 * eighth argument selects this one, because an int cannot be null. Here isread and voicetime
	 * stay 0, and the gift JSON is stored as given without being parsed.
	 */
	public Message(String username, int userid, String message, String time, String photo, int messagetype, String voiceurl, String giftJson) {
		this.username = username;
		this.userid = userid;
		this.message = message;
		this.time = time;
		this.photo = photo;
		this.messagetype = messagetype;
		this.voiceurl = voiceurl;
		this.giftJson = giftJson;
	}

	public String getGiftJson() {
		return giftJson;
	}

	public int getIsread() {
		return isread;
	}

	public String getMessage() {
		return message;
	}

	public int getMessagetype() {
		return messagetype;
	}

	public String getPhoto() {
		return photo;
	}

	public String getTime() {
		return time;
	}

	public int getUserid() {
		return userid;
	}

	public String getUsername() {
		return username;
	}

	public int getVoicetime() {
		return voicetime;
	}

	public String getVoiceurl() {
		return voiceurl;
	}

	public void setGiftJson(String giftJson) {
		this.giftJson = giftJson;
	}

	public void setIsread(int isread) {
		this.isread = isread;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessagetype(int messagetype) {
		this.messagetype = messagetype;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVoicetime(int voicetime) {
		this.voicetime = voicetime;
	}

	public void setVoiceurl(String voiceurl) {
		this.voiceurl = voiceurl;
	}

	@Override
	public String toString() {
		// Numeric fields are printed bare and string fields in single quotes, so a null string
		// appears as 'null'.
		return "Message{" +
				"username='" + username + '\'' +
				", userid=" + userid +
				", message='" + message + '\'' +
				", time='" + time + '\'' +
				", photo='" + photo + '\'' +
				", messagetype=" + messagetype +
				", voiceurl='" + voiceurl + '\'' +
				", isread=" + isread +
				", voicetime=" + voicetime +
				", giftJson='" + giftJson + '\'' +
				'}';
	}
}
