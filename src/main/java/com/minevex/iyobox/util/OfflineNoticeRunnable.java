/*
 * Shows a non-cancellable notice on the current activity saying the account has signed in
 * elsewhere, and its one button leads through LoginRedirectListener to the login screen. It builds
 * a dialog, so it must run on the UI thread.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.activity.BaseActivity;

class OfflineNoticeRunnable implements Runnable {
	final XmppManager manager;
	
	OfflineNoticeRunnable(XmppManager parentInstance) {
		manager = parentInstance;
	}
	
	public void run() {
		Context c = BaseActivity.getCurrentContext();

		new AlertDialogWrapper.Builder(c)
				.setTitle("下线通知")
				.setMessage("您的账号在另外一台机子登录。如非本人操作，则密码可能已泄露，建议您修改密码。")
				.setNegativeButton("确定", new LoginRedirectListener(this, c))
				.setCancelable(false).show();
	}
}
