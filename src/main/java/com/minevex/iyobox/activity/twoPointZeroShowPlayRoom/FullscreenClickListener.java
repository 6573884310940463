/*
 * Click handler that replaces the room's overlay controls with the gift panel. It shows the gift
 * background, hides the share, voice, title bar, right menu and chat-record controls, then
 * refreshes the gift gallery.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

class FullscreenClickListener implements View.OnClickListener {
    final TwoPointZeroHosterShowPlayRoom room;

    FullscreenClickListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        room.rlGiftBg.setVisibility(View.VISIBLE);
        room.mBtnFullShare.setVisibility(View.GONE);
        room.mRlVoiceMenu.setVisibility(View.GONE);
        room.mFullTileBar.setVisibility(View.GONE);
        room.mRlRightMenu.setVisibility(View.GONE);
        room.mBtnShowChatRecord.setVisibility(View.GONE);
        room.refreshGiftGallery();
    }
}
