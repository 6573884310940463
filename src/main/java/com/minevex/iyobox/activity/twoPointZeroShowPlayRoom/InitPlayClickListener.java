/*
 * Starts room playback when the init dialog's button is pressed. It creates the play control
 * first, then loads startVideoId. When that id is "0", it instead loads gifts and chat and clears
 * firstLoadGift at once.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;
import android.util.Log;

/** 初始化播放对话框的按钮处理 */
class InitPlayClickListener implements DialogInterface.OnClickListener {

	final TwoPointZeroHosterShowPlayRoom room;

	InitPlayClickListener(final TwoPointZeroHosterShowPlayRoom room) {
		this.room = room;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// 初始化控制对象
		room.initPlayControl();
		if (!room.startVideoId.equals("0")) {
			room.autoPlayGroup = false;
			room.loadVideoById(room.startVideoId);
		} else {
			Log.i("HosterShowPlayRoom", "initPlayVideoID ==0");
			room.loadGiftAndChat();
			// 标记控制脚本初始化过程结束
			room.firstLoadGift = false;
		}
		Log.i("HosterShowPlayRoom", "mShowRoomID"
				+ room.showRoomId);
		dialog.dismiss();
	}
}
