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
  public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    if (NetworkUtil.isNetworkAvailable()) {
      final WaitProgressDialog dialog = DialogUtils.showWaitDialog(fragment.context);
      if (fragment.movies.get(arg2) != null && fragment.movies.get(arg2).getVideoid() != null) {
        new ServerApi().getVideoListByGroupId(
            String.valueOf(fragment.movies.get(arg2).getVideoid()),
            String.valueOf(fragment.loginInfo.userinfo.userid), "800", "1", new
                FavoriteMovieEpisodeHandler(this, fragment, dialog));
      }
    } else {
      DialogUtils.showResMessage(fragment.getActivity(), R.string.connect_nettework);
    }
  }
}
