/*
 * ButterKnife click binding for the danmaku image button. Its debouncing base class drops rapid
 * repeat clicks, and each accepted click calls clickOnImgBtnDanmaku on the activity.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DanmakuClickListener extends DebouncingOnClickListener {
    final OtherBrocastActivity$$ViewBinder binder;
    final OtherBrocastActivity activity;

    DanmakuClickListener(OtherBrocastActivity$$ViewBinder binder, OtherBrocastActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickOnImgBtnDanmaku();
    }
}
