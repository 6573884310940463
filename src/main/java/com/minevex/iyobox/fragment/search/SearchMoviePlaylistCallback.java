/*
 * Receives the source chosen in the picker, closes the picker dialog, stores the source as the
 * fragment's lastQuery, and loads the video group for the row position captured at tap time.
 */
package com.minevex.iyobox.fragment.search;

import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class SearchMoviePlaylistCallback implements SourceCallback {
  final SearchMovieItemClickListener parent;
  final int position;

  SearchMoviePlaylistCallback(SearchMovieItemClickListener parent, int position) {
    this.parent = parent;
    this.position = position;
  }

  @Override
  public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String movieSource) {
    dialog.dismiss();
    parent.fragment.lastQuery = movieSource;
    parent.fragment.loadVideoGroup(position, parent.fragment.lastQuery);
  }
}
