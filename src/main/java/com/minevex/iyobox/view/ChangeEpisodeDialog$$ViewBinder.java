/*
 * ButterKnife binder for ChangeEpisodeDialog: bind looks up the episode grid and the exit button
 * in source and stores them on the target; unbind sets both fields back to null. It attaches no
 * click listeners.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.minevex.iyobox.R;

public class ChangeEpisodeDialog$$ViewBinder<T extends ChangeEpisodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.episode_list_gridview, "field 'mEpisodeList'");
    target.mEpisodeList = finder.castView(view, R.id.episode_list_gridview, "field 'mEpisodeList'");
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'mBtnExit'");
    target.mBtnExit = finder.castView(view, R.id.btn_exit, "field 'mBtnExit'");
  }

  @Override public void unbind(T target) {
    target.mEpisodeList = null;
    target.mBtnExit = null;
  }
}
