/*
 * Dialog button handler whose only effect is dismissing its dialog, leaving the fragment's state
 * untouched.
 */
package com.minevex.iyobox.fragment.room;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final IntoBordcastFragment fragment;

	DialogCancelListener( IntoBordcastFragment f ) {
		fragment = f;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		dialog.dismiss();
	}
}
