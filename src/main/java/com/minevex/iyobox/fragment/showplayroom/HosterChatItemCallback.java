/*
 * Completion callback given to playVoiceMessage from the host chat list. When it reports
 * completion, it posts a LoadingState with loading set to true on the default EventBus.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.data.extra.LoadingState;
import com.minevex.iyobox.util.ActionCallback;
import com.minevex.iyobox.util.EventBus;

class HosterChatItemCallback implements ActionCallback {
    final HosterChatItemClickListener clickListener;

    HosterChatItemCallback(HosterChatItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCompleted() {
        LoadingState loadingState = new LoadingState();
        loadingState.loading = true;
        EventBus.getDefault().post(loadingState);
    }
}
