/*
 * Handles the reply to ending a show for IntoBordcastFragment. On errorid 1 it resets the show
 * button and apply status, then posts a ListItem event. Any other code marks the show as still
 * live and toasts the code. A null parse result is ignored without a message.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.model.room.ShowRoomShowEndEntity;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ShowEndResponseHandler extends ActivityResponseHandler<Fragment> {
	final IntoBordcastFragment fragment;

	ShowEndResponseHandler( IntoBordcastFragment fragment, Fragment activity ) {
		super( activity );
		this.fragment = fragment;
	}

	@Override
	public void onFailure( int statusCode, Header[] headers, byte[] responseBody, Throwable error ) {
		Toaster.showToast( fragment.getActivity(), R.string.network_no_response );
	}

	@Override
	public void onSuccess( int statusCode, Header[] headers, byte[] responseBody ) {
		String strEntity = new String( responseBody );
		Log.i( "1111", "showRoomShowEnd" + new String( responseBody ) );
		ShowRoomShowEndEntity datas = JsonUtil.fromJson( strEntity, ShowRoomShowEndEntity.class );
		if( datas != null ) {
			if ( datas.errorid == 1 ) {
				fragment.updateShowButton( false );
				fragment.applyStatus( "" );
				fragment.status = ""; // reset apply status
				EventBus.getInstance().post( new ListItem( "", 1, "" ) );
			} else {
				// isLive goes back to true when the end request reports an error, so the fragment
				// keeps treating the show as running.
				fragment.isLive = true;
				Toaster.showToastText( fragment.getActivity(), fragment.getResources().getString( R.string.network_error ) + datas.errorid );
			}
		}
	}
}
