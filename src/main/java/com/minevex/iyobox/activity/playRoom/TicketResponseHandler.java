/*
 * Handles the reply to a ticket request. Errorid 1 opens a BuyTicketDialog for the returned
 * encryption_url. Other ids show tip_error_content followed by the id, and a reply that fails to
 * parse does nothing. A network failure shows the timeout toast.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.TicketModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.BuyTicketDialog;

import org.apache.http.Header;

class TicketResponseHandler extends ActivityResponseHandler<Activity> {
    final PlayerActivity activity;

    TicketResponseHandler(PlayerActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        TicketModel ticketModel = JsonUtil.fromJson(new String(response), TicketModel.class);
        if (ticketModel != null && ticketModel.errorid == 1) {
            String encryptionUrl = ticketModel.encryption_url;
            BuyTicketDialog dialog = new BuyTicketDialog(activity, encryptionUrl);
            // The window is set up before show(). Removing the decor padding and setting both
            // dimensions to MATCH_PARENT makes the dialog fill its window instead of the default
            // inset box.
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            dialog.show();
        } else if (ticketModel != null) {
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.tip_error_content) + ticketModel.errorid);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(activity, R.string.tip_timeout);


    }
}
