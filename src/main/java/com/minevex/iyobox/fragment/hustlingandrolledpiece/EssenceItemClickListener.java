/*
 * Handles a tap on an essence row. Without network it shows a message dialog. With network, a
 * guest of type 0 whose name is not "Host" only posts a PlaylistEvent with action "H" on the event
 * bus. Everyone else gets a SourcePicker, and the chosen name is carried on by
 * EssenceItemNameCallback with the tapped position.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.data.extra.PlaylistEvent;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

class EssenceItemClickListener implements AdapterView.OnItemClickListener {
    final RolledPieceFragment fragment;

    EssenceItemClickListener(RolledPieceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NetworkUtil.isNetworkAvailable()) {
            if (fragment.guestType == 0 && !"Host".equals(fragment.guestName)) {
                final PlaylistEvent mPlaylistEvent = new PlaylistEvent();
                mPlaylistEvent.role = fragment.guestName;
                mPlaylistEvent.actionType = "H";
                // The row position is shifted by one because entry 0 of essenceVideoList is the
                // featured item shown in the header. Row 0 therefore reads list index 1.
                mPlaylistEvent.videoGroupId = this.fragment.essenceVideoList.get(position + 1).videogroupid;
                EventBus.getDefault().post(mPlaylistEvent);
                return;
            }
            new SourcePicker(fragment.getActivity(), fragment.userData.userinfo.userid, fragment.essenceVideoList.get(position + 1).videogroupid, new EssenceItemNameCallback(this, position));
        } else {
            DialogUtils.showResMessage(fragment.getActivity(), 2131165430);
        }
    }
}
