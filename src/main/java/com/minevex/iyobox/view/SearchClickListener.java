package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    /**
     * 搜索按钮的点击事件
     */
class SearchClickListener extends DebouncingOnClickListener{
    final AddVideoDialog$$ViewBinder binder;
    final AddVideoDialog dialog;

    SearchClickListener(AddVideoDialog$$ViewBinder paramAddVideoDialog$$ViewBinder, AddVideoDialog paramAddVideoDialog) {
        this.binder = paramAddVideoDialog$$ViewBinder;
        this.dialog = paramAddVideoDialog;
    }

    @Override
    public void doClick(View paramView) {
        this.dialog.serachMoive(paramView);
    }
}
