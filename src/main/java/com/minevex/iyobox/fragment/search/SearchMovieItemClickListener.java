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
  public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2, long arg3) {
    if (NetworkUtil.isNetworkAvailable()) {
      new SourcePicker(fragment.getActivity(), fragment.loginModel.userinfo.userid,
          fragment.movies.get(arg2).getVideogroupid(), new SearchMoviePlaylistCallback(this, arg2));
    } else {
      DialogUtils.showResMessage(fragment.getActivity(), R.string.connect_nettework);
    }
  }
}
