/*
 * Handles the send button for text and emoji. It first hides the input bar if shown and clears the
 * top view's padding. It then sends the input text as a notice when the chat helper is connected;
 * empty text or a lost connection only shows a toast.
 */
package com.minevex.iyobox.fragment.room;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.minevex.iyobox.util.ToastUtils;

class GuestChatSendClickListener implements View.OnClickListener {

    final GuestChatFragment fragment;

    GuestChatSendClickListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onClick(View v) {
        if (fragment.inputBar.getVisibility() == View.VISIBLE) {
            fragment.inputBar.setVisibility(View.GONE);
            // setPaddingRelative needs API 17, which matches the TargetApi annotation on this
            // method.
            fragment.topView.setPaddingRelative(0, 0, 0, 0);
        }
        // 点击发送按钮(发文字和表情)
        if (fragment.chatHelper.isConnected()) {
            if (!String.valueOf(fragment.messageInput.getText()).equals("") && String.valueOf(fragment.messageInput.getText()) != null) {
                fragment.chatHelper.sendNotice(fragment.messageInput.getText().toString(), fragment.myId, fragment.loginInfo.userinfo.nickname, fragment.loginInfo.userinfo.imgurl);
                // The field is cleared only after sendNotice runs, and the soft keyboard is then
                // hidden using the input's window token.
                fragment.messageInput.setText("");
                ((InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(fragment.messageInput.getWindowToken(), 0);
            } else {
                ToastUtils.showToastText(fragment.activity, "不能发送空消息");
            }
        } else {
            ToastUtils.showToastText(fragment.activity, "未连接到聊天服务器,请重新进入房间");
        }
    }
};
