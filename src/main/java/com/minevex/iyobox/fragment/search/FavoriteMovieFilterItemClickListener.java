package com.minevex.iyobox.fragment.search;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class FavoriteMovieFilterItemClickListener implements AdapterView.OnItemClickListener {
  final SearchAddFavoriteMovieFragment fragment;

  FavoriteMovieFilterItemClickListener(SearchAddFavoriteMovieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
<<<<<<< HEAD
    final List<String> names = fragment.sAdapter.getNames();
    final List<String> types = fragment.sAdapter.getTitles();
=======
    final List<String> names = fragment.sAdapter.getTitles();
    final List<String> types = fragment.sAdapter.getNames();
>>>>>>> a5
    fragment.keyword = types.get(position);
    fragment.popupWindow.dismiss();
    fragment.titleView.setText(names.get(position));
    fragment.showPopup(fragment.searchModel, types.get(position));
    fragment.loadMovies(false, "".equals(types.get(position)));
  }
}
