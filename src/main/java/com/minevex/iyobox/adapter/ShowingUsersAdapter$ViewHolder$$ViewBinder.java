/*
 * Binds the currently-showing row holder. bind finds each of the eight required views by id in the
 * source, casts it to the matching widget type and assigns it to the target's field. Views are
 * bound in an order that differs from the holder's field order. unbind returns all eight fields to
 * null. No listeners are attached here; ShowingUsersAdapter sets click handlers on each row.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShowingUsersAdapter$ViewHolder$$ViewBinder<T extends ShowingUsersAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Holds each found view before its cast; castView receives the same id and field description
    // so a type mismatch can be reported with them.
    View view;
    view = (View) finder.findRequiredView(source, 2131625269, "field 'mTvDoor'");
    target.mTvDoor = (TextView) finder.castView(view, 2131625269, "field 'mTvDoor'");
    view = (View) finder.findRequiredView(source, 2131625259, "field 'mRootView'");
    target.mRootView = (RelativeLayout) finder.castView(view, 2131625259, "field 'mRootView'");
    view = (View) finder.findRequiredView(source, 2131625260, "field 'mImgVPic'");
    target.mImgVPic = (ImageView) finder.castView(view, 2131625260, "field 'mImgVPic'");
    view = (View) finder.findRequiredView(source, 2131625264, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, 2131625264, "field 'mTvName'");
    view = (View) finder.findRequiredView(source, 2131625263, "field 'mTvShowingMovie'");
    target.mTvShowingMovie = (TextView) finder.castView(view, 2131625263, "field 'mTvShowingMovie'");
    view = (View) finder.findRequiredView(source, 2131625267, "field 'mImgPlayType'");
    target.mImgPlayType = (ImageView) finder.castView(view, 2131625267, "field 'mImgPlayType'");
    view = (View) finder.findRequiredView(source, 2131625268, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, 2131625268, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, 2131625253, "field 'mImgHeadPhoto'");
    target.mImgHeadPhoto = (ImageView) finder.castView(view, 2131625253, "field 'mImgHeadPhoto'");
  }

  @Override
  public void unbind(T target) {
    // Clears the holder's fields only; the views themselves are left untouched.
    target.mTvDoor = null;
    target.mRootView = null;
    target.mImgVPic = null;
    target.mTvName = null;
    target.mTvShowingMovie = null;
    target.mImgPlayType = null;
    target.mTvContent = null;
    target.mImgHeadPhoto = null;
  }
}
