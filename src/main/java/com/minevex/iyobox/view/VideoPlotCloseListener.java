/*
 * Passes a click on VideoPlotDialog's close control to its close method; the
 * DebouncingOnClickListener base calls doClick and filters out rapid repeat clicks.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlotCloseListener extends DebouncingOnClickListener {
    final VideoPlotDialog$$ViewBinder binder;
    final VideoPlotDialog dialog;

    VideoPlotCloseListener(VideoPlotDialog$$ViewBinder binder, VideoPlotDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.close();
    }
}
