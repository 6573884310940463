/*
 * Click handler that sends the typed text as a notice through the chat helper, along with the
 * user's id, nickname and image url, then clears the field and hides the soft keyboard.
 */
package com.minevex.iyobox.fragment.room;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.minevex.iyobox.util.ToastUtils;

class HosterChatSendListener implements View.OnClickListener {
    final HosterChatFragment fragment;

    HosterChatSendListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * setPaddingRelative is an API 17 call, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onClick(View v) {
        // The title text is hidden and the container padding dropped on any click while the title
        // shows, even when nothing is sent.
        if (fragment.chatroomTitleText.getVisibility() == View.VISIBLE) {
            fragment.chatroomTitleText.setVisibility(View.GONE);
            fragment.chatContainer.setPaddingRelative(0, 0, 0, 0);
        }
        if (fragment.chatHelper.isConnected()) {
            // Any non-empty text is sent, including text of only spaces; empty text, or no
            // connection, only shows a toast.
            if (fragment.inputEdit.getText().length() != 0) {

                fragment.chatHelper.sendNotice(fragment.inputEdit.getText().toString(), fragment.myId, fragment.nickname, fragment.imageUrl);
                fragment.inputEdit.setText("");

                InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fragment.inputEdit.getWindowToken(), 0);
            } else {
                ToastUtils.showToastText(fragment.activity, "不能发送空消息");
            }
        } else {
            ToastUtils.showToastText(fragment.activity, "未连接到聊天服务器,请重新进入房间");
        }

    }
}
