/*
 * Connects each view field of a ShowEpisodeDialog to its view: bind finds each view by id in the
 * source, casts it to the field's type and assigns it, and unbind sets the same six fields back to
 * null. The quoted field name travels with each lookup so that a failure can name the field.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShowEpisodeDialog$$ViewBinder<T extends ShowEpisodeDialog> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes bind fail instead of
   * leaving a field null; castView then fits the found view to the field's declared type.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624768, "field 'mEpisodeBg'");
    target.mEpisodeBg = finder.castView(view, 2131624768, "field 'mEpisodeBg'");
    view = finder.findRequiredView(source, 2131624769, "field 'mEpisodeVideoName'");
    target.mEpisodeVideoName = finder.castView(view, 2131624769, "field 'mEpisodeVideoName'");
    view = finder.findRequiredView(source, 2131624770, "field 'mEpisodeDialogClose'");
    target.mEpisodeDialogClose = finder.castView(view, 2131624770, "field 'mEpisodeDialogClose'");
    view = finder.findRequiredView(source, 2131624771, "field 'mEpisodeGv'");
    target.mEpisodeGv = finder.castView(view, 2131624771, "field 'mEpisodeGv'");
    view = finder.findRequiredView(source, 2131624773, "field 'addFavorite'");
    target.addFavorite = finder.castView(view, 2131624773, "field 'addFavorite'");
    view = finder.findRequiredView(source, 2131624772, "field 'rl_add_favorite'");
    target.rl_add_favorite = finder.castView(view, 2131624772, "field 'rl_add_favorite'");
  }

  /**
   * Reached through ButterKnife.unbind in the dialog's dismiss, after which every bound view field
   * of the dialog is null.
   */
  @Override public void unbind(T target) {
    target.mEpisodeBg = null;
    target.mEpisodeVideoName = null;
    target.mEpisodeDialogClose = null;
    target.mEpisodeGv = null;
    target.addFavorite = null;
    target.rl_add_favorite = null;
  }
}
