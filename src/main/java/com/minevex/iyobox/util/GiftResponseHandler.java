/*
 * Handles the server reply to a gift-pack send. It parses the JSON body into UserSendGiftModel,
 * shows a toast for each known error code and reports the outcome to an optional GiftSendListener.
 * Error id 1 means success and shows no toast, and every other parsed id is passed to onError.
 * Replies that fail to parse, and network failures, only show a toast and never reach the
 * listener.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.UserSendGiftModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class GiftResponseHandler extends ActivityResponseHandler {
    final Context context;
    final GiftSendListener callback;

    /**
     * obj is handed to the base class as the owner, and context is used for every toast.
     */
    GiftResponseHandler(Object obj, Context context, GiftSendListener listener) {
        super(obj);
        this.context = context;
        this.callback = listener;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String s = new String(bytes);
        // Logs the raw body before parsing, so replies that cannot be parsed still appear in the
        // log.
        Log.i("response--", s);
        UserSendGiftModel sendGiftModel = JsonUtil.fromJson(s, UserSendGiftModel.class);
        if (sendGiftModel == null) {
            // 无法解析的响应
            ToastUtils.showToast(context, R.string.text_badjson);
            return;
        }

        if (sendGiftModel != null && sendGiftModel.errorid == 1) {
        } else {
            if (sendGiftModel.errorid == 2) {
                ToastUtils.showToast(context, R.string.text_notenough_giftnum);
            } else if (sendGiftModel.errorid == 3) {
                ToastUtils.showToast(context, R.string.text_system_refused);
            } else if (sendGiftModel.errorid == 4) {
                ToastUtils.showToastText(context, "礼物数量不足");
            } else if (sendGiftModel.errorid == 5) {
                ToastUtils.showToastText(context, "礼物key不存在");
            } else if (sendGiftModel.errorid == 6) {
                ToastUtils.showToast(context, R.string.text_lovelevel_wrong);
            } else if (sendGiftModel.errorid == 7) {
                ToastUtils.showToastText(context, "出品豆不足");
            } else if (sendGiftModel.errorid == 512) {
                ToastUtils.showToast(context, R.string.text_invalid_user);
            } else if (sendGiftModel.errorid == 513) {
                ToastUtils.showToast(context, R.string.text_userid_and_pwd);
            } else if (sendGiftModel.errorid == 514) {
                ToastUtils.showToast(context, R.string.text_other_place_login);
            } else {
                // Any code not listed above shows the same message as unparsable JSON.
                ToastUtils.showToast(context, R.string.text_badjson);
            }
        }

        if (sendGiftModel.errorid == 1) {
            if (this.callback != null) {
                callback.onSuccess();
            }
        } else {
            if (this.callback != null) {
                callback.onError(sendGiftModel.errorid);
            }
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // The listener is not called here, so a caller waiting on it gets no signal when the
        // request itself fails.
        ToastUtils.showToast(context, R.string.text_netbad);
    }
}
