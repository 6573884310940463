/*
 * Sends the typed chat text. It first collapses the bottom bar. Then, if the chat connection is up
 * and the input is not blank, it sends the text as a notice with the user's identity, clears the
 * field and hides the keyboard. Otherwise it shows a fixed-text toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.minevex.iyobox.util.ToastUtils;

class SendMessageClickListener
  implements View.OnClickListener
{
  final GuestShowRoomChatFragment fragment;

  SendMessageClickListener(GuestShowRoomChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  @TargetApi(17)
  public void onClick(View view)
  {
    if (this.fragment.bottomBar.getVisibility() == View.VISIBLE)
    {
      this.fragment.bottomBar.setVisibility(View.GONE);
      this.fragment.topView.setPaddingRelative(0, 0, 0, 0);
    }
    if (this.fragment.chatHelper.isConnected())
    {
      // The blank check uses the trimmed text, but the untrimmed text is what gets sent.
      if (!TextUtils.isEmpty(this.fragment.inputEdit.getText().toString().trim()))
      {
        this.fragment.chatHelper.sendNotice(this.fragment.inputEdit.getText().toString(), this.fragment.userId, this.fragment.loginInfo.userinfo.nickname, this.fragment.loginInfo.userinfo.imgurl);
        this.fragment.inputEdit.setText("");
        ((InputMethodManager)this.fragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.fragment.inputEdit.getWindowToken(), 0);
      }
      else
      {
        ToastUtils.showToastText(this.fragment.activity, "不能发送空消息");
      }
    }
    else
    {
      ToastUtils.showToastText(this.fragment.activity, "未连接到聊天服务器,请重新进入房间");
    }
  }
}
