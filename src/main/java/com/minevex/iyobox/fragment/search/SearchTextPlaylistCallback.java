/*
 * Receives the source chosen in the picker, closes the picker dialog, stores the source as the
 * fragment's keyword, and loads the video group for the tapped position with it.
 */
package com.minevex.iyobox.fragment.search;

import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class SearchTextPlaylistCallback implements SourceCallback {
  final SearchTextItemClickListener parent;
  final int position;

  SearchTextPlaylistCallback(SearchTextItemClickListener parent, int position) {
    this.parent = parent;
    this.position = position;
  }

  @Override
  public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String movieSource) {
    dialog.dismiss();
    parent.fragment.keyword = movieSource;
    parent.fragment.loadVideoGroup(position, parent.fragment.keyword);
  }
}
