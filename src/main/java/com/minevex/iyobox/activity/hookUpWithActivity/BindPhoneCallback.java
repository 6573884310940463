/*
 * Opens BindPhoneActivity when the bind-phone dialog is confirmed, starting it from the
 * HookUpWithActivity held by the TodayResignHandler that created this callback.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.content.Intent;

import com.minevex.iyobox.activity.BindPhoneActivity;
import com.minevex.iyobox.view.OnConfirmListener;

class BindPhoneCallback implements OnConfirmListener {
	final TodayResignHandler handler;
	
	BindPhoneCallback(TodayResignHandler owner) {
		handler = owner;
		
	}
  @Override
  public void onConfirm() {
    Intent bindPhoneActivity = new Intent(handler.activity,
            BindPhoneActivity.class);
    handler.activity.startActivity(bindPhoneActivity);
  }
}
