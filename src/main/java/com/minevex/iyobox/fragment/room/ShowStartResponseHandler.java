/*
 * Handles the reply to starting a show. Errorid 1 hands the parsed entity to the fragment's
 * showStarted and posts a NameCount event. Codes 4 and 5 show fixed text messages, and any other
 * code shows network_error followed by the code. Every code other than 1 clears isLive, and a null
 * parse result changes nothing.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.NameCount;
import com.minevex.iyobox.model.room.ShowRoomShowStartEntity;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ShowStartResponseHandler extends ActivityResponseHandler<Fragment>  {
	final IntoBordcastFragment fragment;

	ShowStartResponseHandler( IntoBordcastFragment fragment, Fragment activity ) {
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
		Log.i( "1111", "showRoomShowStart" + new String( responseBody ) );
		ShowRoomShowStartEntity datas = JsonUtil.fromJson( strEntity, ShowRoomShowStartEntity.class );
		if( datas != null ) {
			if ( datas.errorid == 1 ) {
				fragment.showStarted( datas );
				EventBus.getInstance().post( new NameCount( "", 0 ) );
				
			} else if ( datas.errorid == 4 ) {
				fragment.isLive = false;
				Toaster.showToastText( fragment.getActivity(), "一次只能开启一个直播" );
			} else if ( datas.errorid == 5 ) {
				fragment.isLive = false;
				Toaster.showToastText( fragment.getActivity(), "请选择一部影片后，在开始放映。" );
			} else {
				fragment.isLive = false;
				Toaster.showToastText( fragment.getActivity(), fragment.getResources().getString( R.string.network_error ) + datas.errorid );
			}
		}
	}
}
