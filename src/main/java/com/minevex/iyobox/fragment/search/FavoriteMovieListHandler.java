/*
 * Handles a page of movies for the add-favorite screen. The body is parsed into the fragment's
 * movieModel. On errorid 1 the videos are added, the page counter moves on and the grid redraws.
 * Codes 2, 3, 512, 513 and 514 each show a long toast, while other codes and an unparsable body
 * show nothing.
 */
package com.minevex.iyobox.fragment.search;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FavoriteMovieListHandler extends ActivityResponseHandler<Fragment> {
  final SearchAddFavoriteMovieFragment fragment;
  /**
   * True keeps the existing entries so the new page is appended, as for a pull from the bottom;
   * false clears them first.
   */
  final boolean refresh;

  FavoriteMovieListHandler(SearchAddFavoriteMovieFragment fragment, Fragment context,
      boolean refresh) {
    super(context);
    this.fragment = fragment;
    this.refresh = refresh;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] body) {
    fragment.movieModel = JsonUtil.fromJson(new String(body), NewScreeningSearchMovieModel.class);
    if (fragment.movieModel != null && fragment.movieModel.getErrorid() == 1) {
      if (!refresh) fragment.movies.clear();
      fragment.movies.addAll(fragment.movieModel.getTypevideolist());
      // Advanced only on errorid 1, so an error reply or a failed request leaves page unchanged.
      fragment.page++;
      fragment.gridAdapter.notifyDataSetChanged();
    } else if (fragment.movieModel != null && fragment.movieModel.getErrorid() == 2) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_params);
    } else if (fragment.movieModel != null && fragment.movieModel.getErrorid() == 3) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_hash);
    } else if (fragment.movieModel != null && fragment.movieModel.getErrorid() == 512) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_username);
    } else if (fragment.movieModel != null && fragment.movieModel.getErrorid() == 513) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_password);
    } else if (fragment.movieModel != null && fragment.movieModel.getErrorid() == 514) {
      ToastUtils.showLongToast(fragment.getActivity(), R.string.toast_phone);
    }
    // Runs after every branch, so the spinner stops even when no data or toast was shown;
    // onFailure stops it too.
    fragment.refreshLayout.setRefreshing(false);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    fragment.refreshLayout.setRefreshing(false);
  }
}
