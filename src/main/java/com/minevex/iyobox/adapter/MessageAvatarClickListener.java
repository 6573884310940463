/*
 * Opens a NewRoomAttDialog for the sender of the message at a fixed position, passing the
 * adapter's room id and the sender id as a string.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.view.NewRoomAttDialog;

class MessageAvatarClickListener implements View.OnClickListener {
    MessageAvatarClickListener(MessageAdapter2 adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A user id of 0 opens nothing. bind treats the same value as the case that can show a
        // gift picture.
        if (this.adapter.messages.get(this.position).getUserid() != 0) {
            (new NewRoomAttDialog(this.adapter.context, this.adapter.roomId,
                    String.valueOf(this.adapter.messages.get(this.position).getUserid()))).show();
        }

    }
	
	 final MessageAdapter2 adapter;
	    final int position;
}
