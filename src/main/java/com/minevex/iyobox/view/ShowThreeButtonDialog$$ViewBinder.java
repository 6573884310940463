/*
 * Fills the thirteen view fields of a ShowThreeButtonDialog from its layout and clears them again.
 * bind finds each view by id in the source and casts it to the declared type of its field. unbind
 * sets each of those fields to null.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShowThreeButtonDialog$$ViewBinder<T extends ShowThreeButtonDialog> implements ViewBinder<T> {
  /**
   * Each lookup is required: a missing id stops binding with an error that carries the quoted
   * field name, rather than leaving that field null.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624778, "field 'mPlayRoom'");
    target.mPlayRoom = finder.castView(view, 2131624778, "field 'mPlayRoom'");
    view = finder.findRequiredView(source, 2131624779, "field 'mStartPlaying'");
    target.mStartPlaying = finder.castView(view, 2131624779, "field 'mStartPlaying'");
    view = finder.findRequiredView(source, 2131624777, "field 'mConnection'");
    target.mConnection = finder.castView(view, 2131624777, "field 'mConnection'");
    view = finder.findRequiredView(source, 2131624726, "field 'mDialogClose'");
    target.mDialogClose = finder.castView(view, 2131624726, "field 'mDialogClose'");
    view = finder.findRequiredView(source, 2131624720, "field 'mDialogBg'");
    target.mDialogBg = finder.castView(view, 2131624720, "field 'mDialogBg'");
    view = finder.findRequiredView(source, 2131624774, "field 'mVideoName'");
    target.mVideoName = finder.castView(view, 2131624774, "field 'mVideoName'");
    view = finder.findRequiredView(source, 2131624776, "field 'mVideoLogo'");
    target.mVideoLogo = finder.castView(view, 2131624776, "field 'mVideoLogo'");
    // The last six lookups use the same ids and field names as the episode dialog's binder, so the
    // layout bound here must contain those episode views as well as the main buttons.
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
   * Runs when the dialog's dismiss calls ButterKnife.unbind, so after dismissal every field listed
   * here is null, both the main buttons and the episode panel views.
   */
  @Override public void unbind(T target) {
    target.mPlayRoom = null;
    target.mStartPlaying = null;
    target.mConnection = null;
    target.mDialogClose = null;
    target.mDialogBg = null;
    target.mVideoName = null;
    target.mVideoLogo = null;
    target.mEpisodeBg = null;
    target.mEpisodeVideoName = null;
    target.mEpisodeDialogClose = null;
    target.mEpisodeGv = null;
    target.addFavorite = null;
    target.rl_add_favorite = null;
  }
}
