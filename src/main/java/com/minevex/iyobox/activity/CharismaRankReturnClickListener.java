/*
 * Click listener for the return control of CharismaRankActivity. It extends Butter Knife's
 * debouncing listener, so rapid repeated taps are filtered before doClick forwards to
 * onClickReturn.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CharismaRankReturnClickListener extends DebouncingOnClickListener {
    final CharismaRankActivity$$ViewBinder binder;
    final CharismaRankActivity activity;

    CharismaRankReturnClickListener(CharismaRankActivity$$ViewBinder binder, CharismaRankActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickReturn();
    }
}
