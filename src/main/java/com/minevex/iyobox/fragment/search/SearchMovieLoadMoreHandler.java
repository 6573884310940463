/*
 * Applies a page of movie search results to SearchMovieFragment. On errorid 1 it either replaces
 * the list (isRefresh false) or appends to it (isRefresh true), advances fragment.page and
 * refreshes the grid. Errorids 2, 3, 512, 513 and 514 each show their own long toast. After any
 * reply or network failure it stops the pull-to-refresh spinner if the layout exists.
 */
package com.minevex.iyobox.fragment.search;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchMovieLoadMoreHandler extends
		ActivityResponseHandler<Fragment> {
	final boolean isRefresh;
	final SearchMovieFragment fragment;

	SearchMovieLoadMoreHandler(SearchMovieFragment fragment, Fragment host, boolean isRefresh) {
		super(host);
		this.fragment = fragment;
		this.isRefresh = isRefresh;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		String jsonString = new String(responseBody);
		// The parsed model is stored on the fragment and overwrites the previous one even when the
		// reply carries an error id.
		fragment.movieModel = JsonUtil.fromJson(jsonString, NewScreeningSearchMovieModel.class);
		if (fragment.movieModel != null && fragment.movieModel.getErrorid() == 1) {
			// isRefresh true appends: with 20 movies shown and a 20-item page, true leaves 40 rows
			// and false leaves 20.
			if (!isRefresh) {
				fragment.movies.clear();
			}
			fragment.movies.addAll(fragment.movieModel.getTypevideolist());
			// page advances only on errorid 1, so error replies and network failures leave it
			// unchanged.
			fragment.page++;
			fragment.gridAdapter.notifyDataSetChanged();
		} else if (fragment.movieModel != null
				&& fragment.movieModel.getErrorid() == 2) {
			ToastUtils.showLongToast(fragment.getActivity(), R.string.bscy_error_2);
		} else if (fragment.movieModel != null
				&& fragment.movieModel.getErrorid() == 3) {
			ToastUtils.showLongToast(fragment.getActivity(), R.string.bscy_error_3);
		} else if (fragment.movieModel != null
				&& fragment.movieModel.getErrorid() == 512) {
			ToastUtils.showLongToast(fragment.getActivity(), R.string.bscy_error_512);
		} else if (fragment.movieModel != null
				&& fragment.movieModel.getErrorid() == 513) {
			ToastUtils.showLongToast(fragment.getActivity(), R.string.bscy_error_513);
		} else if (fragment.movieModel != null
				&& fragment.movieModel.getErrorid() == 514) {
			ToastUtils.showLongToast(fragment.getActivity(), R.string.bscy_error_514);
		}
		// This runs after every branch, including a null model or an unlisted errorid, so the
		// spinner does not stay on after an error reply.
		if (fragment.refreshLayout != null) {
			fragment.refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		if (fragment.refreshLayout != null) {
			fragment.refreshLayout.setRefreshing(false);
		}
	}
}
