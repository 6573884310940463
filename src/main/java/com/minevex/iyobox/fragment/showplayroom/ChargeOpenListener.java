/*
 * Opens the fund screen for topping up: a click starts MyFundActivity from the fragment, passing a
 * "charge" extra.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.MyFundActivity;

/**
 * The extra's key and value are both the string "charge", so the receiving screen only needs the
 * key to be present.
 */
class ChargeOpenListener implements View.OnClickListener {

    final GuestShowRoomChatFragment fragment;

    ChargeOpenListener(GuestShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MyFundActivity.class);
        intent.putExtra("charge", "charge");
        fragment.startActivity(intent);
    }

}
