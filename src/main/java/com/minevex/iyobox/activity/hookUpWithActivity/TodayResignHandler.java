/*
 * Handles the reply to a today-resign request for HookUpWithActivity, and shows nothing unless the
 * activity's mSelfRef is non-null. On errorid 1 it shows a TodayResignDialog with the reply's
 * tologinuser and toplayspec. On errorid 5 it shows a BindPhoneDialog for the logged-in user, and
 * confirming that dialog opens BindPhoneActivity through BindPhoneCallback. Other errorids,
 * unparsed replies and network failures show nothing.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.app.Activity;

import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.model.gift.ToadyResignModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.BindPhoneDialog;
import com.minevex.iyobox.view.TodayResignDialog;

import org.apache.http.Header;

class TodayResignHandler extends ActivityResponseHandler<Activity> {
  final HookUpWithActivity activity;

	TodayResignHandler(HookUpWithActivity owner,Activity context) {
		super(context);
		activity = owner;

	}
  @Override
  public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String content = new String(responseBody);
		ToadyResignModel toadyResignModel = JsonUtil.fromJson(content, ToadyResignModel.class);
		if (activity.mSelfRef != null) {
			if (toadyResignModel != null && toadyResignModel.errorid == 1) {
				TodayResignDialog todayResignDialog = new TodayResignDialog(activity, toadyResignModel.tologinuser, toadyResignModel.toplayspec);
				todayResignDialog.show();
			} else if (toadyResignModel != null && toadyResignModel.errorid == 5) {
				// 未绑定手机
				BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(activity,
						String.valueOf(((BscyApplication) activity.getApplicationContext()).getLoginInfo().userinfo.userid), 
						new BindPhoneCallback(this));
				bindPhoneDialog.show();
			}
		}
  }

  @Override
  public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

  }
  
}
