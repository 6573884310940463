/*
 * Handles the server reply to StudioInvitationDialog.setIm_yaoqing's room call push. It parses the
 * body into PushStudioModel, then restyles and closes the dialog or shows a toast.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.text.TextUtils;

import com.minevex.iyobox.model.pushstudio.PushStudioModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class YaoqingResponseHandler extends ActivityResponseHandler {
	final StudioInvitationDialog dialog;

    YaoqingResponseHandler(StudioInvitationDialog dialog, Object activity) {
		super(activity);
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		PushStudioModel pushStudioModel = JsonUtil.fromJson(new String(responseBody), PushStudioModel.class);
		// A body that does not parse to a model is ignored without feedback.
		if (pushStudioModel != null) {
			// errorid 1 is success. Only when telecast_call_button is also 0 does it restyle the
			// button, dismiss and toast errorinfo; any other value shows nothing.
			if (pushStudioModel.errorid == 1) {
				//submit success!!!
				if (pushStudioModel.telecast_call_button==0) {
					dialog.im_yaoqing.setBackgroundResource(2130837977);
					dialog.selfDialog.dismiss();

					ToastUtils.showToastText(dialog.context,pushStudioModel.errorinfo);
				}
			} else {
				// On error it toasts errorinfo, or a fixed string resource when errorinfo is null
				// or empty.
				if (TextUtils.isEmpty(pushStudioModel.errorinfo)) {
					ToastUtils.showToast(dialog.context,2131165452);
				} else {
					ToastUtils.showToastText(dialog.context, pushStudioModel.errorinfo);
				}
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		// A request failure toasts a fixed string resource and leaves the dialog open.
		ToastUtils.showToast(dialog.context,2131165288);
	}
}
