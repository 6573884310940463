/*
 * Handles the reply to sending a gift in a play room: parses SendGiftInPlayRoomModel, toasts a
 * message for each error id, and reports to GiftSendListener. Two blocks run in sequence: the
 * first picks the toast, the second the listener call. Network failures and unparsed bodies only
 * toast and never reach the listener.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.showplayroom.SendGiftInPlayRoomModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class PlayRoomGiftHandler extends ActivityResponseHandler {

    final Context context;
    final GiftSendListener listener;

    PlayRoomGiftHandler(final Object client, final Context context, final GiftSendListener listener) {
        super(client);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
        // The bytes are decoded with the platform default charset.
        String response = new String(responseBody);
        SendGiftInPlayRoomModel model = JsonUtil.fromJson(response, SendGiftInPlayRoomModel.class);
        // errorid 1 shows no toast here; success is reported below.
        if (model != null && (model != null && model.errorid == 1)) {

        } else {
            if (model != null && model.errorid == 2) {
                // Codes 2 to 8 show fixed text, 512 to 514 string resources, and any other parsed
                // code the unknown-error string.
                Toaster.showToastText(context, "送礼物失败");
            } else if (model != null && model.errorid == 3) {
                Toaster.showToastText(context, "送礼物用户不存在");
            } else if (model != null && model.errorid == 4) {
                Toaster.showToastText(context, "礼物数量不足");
            } else if (model != null && model.errorid == 5) {
                Toaster.showToastText(context, "礼物key不存在");
            } else if (model != null && model.errorid == 6) {
                Toaster.showToastText(context, "演播室ID不存在");
            } else if (model != null && model.errorid == 7) {
                Toaster.showToastText(context, "出品豆不足,请去充值");
            } else if (model != null && model.errorid == 8) {
                Toaster.showToastText(context, "出品豆兑换失败");
            } else if (model != null && model.errorid == 512) {
                Toaster.showToast(context, R.string.err_code_512);
            } else if (model != null && model.errorid == 513) {
                Toaster.showToast(context, R.string.err_code_513);
            } else if (model != null && model.errorid == 514) {
                Toaster.showToast(context, R.string.err_code_514);
            } else if (model != null) {
                // A null model shows nothing in this block, as every branch needs a model; its
                // toast comes in the second block.
                Toaster.showToast(context, R.string.err_code_unknown);
            }
        }

        if (model != null && model.errorid == 1) {
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            // A parsed code other than 1 is passed to onError; a null model only shows the
            // unknown-error toast and the listener is not called.
            if (model != null) {
                if (listener != null) {
                    listener.onError(model.errorid);
                }
            } else {
                Toaster.showToast(context, R.string.err_code_unknown);
            }
        }

    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final byte[] responseBody,
                          final Throwable error) {
        // A network failure only toasts; the listener is not told.
        Toaster.showToast(context, R.string.network_error);
    }

}
