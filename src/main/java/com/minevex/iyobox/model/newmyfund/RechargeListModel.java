/*
 * Public-field holder for an error code, error text and a list of recharge options, read and
 * written directly without accessors.
 */
package com.minevex.iyobox.model.newmyfund;

import java.util.List;

public class RechargeListModel {
	public int errorid;
	public String Errorinfo;
	public List<RechargeList> rechargeList;

	public class RechargeList {
		public int rechargeInfoID;
		public int liveCurrencySpecID;
		public String name;
		public String describe;
		public int rechargeAmount;
		public int exchangeValue;
	}
}
