/*
 * Positive-button listener for the insufficient-funds dialog built in GiftSendCallback; it opens
 * MyFundActivity from the gift fragment and then dismisses the dialog.
 */
package com.minevex.iyobox.fragment.room;

import android.content.DialogInterface;
import android.content.Intent;

import com.minevex.iyobox.activity.MyFundActivity;

class GoToFundClickListener implements DialogInterface.OnClickListener {

    final GiftSendCallback parent;

    GoToFundClickListener(GiftSendCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The intent takes the fragment's activity as its context, so the fragment must still be
        // attached.
        Intent intent = new Intent(parent.fragment.getActivity(), MyFundActivity.class);
        parent.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
