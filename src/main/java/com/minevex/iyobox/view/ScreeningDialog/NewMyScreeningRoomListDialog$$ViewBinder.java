/*
 * Connects NewMyScreeningRoomListDialog to its layout. bind looks up the viewpager,
 * recommend_tabs, title, titlebarText and imgBtn_search views by id, casts them into the dialog's
 * fields and attaches two click listeners. Each string only describes its target for ButterKnife's
 * messages when a required view is missing. titlebarText gets both a field and a
 * ShowPopupClickListener, which the binder's string names as clickpopuwindow, while navActionBack
 * gets only a ReturnClickListener, named as BtnReturn. unbind sets the five fields to null but
 * leaves both listeners on their views.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class NewMyScreeningRoomListDialog$$ViewBinder<T extends NewMyScreeningRoomListDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.recommend_tabs, "field 'recommend_tabs'");
    target.recommend_tabs = finder.castView(view, R.id.recommend_tabs, "field 'recommend_tabs'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // This view is both stored in a field and given a click listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.titlebarText, "field 'titlebarText' and method 'clickpopuwindow'");
    target.titlebarText = finder.castView(view, R.id.titlebarText, "field 'titlebarText'");
    view.setOnClickListener(new ShowPopupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.imgBtn_search, "field 'imgBtn_search'");
    target.imgBtn_search = finder.castView(view, R.id.imgBtn_search, "field 'imgBtn_search'");
    // The back button is not kept in a field; it only gets the listener.
    view = finder.findRequiredView(source, R.id.navActionBack, "method 'BtnReturn'");
    view.setOnClickListener(new ReturnClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.viewpager = null;
    target.recommend_tabs = null;
    target.title = null;
    target.titlebarText = null;
    target.imgBtn_search = null;
  }
}
