/*
 * Applies a pick from the filter popup. The picked type becomes the fragment's keyword, the popup
 * closes, the title shows the matching name, and the popup is rebuilt around that type before
 * movies reload with refresh false.
 */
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
    // Names and types are parallel lists read at the same position.
    final List<String> names = fragment.sAdapter.getNames();
    final List<String> types = fragment.sAdapter.getTitles();
    fragment.keyword = types.get(position);
    fragment.popupWindow.dismiss();
    fragment.titleView.setText(names.get(position));
    fragment.showPopup(fragment.searchModel, types.get(position));
    // The second argument is true only when the picked type is the empty string.
    fragment.loadMovies(false, "".equals(types.get(position)));
  }
}
