/*
 * Dialog button handler that sends the typed text. Empty input shows a long toast and stops there;
 * otherwise the text goes to postEvent with type 0, the field is cleared and the soft keyboard is
 * hidden.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class SendMessageClickListener2 implements DialogInterface.OnClickListener {
    final PlayerActivity activity;

    SendMessageClickListener2(PlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        if (TextUtils.isEmpty(activity.inputEditText.getText().toString())) {
            Toast.makeText(activity, "\u4e0d\u80fd\u53d1\u9001\u7a7a\u6d88\u606f~", Toast.LENGTH_LONG).show();
            return;
        }
        activity.postEvent(activity.inputEditText.getText().toString(), 0);
        // Clearing comes after postEvent, which has already received its own String, so the sent
        // text is unaffected.
        activity.inputEditText.setText("");
        ((InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.inputEditText.getWindowToken(),
                0);
    }
}
