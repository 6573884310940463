/*
 * Binds VideoTitleFragment's single grid field to its view when the layout is attached and nulls
 * it again on unbind; binding throws if that view is missing.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class VideoTitleFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom.VideoTitleFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624954, "field 'mGvHorizontal'");
    target.mGvHorizontal = finder.castView(view, 2131624954, "field 'mGvHorizontal'");
  }

  @Override
  public void unbind(T target) {
    target.mGvHorizontal = null;
  }
}
