/*
 * Listens for a click on a dialog button, starts BindPhoneActivity from the chat fragment held by
 * the GiftSendCallback passed in, and then dismisses the dialog. GiftSendCallback attaches it as
 * the positive button when a send fails with error code 7.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.content.DialogInterface;
import android.content.Intent;

import com.minevex.iyobox.activity.BindPhoneActivity;

/**
 * Opens the bind phone screen and closes the dialog.
 */
class BindPhoneDialogListener implements
        DialogInterface.OnClickListener {
    private final GiftSendCallback parent;

    BindPhoneDialogListener(GiftSendCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The fragment's own host activity is the context, so this needs the fragment to still be
        // attached when the button is pressed.
        Intent intent = new Intent(parent.chat.getActivity(), BindPhoneActivity.class);
        parent.chat.startActivity(intent);
        dialogInterface.dismiss();
    }
}
