/*
 * Binds SearchUserFragment's grid, showing-users panel, three playing-user images and swipe layout
 * by id through ButterKnife's Finder. It also puts a ShowingUsersClickListener on the panel, so a
 * tap there reaches clickShowingUers.
 */
package com.minevex.iyobox.fragment.search;

import android.view.View;

public class SearchUserFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.search.SearchUserFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624939, "field 'mGridView'");
    target.mGridView = finder.castView(view, 2131624939, "field 'mGridView'");
    // The description names both the field and the method so a missing view's failure message
    // mentions both.
    view = finder.findRequiredView(source, 2131624937, "field 'mRlShowing' and method 'clickShowingUers'");
    target.mRlShowing = finder.castView(view, 2131624937, "field 'mRlShowing'");
    // The target is the fragment itself, so the listener calls that fragment's clickShowingUers.
    view.setOnClickListener(new ShowingUsersClickListener(this, target));
    view = finder.findRequiredView(source, 2131625272, "field 'mImgPlayingUser1'");
    target.mImgPlayingUser1 = finder.castView(view, 2131625272, "field 'mImgPlayingUser1'");
    view = finder.findRequiredView(source, 2131625271, "field 'mImgPlayingUser2'");
    target.mImgPlayingUser2 = finder.castView(view, 2131625271, "field 'mImgPlayingUser2'");
    view = finder.findRequiredView(source, 2131625270, "field 'mImgPlayingUser3'");
    target.mImgPlayingUser3 = finder.castView(view, 2131625270, "field 'mImgPlayingUser3'");
    view = finder.findRequiredView(source, 2131624222, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, 2131624222, "field 'mSwipeLayout'");
  }

  /**
   * Nulling every view field lets the fragment drop its views; showPlayingUsers checks the image
   * fields for null for this reason.
   */
  @Override public void unbind(T target) {
    target.mGridView = null;
    target.mRlShowing = null;
    target.mImgPlayingUser1 = null;
    target.mImgPlayingUser2 = null;
    target.mImgPlayingUser3 = null;
    target.mSwipeLayout = null;
  }
}
