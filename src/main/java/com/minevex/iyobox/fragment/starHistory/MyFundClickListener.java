/*
 * Opens MyFundActivity from the chat fragment's host activity when the view is clicked. The
 * fragment's startActivity is used, so this needs the fragment to still be attached to an
 * activity.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.MyFundActivity;

/**
 * Opens the user's fund screen.
 */
class MyFundClickListener implements View.OnClickListener {
    private final VideoHistoryRecordChat chat;

    MyFundClickListener(VideoHistoryRecordChat videoHistoryRecordChat) {
        this.chat = videoHistoryRecordChat;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(chat.getActivity(),
                MyFundActivity.class);
        chat.startActivity(intent);
    }
}
