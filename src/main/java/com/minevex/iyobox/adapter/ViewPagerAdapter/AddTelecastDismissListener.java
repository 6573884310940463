/*
 * Closes the wait dialog that AddTelecastResponseHandler shows before entering the show-play room,
 * and does so for both the success and the failure outcome of the room call.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class AddTelecastDismissListener implements StudioRoomCallback {
           /**
            * This is the handler that created this listener; neither callback reads it.
            */
           final AddTelecastResponseHandler owner;
           final WaitProgressDialog dialog;

           AddTelecastDismissListener(AddTelecastResponseHandler owner, WaitProgressDialog dialog) {
               this.owner = owner;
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
