/*
 * Holds only a public error code and error text, with no accessors.
 */
package com.minevex.iyobox.model.serach;

public class ChangeAttStateModel {
	public int ErrorID;
	public String Errorinfo;
}
