/*
 * Binds the search-result row holder: bind looks up the image and text views by id in the source,
 * casts them and stores them on the target, and unbind sets both fields back to null.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SearchUserAdapter$ViewHolder$$ViewBinder<T extends SearchUserAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131625256, "field 'mItemImage'");
    target.mItemImage = (ImageView) finder.castView(view, 2131625256, "field 'mItemImage'");
    view = (View) finder.findRequiredView(source, 2131625257, "field 'mUserInfo'");
    target.mUserInfo = (TextView) finder.castView(view, 2131625257, "field 'mUserInfo'");
  }

  @Override
  public void unbind(T target) {
    target.mItemImage = null;
    target.mUserInfo = null;
  }
}
