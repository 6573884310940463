/*
 * Opens a confirmation dialog when the clear-all control is tapped, with ConfirmClearListener on
 * the positive button and CancelDialogListener on the negative one.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class ClearMessagesClickListener
    implements android.view.View.OnClickListener
{
    final UserMessage activity;

    ClearMessagesClickListener(UserMessage userMessage)
    {
        activity = userMessage;
    }

    public void onClick(View view)
    {
        // Both button listeners receive this instance so that they can reach the UserMessage
        // screen through its activity field.
        android.content.Context context = activity;
        (new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(context)).setTitle("\u6E05\u7A7A\u6D88\u606F").setMessage("\u5C0F\u4E3B\uFF0C\u60A8\u8981\u6E05\u7A7A\u6240\u6709\u6D88\u606F\uFF1F").setPositiveButton("\u786E\u5B9A", new ConfirmClearListener(this)).setNegativeButton("\u53D6\u6D88", new CancelDialogListener(this)).show();
    }
}
