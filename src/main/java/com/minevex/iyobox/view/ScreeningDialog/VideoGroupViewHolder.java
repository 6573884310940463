/*
 * Keeps the cover, name, type and count views of one search-result row so VideoGroupAdapter can
 * rebind a recycled row without repeated lookups.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.widget.ImageView;
import android.widget.TextView;

public class VideoGroupViewHolder
{
    ImageView coverView;
    TextView nameView;
    TextView typeView;
    TextView countView;
	final NewSearchMovieDialog dialog;

	public VideoGroupViewHolder(NewSearchMovieDialog newSearchMovieDialog) {
		dialog = newSearchMovieDialog;
	}
}
