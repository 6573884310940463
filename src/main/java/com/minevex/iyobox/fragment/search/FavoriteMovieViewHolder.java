/*
 * Holds the four child views of one inflated row, so FavoriteMovieAdapter can rebind a recycled
 * row without looking the views up again.
 */
package com.minevex.iyobox.fragment.search;

import android.widget.ImageView;
import android.widget.TextView;

public class FavoriteMovieViewHolder {
  final SearchAddFavoriteMovieFragment fragment;
  ImageView coverView;
  TextView titleView;
  TextView typeView;
  TextView countView;

  public FavoriteMovieViewHolder(SearchAddFavoriteMovieFragment fragment) {
    this.fragment = fragment;
  }
}
