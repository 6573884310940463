/*
 * Takes a new movie list and filter for ScreeningTitleFragment and redraws its list. The update is
 * dropped while titleAdapter is null. The fragment keeps the passed list itself, not a copy.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import com.minevex.iyobox.adapter.MovieSecondsCallback;
import com.minevex.iyobox.model.MovieSecond;

import java.util.List;

class TitleDataListener implements MovieSecondsCallback
{
	final ScreeningTitleFragment fragment;

	TitleDataListener(final ScreeningTitleFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onMovieSecondsUpdated(final List<MovieSecond> movies, final String filter)
	{
		if (this.fragment.titleAdapter != null)
		{
			this.fragment.movies = movies;
			this.fragment.filter = filter;
			this.fragment.titleAdapter.notifyDataSetChanged();
		}
	}
}
