/*
 * Handles the user-list response for the chat screen. It stores the first returned user as the
 * chat partner mChatUser and makes that user the only entry in mRoomUsers.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * The type Chat user list response handler.
 */
class ChatUserListResponseHandler extends ActivityResponseHandler<Activity> {
	/**
	 * The Activity.
	 */
	final UserChatActivity activity;

	/**
	 * Instantiates a new Chat user list response handler.
	 *
	 * @param activity  the activity
	 * @param context   the context
	 */
	ChatUserListResponseHandler(UserChatActivity activity, Activity context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		ShowRoomGetManyUserModel getUserModel = JsonUtil.fromJson(new String(responseBody), ShowRoomGetManyUserModel.class);
		if (getUserModel != null) {
			// Only errorID 1 changes state. Any other code, an empty list or unparseable JSON
			// leaves mChatUser and mRoomUsers as they were.
			switch (getUserModel.getErrorID()) {
				case 1:
					if (getUserModel.getUserList().size() > 0) {
						activity.mChatUser = getUserModel.getUserList().get(0);
						// Clearing before the add keeps mRoomUsers at one element; for example, a
						// list holding an older partner becomes just the new one.
						if (activity.mRoomUsers.size() > 0) {
							activity.mRoomUsers.clear();
						}
						activity.mRoomUsers.add(activity.mChatUser);
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Network failures are ignored, leaving any earlier partner in place.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

	}
}
