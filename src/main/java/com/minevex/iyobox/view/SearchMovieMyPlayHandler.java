/*
 * Handles the response to the play-list request made by SearchMovieDialog. The parsed MyPlayModel
 * is stored on the dialog. When errorid is 1 it is shown through showMyPlay; otherwise each known
 * error code maps to a toast. A body that does not parse shows a generic toast.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;

import com.minevex.iyobox.model.MyPlayModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchMovieMyPlayHandler extends ActivityResponseHandler {

	
	  SearchMovieMyPlayHandler(SearchMovieDialog searchMovieDialog,
			Object o, Dialog d) {
		super(o);
		this.dialog=searchMovieDialog;
		this.waitDialog=d;
	}
	final SearchMovieDialog dialog;
   final Dialog waitDialog;
   
	/**
	 * The wait dialog is dismissed on every response and on failure. Error codes show a toast.
	 */
	@Override
	public void onSuccess(int i, Header[] headers, byte[] bytes) {
		String str=new String(bytes);
        // The field is overwritten even when parsing yields null, so a bad body replaces the
        // previous model with null.
        dialog.myPlayModel = JsonUtil.fromJson(str, MyPlayModel.class);
        if(dialog.myPlayModel != null)
        {
            // Codes 2, 3, 512, 513 and 514 each have their own message; any other code shows
            // nothing.
            if(dialog.myPlayModel.errorid == 1)
            {
                dialog.showMyPlay(dialog.myPlayModel);
                DialogUtils.dismissDialog(waitDialog);
            } else
            if(dialog.myPlayModel.errorid == 2)
                ToastUtils.showToast(dialog.context, 2131165355);
            else
            if(dialog.myPlayModel.errorid == 3)
                ToastUtils.showToast(dialog.context, 2131165356);
            else
            if(dialog.myPlayModel.errorid == 512)
                ToastUtils.showToast(dialog.context, 2131165357);
            else
            if(dialog.myPlayModel.errorid == 513)
                ToastUtils.showToast(dialog.context, 2131165358);
            else
            if(dialog.myPlayModel.errorid == 514)
                ToastUtils.showToast(dialog.context, 2131165359);
        } else
        {
            ToastUtils.showToast(dialog.context, 2131165452);
        }
        // Runs for every success, parsed or not, so the wait dialog closes whatever errorid came
        // back.
        DialogUtils.dismissDialog(waitDialog);
    }

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] content,
			Throwable error) {
		  // A failed request only closes the wait dialog and shows no message.
		  DialogUtils.dismissDialog(waitDialog);
	}
}
