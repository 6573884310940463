/*
 * Passes a click on the search button, together with the clicked view, to
 * AddVideoDialog.serachMoive; the DebouncingOnClickListener base calls doClick and filters out
 * rapid repeat clicks.
 */
package com.minevex.iyobox.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

    /**
     * 搜索按钮的点击事件
     */
class SearchClickListener extends DebouncingOnClickListener{
    final AddVideoDialog$$ViewBinder binder;
    final AddVideoDialog dialog;

    SearchClickListener(AddVideoDialog$$ViewBinder binder, AddVideoDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.serachMoive(view);
    }
}
