/*
 * Click handler that opens MyFundActivity on top of the broadcast screen. The room activity is not
 * finished, so going back returns to the room.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the fund page.
 */
class OpenFundClickListener2
        implements View.OnClickListener {

    final OtherBrocastActivity activity;

    OpenFundClickListener2(OtherBrocastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(activity, MyFundActivity.class);
        activity.startActivity(mIntent);
    }
}
