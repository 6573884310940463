/*
 * Dialog button handler that sends the guest's typed chat text. Non-empty input is posted on the
 * app EventBus as a ShowRecord with the value 1, and then the field is cleared and the soft
 * keyboard hidden. Empty input only shows a toast.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.ToastUtils;

class SendChatMessageListener implements android.content.DialogInterface.OnClickListener {
  final GuestShowPlayRoom target;

  SendChatMessageListener(GuestShowPlayRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void onClick(DialogInterface dialog, int which) {
    // TextUtils.isEmpty treats only a zero-length string as empty, so text made only of spaces is
    // still sent.
    if (!TextUtils.isEmpty(target.chatInput.getText().toString())) {
      com.minevex.iyobox.util.EventBus.getInstance().post(new ShowRecord(target.chatInput.getText().toString(), 1));
      target.chatInput.setText("");
      ((InputMethodManager)target.getSystemService("input_method")).hideSoftInputFromWindow(target.chatInput.getWindowToken(), 0);
    } else {
      ToastUtils.showToastText(target, "不能发送空消息~");
    };
  }
}
