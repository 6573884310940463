/*
 * Click handler that starts MyFundActivity from the guest chat fragment's host activity.
 */
package com.minevex.iyobox.fragment.room;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.MyFundActivity;

class GuestChatOpenFundListener implements View.OnClickListener {
    final GuestChatFragment fragment;

    GuestChatOpenFundListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // The intent carries no extras, so the fund screen opens without any data from the chat.
        Intent intent = new Intent(fragment.getActivity(), MyFundActivity.class);
        fragment.startActivity(intent);
    }
}
