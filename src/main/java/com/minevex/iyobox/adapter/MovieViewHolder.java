/*
 * Keeps a movie row's cover, title, episode and play-count views between recycles.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MovieViewHolder {
	ImageView coverView;
	TextView titleView, episodesView, playCountView;

	MovieViewHolder(MovieAdapter adapter) {
		this.adapter = adapter;
	}

	final MovieAdapter adapter;
}
