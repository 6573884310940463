/*
 * Binds the gift grid from the layout to mGiftGrid by id, failing if the id is absent, and nulls
 * the field on unbind.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class GetPlayRoomGiftFragment$$ViewBinder<T extends GetPlayRoomGiftFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.playroomGiftGrid, "field 'mGiftGrid'");
    target.mGiftGrid = finder.castView(view, R.id.playroomGiftGrid, "field 'mGiftGrid'");
  }

  @Override public void unbind(T target) {
    target.mGiftGrid = null;
  }
}
