/*
 * Handles the server reply to a send-love request: parses the body into SendLoveModel, shows a
 * toast chosen by errorid, and tells the LoveSendListener whether it worked. Only errorid 1 counts
 * as success; every other reply, an unparsed body, and a network failure all end in onFailure.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.SendLoveModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class LoveSendHandler extends ActivityResponseHandler {

    final Context context;
    final LoveSendListener listener;

    /**
     * client goes to ActivityResponseHandler; context is used for toasts; listener may be null.
     */
    LoveSendHandler(final Object client, final Context context, LoveSendListener listener) {
        super(client);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
        // The bytes are decoded with the platform default charset.
        String response = new String(responseBody);
        SendLoveModel model = JsonUtil.fromJson(response, SendLoveModel.class);
        if(model != null) {
            switch (model.errorid) {
                case 1:
                // Codes 1 and 2 show no toast; 2 still reaches onFailure below.
                case 2:
                    break;
                case 3:
                    Toaster.showToast(context, R.string.err_code_3);
                    break;
                case 4:
                    Toaster.showToast(context, R.string.err_code_4);
                    break;
                case 5:
                    Toaster.showToast(context, R.string.err_code_5);
                    break;
                case 6:
                    Toaster.showToast(context, R.string.err_code_6);
                    break;
                default:
                    // Any code not listed gets the generic error as a long toast.
                    Toaster.showLongToast(context, R.string.myask_txt_error);
                    break;
            }
            if(model.errorid == 1) {
                if(listener != null) {
                    listener.onSuccess();
                }
            } else {
                if(listener != null) {
                    listener.onFailure();
                }
            }

        } else {
            // A body that does not parse into a model gets the unknown-error toast.
            Toaster.showToast(context, R.string.err_code_unknown);
            if(listener != null) {
                listener.onFailure();
            }
        }

    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final byte[] responseBody,
                          final Throwable error) {
        // A network failure shows a toast and still notifies the listener of failure.
        Toaster.showToast(context, R.string.network_error);

        if(listener != null) {
            listener.onFailure();
        }
    }

}
