/*
 * Click listener tied to the chat fragment whose handler does nothing, so taps on its view have no
 * effect.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

class EmptyClickListener implements android.view.View.OnClickListener {
    final HosterShowRoomChatFragment fragment;

    EmptyClickListener(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
