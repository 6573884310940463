package com.minevex.iyobox.server;

import android.content.Context;

/**
 * Only holds a context; it has no other members.
 */
public class StarFragmentServer {
	private Context context;
	public StarFragmentServer(Context context){
		this.context = context;
	}
}
