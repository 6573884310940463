package com.minevex.iyobox.fragment.search;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

/**
 * Binds and releases the three view fields of searchMoiveByTextFragment. bind looks up each
 * required view in the source by its numeric id and casts it to the field's type. unbind clears
 * the same three fields, so the fragment stops holding those views.
 */
public class searchMoiveByTextFragment$$ViewBinder<T extends searchMoiveByTextFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the field when the view is absent, so a layout
    // missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, 2131624223, "field 'mLvSearchList'");
    target.mLvSearchList = (ListView) finder.castView(view, 2131624223, "field 'mLvSearchList'");
    view = finder.findRequiredView(source, 2131624934, "field 'mSearchResult'");
    target.mSearchResult = (RelativeLayout) finder.castView(view, 2131624934, "field 'mSearchResult'");
    view = finder.findRequiredView(source, 2131624465, "field 'mSearchNoResult'");
    target.mSearchNoResult = (RelativeLayout) finder.castView(view, 2131624465, "field 'mSearchNoResult'");
  }

  @Override public void unbind(T target) {
    target.mLvSearchList = null;
    target.mSearchResult = null;
    target.mSearchNoResult = null;
  }
}
