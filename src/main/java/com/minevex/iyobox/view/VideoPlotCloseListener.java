package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlotCloseListener extends DebouncingOnClickListener {
    final VideoPlotDialog$$ViewBinder binder;
    final VideoPlotDialog dialog;

    VideoPlotCloseListener(VideoPlotDialog$$ViewBinder paramVideoPlotDialog$$ViewBinder, VideoPlotDialog paramVideoPlotDialog) {
        this.binder = paramVideoPlotDialog$$ViewBinder;
        this.dialog = paramVideoPlotDialog;
    }

    @Override
    public void doClick(View paramView) {
        this.dialog.close();
    }
}
