/*
 * Public-field holder for an error code and text plus order and account strings and an int total
 * fee.
 */
package com.minevex.iyobox.model.newmyfund;

public class RechargePlaceOrderModel {
	public int errorid;
	public String Errorinfo;
	public String appID;
	public String accountID;
	public String sKey;
	public String orderCode;
	public int orderTotalfee;
	public String aSecret;
	public String asynUrl;
	public String orderAttach;
}
