/*
 * Negative-button handler of the clear-messages confirmation dialog; it only dismisses the dialog,
 * so no request reaches the server.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class CancelDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final ClearMessagesClickListener parent;

    CancelDialogListener(ClearMessagesClickListener clearMessagesClickListener)
    {
        parent = clearMessagesClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
