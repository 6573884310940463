/*
 * ButterKnife click binding for the send-message button. The debouncing base class ignores rapid
 * repeat clicks, and each accepted click calls clickSendMsg.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendMsgClickListener extends DebouncingOnClickListener {
    final OtherBrocastActivity$$ViewBinder binder;
    final OtherBrocastActivity activity;

    SendMsgClickListener(OtherBrocastActivity$$ViewBinder binder, OtherBrocastActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickSendMsg();
    }
}
