/*
 * Result callback for entering a room from the episode dialog; success does nothing here, and
 * failure shows a toast on the owner's context.
 */
package com.minevex.iyobox.view.dialog;

import com.minevex.iyobox.util.JoinCallback;
import com.minevex.iyobox.util.ToastUtils;

class JoinRoomCallback implements JoinCallback {
    EpisodeSelectDialog owner;

    JoinRoomCallback(EpisodeSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        ToastUtils.showToastText(owner.context, "小主~进入失败了");
    }
}
