/*
 * Click listener whose onClick does nothing. HosteVideoListAdapter attaches it to the status icon,
 * so taps there have no effect.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final HosteVideoListAdapter owner;
    NoOpClickListener(HosteVideoListAdapter theStudioVideoListAdapter) {
        owner = theStudioVideoListAdapter;
    }

    @Override
    public void onClick(View v) {

    }
}
