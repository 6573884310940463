/*
 * Handles the response to an add request sent from ShowThreeButtonDialog. The wait dialog is
 * closed first. When errorid is 1 the dialog closes, and if the first button opened it
 * (currentIndex 1), the dialog's handler also receives message 1. Other known codes show a toast,
 * and a failure shows a fixed message.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.model.favoritevideo.TelecastRoomAddOrDeleteModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ShowThreeButtonAddOrDeleteHandler
    extends ActivityResponseHandler
{

     ShowThreeButtonAddOrDeleteHandler(ShowThreeButtonDialog dialog, Object o, WaitProgressDialog waitprogressdialog)
    {
        super(o);
        this.dialog = dialog;
        waitDialog = waitprogressdialog;
    }

 
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
		// Closing the wait dialog before parsing means it goes away even when the body does not
		// parse.
		DialogUtils.dismissDialog(waitDialog);
        String s = new String(bytes);
        TelecastRoomAddOrDeleteModel telecastroomaddordeletemodel = JsonUtil.fromJson(s, TelecastRoomAddOrDeleteModel.class);
        // A null parse result returns silently; errorid 4 uses a fixed text; codes other than 1,
        // 2, 3, 4, 512, 513 and 514 show nothing and leave the dialog open.
        if(telecastroomaddordeletemodel != null && telecastroomaddordeletemodel.getErrorid() == 1)
        {
            // The first button sets currentIndex to 1 and the second sets it to 2; only 1 sends
            // the message, and it is sent before the dialog closes.
            if(dialog.currentIndex == 1)
            {
                dialog.handler.sendEmptyMessage(1);
                dialog.dismiss();
            } else
            {
                dialog.dismiss();
            }
        } else
        if(telecastroomaddordeletemodel == null)
            return;
        else
        if(telecastroomaddordeletemodel.getErrorid() == 2)
            ToastUtils.showToast(dialog.context, 2131165355);
        else
        if(telecastroomaddordeletemodel.getErrorid() == 3)
            ToastUtils.showToast(dialog.context, 2131165356);
        else
        if(telecastroomaddordeletemodel.getErrorid() == 4)
            ToastUtils.showToastText(dialog.context, "\u7247\u5355\u5DF2\u8D85\u8FC720\u4E2A\uFF0C\u8BF7\u91CD\u65B0\u9009\u62E9");
        else
        if(telecastroomaddordeletemodel.getErrorid() == 512)
            ToastUtils.showToast(dialog.context, 2131165357);
        else
        if(telecastroomaddordeletemodel.getErrorid() == 513)
            ToastUtils.showToast(dialog.context, 2131165358);
        else
        if(telecastroomaddordeletemodel.getErrorid() == 514)
            ToastUtils.showToast(dialog.context, 2131165359);
    }

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] content,
			Throwable error) {
		DialogUtils.dismissDialog(waitDialog);
        // After a failure the dialog and its current selection stay in place.
        ToastUtils.showToast(dialog.context, 2131165288);
	}

    final ShowThreeButtonDialog dialog;
    final WaitProgressDialog waitDialog;
}
