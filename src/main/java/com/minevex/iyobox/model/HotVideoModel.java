/*
 * Wraps a hot videos reply: inherited error fields plus a count kept apart from the _hotvideo
 * list.
 */
package com.minevex.iyobox.model;

import java.util.ArrayList;

public class HotVideoModel extends YoYoErrorInfoModel{
	
	public int hotvideocount;
	public ArrayList<Video> _hotvideo;
	
	
}
