/*
 * Handles the header button for the featured entry, index 0 of essenceVideoList, using the same
 * rules as a row tap. No network shows a message dialog. A type 0 guest not named "Host" posts a
 * PlaylistEvent. Other users choose a name in a SourcePicker, which PlaylistNameCallback
 * completes.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import com.minevex.iyobox.data.extra.PlaylistEvent;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

class PlaylistButtonClickListener implements View.OnClickListener {
    final RolledPieceFragment fragment;

    PlaylistButtonClickListener(RolledPieceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.isNetworkAvailable()) {
            if (fragment.guestType == 0 && !"Host".equals(fragment.guestName)) {
                PlaylistEvent mPlaylistEvent = new PlaylistEvent();
                mPlaylistEvent.role = fragment.guestName;
                mPlaylistEvent.actionType = "H";
                // Reads index 0, the entry the header shows, so the list must hold at least one
                // entry when the button is pressed.
                mPlaylistEvent.videoGroupId = this.fragment.essenceVideoList.get(0).videogroupid;
                EventBus.getDefault().post(mPlaylistEvent);
                return;
            }
            new SourcePicker(fragment.getActivity(), fragment.userData.userinfo.userid, fragment.essenceVideoList.get(0).videogroupid, new PlaylistNameCallback(this));
        } else {
            DialogUtils.showResMessage(fragment.getActivity(), 2131165430);
        }
    }
}
