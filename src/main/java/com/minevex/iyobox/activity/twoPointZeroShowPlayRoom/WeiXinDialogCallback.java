/*
 * When the user asks to re-enter, a new WeiXinDialog is built for the room in its current
 * screenMode. Its WeiXinInputCallback reaches back to this object's room and model to submit the
 * input.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.model.weiXinModel.FirstWeiXinModel;
import com.minevex.iyobox.view.weiXinDialog.ReenterListener;
import com.minevex.iyobox.view.weiXinDialog.WeiXinDialog;

class WeiXinDialogCallback implements ReenterListener {
	final TwoPointZeroHosterShowPlayRoom room;
	final FirstWeiXinModel model;
	WeiXinDialogCallback(final TwoPointZeroHosterShowPlayRoom room, final FirstWeiXinModel model) { this.room = room; this.model = model; }
	@Override
	public void onReenter() {
		// 点击重新输入按钮后的回调
		final WeiXinDialog weiXinDialog = new WeiXinDialog(
				room,
				room.screenMode,
				new WeiXinInputCallback(this));
	}
}
