/*
 * Routes footer button taps of the episode dialog. Each button records a mode on the owner before
 * acting, because AddEpisodeResponseHandler later reads that mode to choose what happens after a
 * successful add.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;

import com.minevex.iyobox.R;

class EpisodeDialogClickListener implements com.orhanobut.dialogplus.OnClickListener {
    EpisodeSelectDialog owner;

    EpisodeDialogClickListener(EpisodeSelectDialog owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        // Modes 1 and 2 both submit the selection and differ only in the step after success. Mode
        // 3 skips submission and enters a room directly.
        switch (view.getId()) {
            case R.id.ib_episode_ok:
                owner.mode = 1;
                owner.submitSelection();
                break;
            case R.id.ib_episode_open_room:
                owner.mode = 3;
                //放映室
                owner.openVideoRoom();
                break;
            case R.id.ib_episode_join_player:
                owner.mode = 2;
                owner.submitSelection();
                break;
            case R.id.ib_episode_cancel:
                owner.dialog.dismiss();
                break;
        }
    }
}
