/*
 * Binds VideoPlotDialog's name and plot text views and routes close-icon clicks to
 * VideoPlotCloseListener. The close icon is not kept in a field, so unbind clears only the two
 * text views.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class VideoPlotDialog$$ViewBinder<T extends VideoPlotDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvVideoName = finder.castView(finder.findRequiredView(source, R.id.tv_video_name, "field 'mTvVideoName'"), R.id.tv_video_name, "field 'mTvVideoName'");
    target.mTvPlot = finder.castView(finder.findRequiredView(source, R.id.tv_plot, "field 'mTvPlot'"), R.id.tv_plot, "field 'mTvPlot'");
    view = finder.findRequiredView(source, R.id.iv_close_plot, "method 'close'");
    view.setOnClickListener(new VideoPlotCloseListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTvVideoName = null;
    target.mTvPlot = null;
  }
}
