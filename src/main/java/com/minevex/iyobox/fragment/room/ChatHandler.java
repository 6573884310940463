/*
 * Handler that, on any message, posts a VideoChangeEvent for the fragment's newVideoId unless that
 * id is "0". The message contents are ignored, so only its arrival matters.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.event.VideoChangeEvent;
import com.minevex.iyobox.util.EventBus;

class ChatHandler extends Handler {
    final IntoBordcastFragment fragment;
	ChatHandler( IntoBordcastFragment fragment ) {
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage( Message msg ) {
        super.handleMessage( msg );

        String id = fragment.newVideoId;
        if ( !id.equals( "0" ) ) {
            EventBus.getInstance().post( new VideoChangeEvent( fragment.newVideoId, "" ) );
        }
	}
}
