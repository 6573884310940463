/*
 * Passes a video picked from a list to the fragment's onVideoSelected with the flag true, reaching
 * the fragment through ChangeEpisodeClickListener.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.adapter.LightVideoCallback;
import com.minevex.iyobox.model.LightVideo;

class PrivateVideoClickListener implements LightVideoCallback {
	final ChangeEpisodeClickListener outer;

	PrivateVideoClickListener( ChangeEpisodeClickListener outer ) {
		this.outer = outer;
	}

	@Override
	public void onLightVideoChosen( LightVideo invite ) {
		this.outer.fragment.onVideoSelected( invite, true );
	}
}
