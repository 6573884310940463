/*
 * Handles the response to adding the ticked episodes of ShowEpisodeDialog on the server. The wait
 * dialog is closed first, on both success and failure. errorid 1 closes the episode dialog, and
 * known error codes show a toast. A network failure shows a fixed message.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.model.favoritevideo.TelecastRoomAddOrDeleteModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

 class ShowEpisodeAddOrDeleteHandler
    extends ActivityResponseHandler
{

     ShowEpisodeAddOrDeleteHandler(ShowEpisodeDialog dialog, Object o, WaitProgressDialog progressDialog)
    {
        super(o);
    	this.dialog = dialog;
        waitDialog = progressDialog;
    }
    final ShowEpisodeDialog dialog;
    final WaitProgressDialog waitDialog;
   
	@Override
	public void onSuccess(int i, Header[] headers, byte[] bytes) {
		// Closing the wait dialog before parsing means it goes away even when the body does not
		// parse.
		DialogUtils.dismissDialog(waitDialog);
        TelecastRoomAddOrDeleteModel telecastRoomAddOrDeleteModel = JsonUtil.fromJson(new String(bytes), TelecastRoomAddOrDeleteModel.class);
        // A null parse result returns with no message; errorid 4 uses a fixed text instead of a
        // resource; codes other than 1, 2, 3, 4, 512, 513 and 514 show nothing and leave the
        // episode dialog open.
        if(telecastRoomAddOrDeleteModel != null && telecastRoomAddOrDeleteModel.getErrorid() == 1)
            dialog.dismiss();
        else
        if(telecastRoomAddOrDeleteModel == null)
            return;
        else
        if(telecastRoomAddOrDeleteModel.getErrorid() == 2)
            ToastUtils.showToast(dialog.context, 2131165355);
        else
        if(telecastRoomAddOrDeleteModel.getErrorid() == 3)
            ToastUtils.showToast(dialog.context, 2131165356);
        else
        if(telecastRoomAddOrDeleteModel.getErrorid() == 4)
            ToastUtils.showToastText(dialog.context, "\u7247\u5355\u5DF2\u6EE1\uFF0C\u8BF7\u91CD\u65B0\u9009\u62E9");
        else
        if(telecastRoomAddOrDeleteModel.getErrorid() == 512)
            ToastUtils.showToast(dialog.context, 2131165357);
        else
        if(telecastRoomAddOrDeleteModel.getErrorid() == 513)
            ToastUtils.showToast(dialog.context, 2131165358);
        else
        if(telecastRoomAddOrDeleteModel.getErrorid() == 514)
            ToastUtils.showToast(dialog.context, 2131165359);
    }

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] content,
			Throwable error) {
		DialogUtils.dismissDialog(waitDialog);
        // After a failure the episode dialog stays open and keeps its selection.
        ToastUtils.showToast(dialog.context, 2131165288);
	}
}
