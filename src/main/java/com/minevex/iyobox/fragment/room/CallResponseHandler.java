/*
 * Handles the server reply to the show-room call request made by CallClickListener. A reply with
 * errorid 1 decides whether the fragment's call view and its tip image are enabled or greyed out,
 * and any other outcome shows a toast. The fragment is reached through the listener that created
 * this handler.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.PushShowRoomCallUserModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class CallResponseHandler extends ActivityResponseHandler<Fragment> {
    final CallClickListener outer;

    CallResponseHandler( CallClickListener outer, Fragment fragment ) {
        super( fragment );
        this.outer = outer;
    }

    @Override
    public void onFailure( int statusCode, Header[] headers, byte[] responseBody, Throwable error ) {
        Toaster.showToast( outer.fragment.getActivity(), R.string.network_no_response );
    }

    @Override
    public void onSuccess( int statusCode, Header[] headers, byte[] responseBody ) {
        // The body is decoded with the platform default charset before JSON parsing; a null model
        // falls through to the network_error toast further down.
        String msg = new String( responseBody );
        PushShowRoomCallUserModel callModel = JsonUtil.fromJson( msg, PushShowRoomCallUserModel.class );
        if ( callModel != null && callModel.errorid == 1 ) {
            // ShowCallButton 1 makes the call view clickable with its normal selector. Any other
            // value, such as 0, disables clicks and swaps in the grey images so the disabled state
            // is visible.
            if ( callModel.ShowCallButton == 1 ) {
                outer.fragment.iv_room_call.setClickable( true );
                outer.fragment.iv_room_call.setBackgroundResource( R.drawable.room_call_selector );
                outer.fragment.iv_room_call_tip.setBackgroundResource( R.drawable.room_call_tip );
            } else {
                outer.fragment.iv_room_call.setClickable( false );
                outer.fragment.iv_room_call.setBackgroundResource( R.drawable.room_call_grey );
                outer.fragment.iv_room_call_tip.setBackgroundResource( R.drawable.room_call_tip_grey );
            }
        } else if ( callModel == null ) {
            Toaster.showToast( outer.fragment.getActivity(), R.string.network_error );
        } else if ( callModel.errorid == 2 ) {
            Toaster.showToast( outer.fragment.getActivity(), R.string.no_user );
        } else if ( callModel.errorid == 3 ) {
            Toaster.showToast( outer.fragment.getActivity(), R.string.gift_no_enough_money );
        } else if ( callModel.errorid == 512 ) {
            Toaster.showToast( outer.fragment.getActivity(), R.string.error_512 );
        } else if ( callModel.errorid == 513 ) {
            Toaster.showToast( outer.fragment.getActivity(), R.string.error_513 );
        } else if ( callModel.errorid == 514 ) {
            Toaster.showToast( outer.fragment.getActivity(), R.string.error_514 );
        } else {
            Toaster.showToast( outer.fragment.getActivity(), R.string.network_error );
        }
    }
}
