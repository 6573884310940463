/*
 * Binds SearchMovieActivity's views and click handlers from an inflated layout, and clears the
 * view references again. bind looks up four views by id, casts each into the target's matching
 * field, then attaches click listeners to two further views. unbind nulls only the four fields and
 * leaves the listeners on their views.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SearchMovieActivity$$ViewBinder<T extends com.minevex.iyobox.activity.SearchMovieActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every view bound
    // here must exist in the layout. castView then casts the view to the field's declared type,
    // with the same description used if that cast fails.
    view = finder.findRequiredView(source, 2131624464, "field 'mLvSearchList'");
    target.mLvSearchList = finder.castView(view, 2131624464, "field 'mLvSearchList'");
    view = finder.findRequiredView(source, 2131625386, "field 'mEdtTxtKeyword'");
    target.mEdtTxtKeyword = finder.castView(view, 2131625386, "field 'mEdtTxtKeyword'");
    view = finder.findRequiredView(source, 2131624465, "field 'mNoRusltView'");
    target.mNoRusltView = finder.castView(view, 2131624465, "field 'mNoRusltView'");
    view = finder.findRequiredView(source, 2131624411, "field 'vp_pager'");
    target.vp_pager = finder.castView(view, 2131624411, "field 'vp_pager'");
    view = finder.findRequiredView(source, 2131624293, "method 'onback'");
    view.setOnClickListener(
      new SearchMovieBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131625387, "method 'serachMoive'");
    view.setOnClickListener(
      new SearchMovieSearchClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mLvSearchList = null;
    target.mEdtTxtKeyword = null;
    target.mNoRusltView = null;
    target.vp_pager = null;
  }
}
