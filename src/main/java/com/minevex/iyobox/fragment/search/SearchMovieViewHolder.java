/*
 * Holds the four views of one movie grid row, so SearchMovieAdapter can refill a recycled row
 * without looking them up again.
 */
package com.minevex.iyobox.fragment.search;

import android.widget.ImageView;
import android.widget.TextView;

public class SearchMovieViewHolder {
	ImageView coverView;
	TextView titleView;
	TextView typeView;
	TextView playCountView;

	final SearchMovieFragment fragment;

	public SearchMovieViewHolder(SearchMovieFragment fragment){
		this.fragment = fragment;
	}
}
