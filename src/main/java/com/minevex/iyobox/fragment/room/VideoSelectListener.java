/*
 * Passes a video chosen in the screening dialog to the fragment's onVideoSelected with the flag
 * false, unlike the two list listeners, which pass true.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.view.ScreeningDialog.VideoSelectCallback;

class VideoSelectListener implements VideoSelectCallback {
	final IntoBordcastFragment fragment;

	VideoSelectListener( IntoBordcastFragment f ) {
		this.fragment = f;
	}

	@Override
	public void onVideoSelected( LightVideo v ) {
		this.fragment.onVideoSelected( v, false );
	}
}
