/*
 * Dialog button handler that closes the dialog, opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP
 * and finishes the current screen.
 */
package com.minevex.iyobox.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.minevex.iyobox.activity.LoginActivity;

class LoginRedirectListener implements DialogInterface.OnClickListener {
	final OfflineNoticeRunnable parent;
	final Context context;
	
	LoginRedirectListener(OfflineNoticeRunnable parent, Context context) {
		this.parent = parent;
		this.context = context;
	}
	
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// context must be an Activity, because it is cast in order to finish it after the login
		// screen starts; any other Context causes a ClassCastException.
		intent.setClass(context, LoginActivity.class);
		context.startActivity(intent);
		((Activity) context).finish();
	}
}
