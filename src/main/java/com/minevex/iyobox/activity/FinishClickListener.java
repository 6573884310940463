/*
 * Click handler that closes ApplyBrocastActivty by calling finish, so the previous screen on the
 * back stack shows again.
 */
package com.minevex.iyobox.activity;

import android.view.View;

/**
 * Finish.
 */
class FinishClickListener
        implements View.OnClickListener {

    final ApplyBrocastActivty activity;

    FinishClickListener(ApplyBrocastActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
