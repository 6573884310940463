/*
 * On a tap in the favorite movie grid, checks for a network, shows a wait dialog and asks the
 * server for the videos of the tapped group. FavoriteMovieEpisodeHandler handles the reply and
 * closes the dialog. Without a network, only a message is shown.
 */
package com.minevex.iyobox.fragment.search;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.WaitProgressDialog;

class FavoriteMovieItemClickListener implements AdapterView.OnItemClickListener {
  final SearchAddFavoriteMovieFragment fragment;

  FavoriteMovieItemClickListener(SearchAddFavoriteMovieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (NetworkUtil.isNetworkAvailable()) {
      final WaitProgressDialog dialog = DialogUtils.showWaitDialog(fragment.context);
      // The request is sent only when the entry and its video id are both non-null.
      if (fragment.movies.get(position) != null && fragment.movies.get(position).getVideoid() != null) {
        new ServerApi().getVideoListByGroupId(
            String.valueOf(fragment.movies.get(position).getVideoid()),
            String.valueOf(fragment.loginInfo.userinfo.userid), "800", "1", new
                FavoriteMovieEpisodeHandler(this, fragment, dialog));
      }
    } else {
      DialogUtils.showResMessage(fragment.getActivity(), R.string.connect_nettework);
    }
  }
}
