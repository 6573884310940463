/*
 * Passes a click on AddVideoDialog's back control to its onback method; the ButterKnife
 * DebouncingOnClickListener base calls doClick and filters out rapid repeat clicks.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 添加视频的回退事件
 */
class AddVideoBackClickListener extends DebouncingOnClickListener {
    final AddVideoDialog$$ViewBinder binder;
    final AddVideoDialog dialog;

    AddVideoBackClickListener(AddVideoDialog$$ViewBinder binder, AddVideoDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onback();
    }
}
