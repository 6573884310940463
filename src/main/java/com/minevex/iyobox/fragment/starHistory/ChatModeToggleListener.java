/*
 * Toggles the chat input bar between two modes, using the heart button's String tag as the stored
 * mode. Tag "1" switches to heart mode: the send-heart button appears, the text field hides and
 * the send button turns gray and cannot be clicked. Any other tag switches to text mode and undoes
 * those changes.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.minevex.iyobox.R;

/**
 * Switches the input bar between heart mode and text mode.
 */
class ChatModeToggleListener implements View.OnClickListener {
    private final VideoHistoryRecordChat chat;

    ChatModeToggleListener(VideoHistoryRecordChat fragment) {
        this.chat = fragment;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // A null tag or a tag other than "1" falls to the else branch, so the first click on an
        // untagged button enters text mode; the cast fails if the tag is set to a non-String.
        if ("1".equals((String) chat.heartButton.getTag())) {
            chat.heartButton.setTag("0");
            chat.heartButton.setBackground(chat.getActivity().getResources().getDrawable(
                    R.drawable.ic_chat_tab_heart_empty));
            chat.sendHeartButton.setVisibility(View.VISIBLE);
            chat.mEdtxtInput.setVisibility(View.GONE);
            chat.mBtnSend.setBackground(chat.getActivity().getResources().getDrawable(
                    R.drawable.shape_chat_send_background_gray));
            // Making send unclickable as well as graying it keeps heart mode from sending an empty
            // text message.
            chat.mBtnSend.setClickable(false);
            chat.mBtnSend.setTextColor(Color.parseColor("#b2b2b2"));
        } else {
            // Writing the tag before the view changes makes the next click take the opposite
            // branch.
            chat.heartButton.setTag("1");
            chat.heartButton
                    .setBackground(chat.getActivity().getResources().getDrawable(R.drawable.ic_chat_tab_text));
            chat.sendHeartButton.setVisibility(View.GONE);
            chat.mEdtxtInput.setVisibility(View.VISIBLE);
            chat.mBtnSend.setBackground(chat.getActivity().getResources().getDrawable(
                    R.drawable.shape_chat_send_background));

            chat.mBtnSend.setClickable(true);
            chat.mBtnSend.setTextColor(Color.parseColor("#fa4743"));
        }
    }
}
