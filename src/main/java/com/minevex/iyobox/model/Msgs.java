/*
 * Holds one message record, with id, text, sender, receiver, date, and receive and send states
 * stored as strings, together with public errorid and errorinfo fields. The no-arg constructor
 * leaves everything at its default value; one constructor sets every record field, and the other
 * sets all of them except msgid. sendstate has two getter and setter pairs whose names differ only
 * in case, and both pairs touch the same field.
 */
package com.minevex.iyobox.model;

/**
 * @Description:消息实体类
 */
public class Msgs {
	public int errorid;
	public String errorinfo;
	/**
	 * 消息id
	 */
	private int msgid;
	/**
	 * 消息内容
	 */
	private String msginfo;
	/**
	 * 消息发送者
	 */
	private String senduser;
	/**
	 * 消息接收者
	 */
	private String revuser;
	/**
	 * 消息时间
	 */
	private String date;
	/**
	 * 消息接收状态
	 */
	private String revstate;
	/**
	 * 消息发送状态
	 */
	private String sendstate;


	/**
	 * Leaves msgid and errorid at 0 and every string field null, so each value must come from the
	 * setters.
	 */
	public Msgs() {

	}

	public Msgs(int msgid, String msginfo, String senduser, String revuser,
			String date, String revstate, String sendstate) {
		super();
		this.msgid = msgid;
		this.msginfo = msginfo;
		this.senduser = senduser;
		this.revuser = revuser;
		this.date = date;
		this.revstate = revstate;
		this.sendstate = sendstate;
	}

	/**
	 * Takes no id, so msgid stays 0 until setMsgid is called.
	 */
	public Msgs(String msginfo, String senduser, String revuser, String date,
			String revstate, String sendstate) {
		super();
		this.msginfo = msginfo;
		this.senduser = senduser;
		this.revuser = revuser;
		this.date = date;
		this.revstate = revstate;
		this.sendstate = sendstate;
	}

	public String getDate() {
		return date;
	}

	public int getMsgid() {
		return msgid;
	}

	public String getMsginfo() {
		return msginfo;
	}

	public String getRevstate() {
		return revstate;
	}

	public String getRevuser() {
		return revuser;
	}

	/**
	 * Returns the same field as getSendstate, so either name gives the same value.
	 */
	public String getSendState() {
		return sendstate;
	}

	public String getSendstate() {
		return sendstate;
	}
	public String getSenduser() {
		return senduser;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setMsgid(int msgid) {
		this.msgid = msgid;
	}

	public void setMsginfo(String msginfo) {
		this.msginfo = msginfo;
	}

	public void setRevstate(String revstate) {
		this.revstate = revstate;
	}

	public void setRevuser(String revuser) {
		this.revuser = revuser;
	}

	/**
	 * Writes the same field as setSendstate, so whichever of the two setters is called last wins.
	 */
	public void setSendState(String sendstate) {
		this.sendstate = sendstate;
	}

	public void setSendstate(String sendstate) {
		this. sendstate = sendstate;
	}

	public void setSenduser(String senduser) {
		this.senduser = senduser;
	}

	@Override
	public String toString() {
		// Lists only the seven record fields, so errorid and errorinfo never appear in this
		// output.
		return "Msgs [msgid=" + msgid + ", msginfo=" + msginfo + ", senduser="
				+ senduser + ", revuser=" + revuser + ", date=" + date
				+ ", revstate=" + revstate + ", sendstate=" + sendstate + "]";
	}

}
