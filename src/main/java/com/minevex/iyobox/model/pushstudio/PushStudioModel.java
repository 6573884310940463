/*
 * Plain holder for an error id, error text and an int flag.
 */
package com.minevex.iyobox.model.pushstudio;

public class PushStudioModel {

	public int errorid;
	public String errorinfo;
	public int telecast_call_button;
	
}
