/*
 * Operation callback handed to RoomEnterUtils.enterRoom by the live branch of
 * TelecastRoomClickListener. Whether the user confirms or cancels, it only dismisses the wait
 * dialog shown before entering the room.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class LiveActionCallback implements OperationCallback{
	
	final TelecastRoomClickListener clickListener;
	final WaitProgressDialog dialog;
		
	LiveActionCallback(TelecastRoomClickListener clickListener, WaitProgressDialog dialog) {
		this.clickListener = clickListener;
		this.dialog = dialog;
	}

	@Override
	public void onConfirm() {
		DialogUtils.dismissDialog(dialog);		
	}

	@Override
	public void onCancel() {
		DialogUtils.dismissDialog(dialog);
	}

}
