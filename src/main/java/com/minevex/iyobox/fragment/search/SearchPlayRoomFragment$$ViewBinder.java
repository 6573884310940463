/*
 * Binds the mPlayRoom grid of SearchPlayRoomFragment by id through ButterKnife's Finder, which
 * fails if the view is missing, and nulls it in unbind so the fragment drops the view.
 */
package com.minevex.iyobox.fragment.search;

import android.view.View;

public class SearchPlayRoomFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.search.SearchPlayRoomFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624935, "field 'mPlayRoom'");
    target.mPlayRoom = finder.castView(view, 2131624935, "field 'mPlayRoom'");
  }

  @Override public void unbind(T target) {
    target.mPlayRoom = null;
  }
}
