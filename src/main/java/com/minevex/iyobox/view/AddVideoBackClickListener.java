package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 添加视频的回退事件
 */
class AddVideoBackClickListener extends DebouncingOnClickListener {
    final AddVideoDialog$$ViewBinder binder;
    final AddVideoDialog dialog;

    AddVideoBackClickListener(AddVideoDialog$$ViewBinder paramAddVideoDialog$$ViewBinder, AddVideoDialog paramAddVideoDialog) {
        this.binder = paramAddVideoDialog$$ViewBinder;
        this.dialog = paramAddVideoDialog;
    }

    @Override
    public void doClick(View paramView) {
        this.dialog.onback();
    }
}
