/*
 * Confirmed input is sent with the stored model in a red-envelope request, then kept in
 * room.redEnvelopeToken. The field is written only after the request call returns.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.view.weiXinDialog.InputListener;

class WeiXinInputCallback implements InputListener {
	final WeiXinDialogCallback parent;
	WeiXinInputCallback(final WeiXinDialogCallback parent) { this.parent = parent; }
	@Override
	public void onInputConfirmed(final String wxInput) {
		// 点击确认输入按钮后的回调
		parent.room.sendRedEnvelopeRequest(parent.model, wxInput);
		parent.room.redEnvelopeToken = wxInput;
	}
}
