/*
 * Binds the list and the two result panels of SearchPlayRoomByTextFragment by id through
 * ButterKnife's Finder. findRequiredView fails with the quoted field name when an id is missing
 * from the layout.
 */
package com.minevex.iyobox.fragment.search;

import android.view.View;

public class SearchPlayRoomByTextFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.search.SearchPlayRoomByTextFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624936, "field 'mPlayRoomLv'");
    target.mPlayRoomLv = finder.castView(view, 2131624936, "field 'mPlayRoomLv'");
    view = finder.findRequiredView(source, 2131624934, "field 'mSearchResult'");
    target.mSearchResult = finder.castView(view, 2131624934, "field 'mSearchResult'");
    view = finder.findRequiredView(source, 2131624465, "field 'mSearchNoResult'");
    target.mSearchNoResult = finder.castView(view, 2131624465, "field 'mSearchNoResult'");
  }

  /**
   * Nulls the three fields so the fragment keeps no views once its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.mPlayRoomLv = null;
    target.mSearchResult = null;
    target.mSearchNoResult = null;
  }
}
