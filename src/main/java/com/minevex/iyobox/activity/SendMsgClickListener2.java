/*
 * Debounced click handler that is given the broadcast activity's view binder and the activity. A
 * click calls clickSendMsg on the activity; the binder is stored but not read.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendMsgClickListener2 extends DebouncingOnClickListener {
    final StarBrocastActivity$$ViewBinder binder;
    final StarBrocastActivity activity;

    SendMsgClickListener2(StarBrocastActivity$$ViewBinder binder, StarBrocastActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickSendMsg();
    }
}
