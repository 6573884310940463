/*
 * Adds a lovecount value, held as a String, to the inherited error id and text.
 */
package com.minevex.iyobox.model.room;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

public class ShowRoomHeartEntity extends YoYoErrorInfoModel{

	private String lovecount;

	public String getLovecount() {
		return lovecount;
	}

	public void setLovecount(String lovecount) {
		this.lovecount = lovecount;
	}
}
