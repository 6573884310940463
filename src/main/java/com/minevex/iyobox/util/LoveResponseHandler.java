/*
 * Handles the server reply to a love-heart send. The JSON body is parsed into SendLoveModel, error
 * ids are mapped to toasts, and an optional LoveSendListener learns the outcome. Only error id 1
 * counts as success; every other path, including bad JSON and network failure, calls onFailure.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.SendLoveModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class LoveResponseHandler extends ActivityResponseHandler {
    final Context context;
    final LoveSendListener callback;

    LoveResponseHandler(Object owner, Context context, LoveSendListener listener) {
        super(owner);
        this.context = context;
        this.callback = listener;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String s = new String(bytes);
        SendLoveModel sendLoveModel = JsonUtil.fromJson(s, SendLoveModel.class);
        if (sendLoveModel != null) {
            switch (sendLoveModel.errorid) {
                // Ids 1 and 2 show no toast, yet id 2 still ends in onFailure below.
                case 1:
                case 2:
                    break;
                case 3:
                    ToastUtils.showToast(context, R.string.text_system_refused);
                    break;
                case 4:
                    ToastUtils.showToast(context, R.string.text_notenough_lovegift);
                    break;
                case 5:
                    ToastUtils.showToast(context, R.string.text_lovelevel_wrong);
                    break;
                case 6:
                    ToastUtils.showToast(context, R.string.text_userid_is_wrong);
                    break;
                // Unknown ids get a long toast, unlike the short toasts used for the known codes.
                default:
                    ToastUtils.showLongToast(context, R.string.text_internal_server_error);
                    break;
            }

            if (sendLoveModel.errorid == 1) {
                if (this.callback != null) {
                    callback.onSuccess();
                }
            } else if (this.callback != null) {
                callback.onFailure();
            }
        } else {
            ToastUtils.showToast(context, R.string.text_badjson);
            if (this.callback != null) {
                callback.onFailure();
            }
        }

    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // Unlike GiftResponseHandler, this handler also passes a transport failure on to the
        // listener.
        ToastUtils.showToast(context, R.string.text_netbad);
        if (this.callback != null) {
            callback.onFailure();
        }
    }
}
