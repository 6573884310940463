/*
 * Dialog button handler that closes its dialog on click, with the same effect as
 * DialogCancelListener.
 */
package com.minevex.iyobox.fragment.room;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final IntoBordcastFragment fragment;

	DialogDismissListener( IntoBordcastFragment f ) {
		fragment = f;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		dialog.dismiss();
	}
}
