/*
 * Sends the show-room call request for the fragment's current user and room when tapped, and hands
 * the reply to CallResponseHandler.
 */
package com.minevex.iyobox.fragment.room;

import android.view.View;

import com.minevex.iyobox.httpserver.ServerApi;

class CallClickListener implements View.OnClickListener {
    final IntoBordcastFragment fragment;

    CallClickListener( IntoBordcastFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick( View v ) {
        new ServerApi().pushShowRoomCallUser( fragment.myId, fragment.roomId, new CallResponseHandler( this, fragment ) );
    }
}
