/*
 * Binds the user list and the two result panels of SearchUserByTextFragment by id through
 * ButterKnife's Finder. findRequiredView fails with the quoted field name when an id is absent.
 */
package com.minevex.iyobox.fragment.search;

import android.view.View;

public class SearchUserByTextFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.search.SearchUserByTextFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624223, "field 'mLvSearchList'");
    target.mLvSearchList = finder.castView(view, 2131624223, "field 'mLvSearchList'");
    view = finder.findRequiredView(source, 2131624934, "field 'mSearchResult'");
    target.mSearchResult = finder.castView(view, 2131624934, "field 'mSearchResult'");
    view = finder.findRequiredView(source, 2131624465, "field 'mSearchNoResult'");
    target.mSearchNoResult = finder.castView(view, 2131624465, "field 'mSearchNoResult'");
  }

  /**
   * Nulls the three fields so the fragment keeps no views after onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mLvSearchList = null;
    target.mSearchResult = null;
    target.mSearchNoResult = null;
  }
}
