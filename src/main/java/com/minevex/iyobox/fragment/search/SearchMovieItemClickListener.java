/*
 * On a tap in the search result grid, opens a SourcePicker for the tapped movie's group when the
 * network is up. The picker reports the chosen source to a SearchMoviePlaylistCallback, which
 * remembers the tapped position. Without a network, only a message is shown.
 */
package com.minevex.iyobox.fragment.search;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

class SearchMovieItemClickListener implements AdapterView.OnItemClickListener {
  final SearchMovieFragment fragment;

  SearchMovieItemClickListener(SearchMovieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
    if (NetworkUtil.isNetworkAvailable()) {
      new SourcePicker(fragment.getActivity(), fragment.loginModel.userinfo.userid,
          fragment.movies.get(position).getVideogroupid(), new SearchMoviePlaylistCallback(this, position));
    } else {
      DialogUtils.showResMessage(fragment.getActivity(), R.string.connect_nettework);
    }
  }
}
