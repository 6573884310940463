/*
 * Handles the reply to a gift sent to a user: parses UserSendGiftModel, toasts a message for each
 * error id, and reports to GiftSendListener. Unlike the play-room handler, an unparsed body still
 * reaches the listener, through onError. A network failure only toasts.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.UserSendGiftModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class UserGiftSendHandler extends ActivityResponseHandler {

    final Context context;
    final GiftSendListener listener;


    UserGiftSendHandler(final Object client, final Context context, final GiftSendListener listener) {
        super(client);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
        // The bytes are decoded with the platform default charset.
        String response = new String(responseBody);
        UserSendGiftModel model = JsonUtil.fromJson(response, UserSendGiftModel.class);
        if (model != null && (model != null && model.errorid == 1)) {

        } else {
            // A body that does not parse gets the unknown-error toast here.
            if (model == null) {
                Toaster.showToast(context, R.string.err_code_unknown);
            } else if (model.errorid == 2) {
                Toaster.showToast(context, R.string.gift_remain_err);
            } else if (model.errorid == 3) {
                Toaster.showToast(context, R.string.err_code_3);
            } else if (model.errorid == 4) {
                Toaster.showToastText(context, "礼物数量不足");
            } else if (model.errorid == 5) {
                Toaster.showToastText(context, "礼物key不存在");
            } else if (model.errorid == 6) {
                // Code 6 reuses the err_code_5 string.
                Toaster.showToast(context, R.string.err_code_5);
            } else if (model.errorid == 512) {
                Toaster.showToast(context, R.string.err_code_512);
            } else if (model.errorid == 513) {
                Toaster.showToast(context, R.string.err_code_513);
            } else if (model.errorid == 514) {
                Toaster.showToast(context, R.string.err_code_514);
            } else {
                // Any other code gets the unknown-error string.
                Toaster.showToast(context, R.string.err_code_unknown);
            }
        }

        // Only errorid 1 counts as success.
        if (model != null && model.errorid == 1) {
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            if (listener != null) {
                // An unparsed body reports 0, the value errorid holds when the body carries none.
                listener.onError(model != null ? model.errorid : 0);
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
