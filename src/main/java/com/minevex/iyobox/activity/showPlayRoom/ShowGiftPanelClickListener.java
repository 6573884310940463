/*
 * Shows the gift panel background and hides the share, danmaku, voice menu, title bar, right menu
 * and chat record controls. It then asks the room to refresh the gift gallery. None of those
 * controls are made visible again here.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

/**
 *点击礼物按钮
 */
class ShowGiftPanelClickListener implements View.OnClickListener {
    final HosterShowPlayRoom room;

    ShowGiftPanelClickListener(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onClick(View view) {
        room.rlGiftBg.setVisibility(View.VISIBLE);
        room.mBtnFullShare.setVisibility(View.GONE);
        room.mBtnDanmu.setVisibility(View.GONE);
        room.mRlVoiceMenu.setVisibility(View.GONE);
        room.mFullTileBar.setVisibility(View.GONE);
        room.mRlRightMenu.setVisibility(View.GONE);
        room.mBtnShowChatRecord.setVisibility(View.GONE);
        room.refreshGiftGallery();
    }
}
