/*
 * Looks up a single user's details and posts the first user in the reply as a UserEntry event
 * tagged -112, the same value UserEventListener uses for a join.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel.User;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UserInfoResponseHandler extends ActivityResponseHandler<Fragment> {
    final HosterChatFragment fragment;

    UserInfoResponseHandler( HosterChatFragment fragment, Fragment activity ) {
        super( activity );
        this.fragment = fragment;
    }

    @Override
    public void onSuccess( int statusCode, Header[] headers, byte[] responseBody ) {
        String str = new String( responseBody );
        ShowRoomGetManyUserModel userInfo = JsonUtil.fromJson( str, ShowRoomGetManyUserModel.class );
        // A null parse, any errorid other than 1, or an empty user list ends here without a toast,
        // so only transport failures reach the user. If the list holds several users, only the
        // first is posted.
        if ( userInfo == null || userInfo.getErrorID() != 1 || userInfo.getUserList().isEmpty() ) return;
        User user = userInfo.getUserList().get( 0 );
        EventBus.getInstance().post( new UserEntry( user, -112 ) );
    }

    @Override
    public void onFailure( int statusCode, Header[] headers, byte[] responseBody, Throwable error ) {
        Toaster.showLongToast( fragment.getActivity(), R.string.network_no_response );
    }
}
