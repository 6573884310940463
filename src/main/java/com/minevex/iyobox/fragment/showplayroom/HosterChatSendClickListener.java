/*
 * Send button for the host chat text input. It first hides the emoji button and clears the top
 * view's padding. It then sends the typed text as a notice with the host's user id, nickname and
 * avatar, or shows a toast when the chat is not connected or the text is blank.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.minevex.iyobox.util.Toaster;

class HosterChatSendClickListener implements View.OnClickListener {
    final HosterShowRoomChatFragment fragment;

    HosterChatSendClickListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @TargetApi(17)
    public void onClick(View view) {
        // setPaddingRelative below needs API level 17, which is what the TargetApi annotation
        // covers.
        if (this.fragment.emojiButton.getVisibility() == View.VISIBLE) {
            this.fragment.emojiButton.setVisibility(View.GONE);
            this.fragment.topView.setPaddingRelative(0, 0, 0, 0);
        }
        if (this.fragment.chatHelper.isConnected()) {
            String message = this.fragment.inputEdit.getText().toString().trim();
            // The blank check uses the trimmed text, but the notice below sends the untrimmed
            // text, so surrounding spaces are kept.
            if (TextUtils.isEmpty(message)) {
                Toaster.showToastText(this.fragment.activity, "不能发送空消息");
            } else {
                this.fragment.chatHelper.sendNotice(this.fragment.inputEdit.getText().toString(), this.fragment.userId, this.fragment.nickname, this.fragment.avatarUrl);
                this.fragment.inputEdit.setText("");
                ((InputMethodManager) this.fragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.fragment.inputEdit.getWindowToken(), 0);
            }
            return;
        }
        Toaster.showToastText(this.fragment.activity, "未连接到聊天服务器,请重新进入房间");
    }
}
