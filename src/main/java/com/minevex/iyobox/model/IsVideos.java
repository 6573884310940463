/*
 * A serializable pair of file and time strings with plain accessors.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;

public class IsVideos implements Serializable {

	/**
	 * Fixed at 1; changing the fields without changing this value leaves old serialized forms
	 * accepted even when they no longer match.
	 */
	private static final long serialVersionUID = 1L;
	
	private String file;
	
	/**
	 * Kept as text; no time format is enforced.
	 */
	private String time;

	public String getFile() {
		return file;
	}

	public String getTime() {
		return time;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setTime(String time) {
		this.time = time;
	}
	
}
