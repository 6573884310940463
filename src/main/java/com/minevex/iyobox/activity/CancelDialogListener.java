package com.minevex.iyobox.activity;

import android.content.DialogInterface;

class CancelDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final ClearMessagesClickListener parent;

    CancelDialogListener(ClearMessagesClickListener clearmessagesclicklistener)
    {
        parent = clearmessagesclicklistener;
    }

    /**
     * Cancel only dismisses the dialog, and no messages are touched or sent.
     */
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
