/*
 * Debounced click handler that is given the broadcast activity's view binder and the activity. A
 * click calls changeCamera on the activity; the binder reference is stored but not read.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeCameraClickListener extends DebouncingOnClickListener {
    final StarBrocastActivity$$ViewBinder binder;
    final StarBrocastActivity activity;

    ChangeCameraClickListener(StarBrocastActivity$$ViewBinder binder, StarBrocastActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.changeCamera();
    }
}
