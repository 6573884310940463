/*
 * Turns room member join and leave notices into handler messages, with what set to -112 or -113
 * and the member's user id stored under "userid". The fragment then handles them on its handler's
 * thread.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Bundle;
import android.os.Message;

class UserEventListener implements com.minevex.iyobox.util.RoomMemberListener {
    final HosterChatFragment fragment;

    UserEventListener( HosterChatFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onMemberJoined( String name ) {
        // the user id is the part after the first "/"
        String[] str = name.split( "/" );
        // The name must contain a "/": for example, "room/1234" yields "1234", while a name
        // without one makes str[1] throw.
        String str_id = str[1];
        Message message = new Message();
        message.what = -112;
        Bundle data = new Bundle();
        data.putString( "userid", str_id );
        message.setData( data );
        this.fragment.handler.sendMessage( message );
    }

    @Override
    public void onMemberLeft( String name ) {
        Message message = new Message();
        message.what = -113;
        Bundle data = new Bundle();
        String[] str = name.split( "/" );
        String str_id = str[1];
        data.putString( "userid", str_id );
        message.setData( data );
        this.fragment.handler.sendMessage( message );
    }
}
