/*
 * Holds a host or guest request reply: error id, error text and a success count, all public
 * fields.
 */
package com.minevex.iyobox.model;

/**
 * 主持或嘉宾申请请求返回
 */
public class HostRequestNum {


	/**
	 * errorid : 0
	 * errorinfo : ''
	 * SucessCount : 1
	 */

	public int errorid;
	public String errorinfo;
	public int SucessCount;

}
