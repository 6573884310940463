/*
 * Click listener for the top-ranked header of CharismaRankActivity. It extends Butter Knife's
 * debouncing listener, so rapid repeated taps are filtered before doClick forwards to
 * onClickTop1Header.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CharismaRankTop1ClickListener extends DebouncingOnClickListener {
    final CharismaRankActivity$$ViewBinder binder;
    final CharismaRankActivity activity;

    CharismaRankTop1ClickListener(CharismaRankActivity$$ViewBinder binder, CharismaRankActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickTop1Header();
    }
}
