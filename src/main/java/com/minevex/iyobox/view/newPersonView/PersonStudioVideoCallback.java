/*
 * Completion callback for entering a studio video from a personal profile: onSuccess and onFailure
 * both call dismiss on the wait dialog the listener showed, so it closes either way.
 */
package com.minevex.iyobox.view.newPersonView;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class PersonStudioVideoCallback implements StudioRoomCallback {
    final PersonStudioVideoClickListener parent;
    final WaitProgressDialog dialog;

      PersonStudioVideoCallback(PersonStudioVideoClickListener parent, WaitProgressDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
    }
}
