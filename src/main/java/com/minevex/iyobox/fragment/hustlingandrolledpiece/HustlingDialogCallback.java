/*
 * Reacts to the result of entering a show-play room from the hustling list. Success only closes
 * the wait dialog. Failure also clears the fragment's loading state through setLoading(false) and
 * posts an EmptyMarker on the app's EventBus for its listeners.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.data.extra.EmptyMarker;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class HustlingDialogCallback implements StudioRoomCallback{
    final HustlingItemClickListener outer;
    final WaitProgressDialog dialog;
    HustlingDialogCallback(HustlingItemClickListener outer, WaitProgressDialog dialog){
        this.outer=outer;
        this.dialog=dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
        outer.fragment.setLoading(false);
        EmptyMarker emptyMarker = new EmptyMarker();
        EventBus.getDefault().post(emptyMarker);

    }
}
