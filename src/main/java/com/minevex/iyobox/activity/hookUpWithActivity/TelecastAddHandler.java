/*
 * Handles the reply to an add request for the room named roomName. On errorid 1 it shows a wait
 * dialog and enters a show-play room as the logged-in user, and TelecastAddProgressCallback closes
 * the dialog afterwards. An unparsed reply or any other errorid does nothing, and a network
 * failure shows a try-again toast.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class TelecastAddHandler extends ActivityResponseHandler<Activity> {
	final String roomName;
	final HookUpWithActivity activity;
	
	TelecastAddHandler(HookUpWithActivity activity,Activity context, String roomName) {
		super(context);
		this.activity = activity;
		this.roomName = roomName;
	}

	@Override
	public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
	    String content = new String(responseBody);
	    TelecastAddAndDetelModel telecastAddAndDetelModel = JsonUtil.fromJson(content, TelecastAddAndDetelModel.class);
	    if (telecastAddAndDetelModel != null) {
	      if (telecastAddAndDetelModel.errorid == 1) {
	        WaitProgressDialog waitProgressDialog = new WaitProgressDialog(activity);
	        waitProgressDialog.show();
	        // The user's id fills both user arguments. Empty strings stand where
	        // CloseStudioHandler passes mExtraOne and mExtraTwo, beans are 0, mRoomId is passed as
	        // text, and the last flag is true where CloseStudioHandler passes false.
	        ShowPlayRoomServerUtils2.enterShowPlayRoom(activity, roomName, String.valueOf(activity.loginInfo.userinfo.userid), 
	                String.valueOf(activity.loginInfo.userinfo.userid), "", "", "VIDEO", 
	                "F", 0, String.valueOf(activity.mRoomId), true,new TelecastAddProgressCallback(this, waitProgressDialog));
	      } 
	    }
	}

	@Override
	public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	    Toaster.showToast(activity, R.string.try_again_later);
	}
  
}
