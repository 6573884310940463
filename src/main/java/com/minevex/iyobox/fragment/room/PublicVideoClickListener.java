/*
 * Uses the same routing as PrivateVideoClickListener: the chosen video goes to the fragment's
 * onVideoSelected with the flag set to true.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.adapter.LightVideoCallback;
import com.minevex.iyobox.model.LightVideo;

class PublicVideoClickListener implements LightVideoCallback {
	final ChangeEpisodeClickListener outer;

	PublicVideoClickListener( ChangeEpisodeClickListener outer ) {
		this.outer = outer;
	}

	@Override
	public void onLightVideoChosen( LightVideo y ) {
		outer.fragment.onVideoSelected( y, true );
	}
}
