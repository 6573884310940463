/*
 * Callback for an episode picker that receives the chosen episode or a cancellation.
 */
package com.minevex.iyobox.fragment.room;

import com.minevex.iyobox.model.VideoEpisodeModel;

public interface EpisodeCallback {
	void onEpisodeSelected( VideoEpisodeModel episode );

	void onCancel();
}
