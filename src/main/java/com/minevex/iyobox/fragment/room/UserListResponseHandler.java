/*
 * Fetches the room's user list and stores the parsed model in the static
 * HosterChatFragment.manyUsers. The model is posted on the event bus only when errorid is 1.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UserListResponseHandler extends ActivityResponseHandler<Fragment> {
	final HosterChatFragment fragment;

	UserListResponseHandler( HosterChatFragment fragment, Fragment activity ) {
		super( activity );
		this.fragment = fragment;
	}

	@Override
	public void onSuccess( int statusCode, Header[] headers, byte[] responseBody ) {
		String str = new String( responseBody );
		// The static field is overwritten even when parsing gives null or an error code, so
		// readers of manyUsers see the latest reply rather than the last successful one.
		// Subscribers only get an event for successful replies.
		HosterChatFragment.manyUsers = JsonUtil.fromJson( str, ShowRoomGetManyUserModel.class );
		if ( HosterChatFragment.manyUsers != null && HosterChatFragment.manyUsers.getErrorID() == 1 ) {
		    EventBus.getInstance().post( HosterChatFragment.manyUsers );
		} else if ( HosterChatFragment.manyUsers != null ) {
		}
	}

	@Override
	public void onFailure( int statusCode, Header[] headers, byte[] responseBody, Throwable error ) {
		Toaster.showLongToast( fragment.getActivity(), R.string.network_no_response );

	}

}
