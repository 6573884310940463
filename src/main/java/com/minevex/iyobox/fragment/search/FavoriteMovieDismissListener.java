/*
 * Sets the fragment's indicator image back to the btn_hided drawable whenever the popup window
 * closes, whatever caused the dismissal.
 */
package com.minevex.iyobox.fragment.search;

import android.widget.PopupWindow;

import com.minevex.iyobox.R;

class FavoriteMovieDismissListener implements PopupWindow.OnDismissListener {
  final SearchAddFavoriteMovieFragment fragment;

  FavoriteMovieDismissListener(SearchAddFavoriteMovieFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    fragment.imageView.setBackgroundResource(R.drawable.btn_hided);
  }
}
