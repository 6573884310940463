/*
 * Feeds episode-picker results into the fragment. A choice is stored as episodeModel before the
 * change buttons are enabled, while cancelling disables them and keeps the earlier episode.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.model.VideoEpisodeModel;

class EpisodeSelectListener implements EpisodeCallback {
	final IntoBordcastFragment fragment;

	EpisodeSelectListener( IntoBordcastFragment f ) {
		this.fragment = f;
	}

	@Override
	public void onCancel() {
		this.fragment.updateChangeButtons( false );
	}

	@Override
	public void onEpisodeSelected( VideoEpisodeModel episode ) {
		this.fragment.episodeModel = episode;
		this.fragment.updateChangeButtons( true );
	}
}
