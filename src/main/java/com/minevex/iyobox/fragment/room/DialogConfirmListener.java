/*
 * Dialog button handler that asks the fragment to reload its room information, without dismissing
 * the dialog here.
 */
package com.minevex.iyobox.fragment.room;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
	final IntoBordcastFragment fragment;

	DialogConfirmListener( IntoBordcastFragment f ) {
		fragment = f;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		fragment.loadRoomInfo();
	}
}
