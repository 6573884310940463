/*
 * Completion callback that GiftItemClickListener passes to playVoiceMessage; onCompleted does
 * nothing and owner is only stored.
 */
package com.minevex.iyobox.activity.playRoom;

import com.minevex.iyobox.util.ActionCallback;

class GiftItemActionCallback implements ActionCallback {
    final GiftItemClickListener owner;

    GiftItemActionCallback(GiftItemClickListener owner) {
        this.owner = owner;
    }

    public void onCompleted() {
    }
}
