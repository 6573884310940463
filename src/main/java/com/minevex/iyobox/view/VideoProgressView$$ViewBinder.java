/*
 * Binds VideoProgressView's scroll-direction icon and its current and total time labels from the
 * inflated layout, throwing if any id is missing. unbind clears all three fields.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class VideoProgressView$$ViewBinder<T extends VideoProgressView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mLvLogo = finder.castView(finder.findRequiredView(source, R.id.iv_video_scrollto, "field 'mLvLogo'"), R.id.iv_video_scrollto, "field 'mLvLogo'");
    target.mCurideoTime = finder.castView(finder.findRequiredView(source, R.id.tv_cur_time, "field 'mCurideoTime'"), R.id.tv_cur_time, "field 'mCurideoTime'");
    target.mDurVideoTime = finder.castView(finder.findRequiredView(source, R.id.tv_dur_time, "field 'mDurVideoTime'"), R.id.tv_dur_time, "field 'mDurVideoTime'");
  }

  @Override public void unbind(T target) {
    target.mLvLogo = null;
    target.mCurideoTime = null;
    target.mDurVideoTime = null;
  }
}
