/*
 * Holds an error code and text plus an ArrayList of Info items, each with three String fields:
 * ServerName, TagName and TagKey.
 */
package com.minevex.iyobox.model.homepager;

import java.io.Serializable;
import java.util.ArrayList;

public class HomePageInfoModel implements Serializable {
	public int errorid;
	public String errorinfo;
	public ArrayList<Info> info;

	public class Info implements Serializable {
		public String ServerName;
		public String TagName;
		public String TagKey;
	}
}
