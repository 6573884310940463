/*
 * Handles the reply to a push binding request made for a MyPushMessageReceiver. A successful reply
 * is parsed from JSON into a PushModel and branched on its errorid: 1 logs and calls the
 * receiver's onBindSuccess, while 2, 3, 512, 513 and 514 each show their own long toast. A
 * transport failure shows a generic bind-failed toast.
 */
package com.minevex.iyobox.receiver;

import android.content.Context;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.minevex.iyobox.R;
import com.minevex.iyobox.model.PushModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class BindResultHandler extends ActivityResponseHandler {
    /**
     * Receiver whose onBindSuccess is called when the server reports errorid 1.
     */
    final MyPushMessageReceiver receiver;
    final Context context;

    BindResultHandler(MyPushMessageReceiver receiver, Object activity, Context context) {
        super(activity);
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        PushModel bindByLocalResult = JsonUtil.fromJson(new String(responseBody), PushModel.class);
        // An errorid outside 1, 2, 3, 512, 513 and 514 falls through every branch, so nothing is
        // shown and onBindSuccess is not called.
        if (bindByLocalResult.errorid == 1) {
            Log.d(PushMessageReceiver.TAG, "bind app local server Success！");
            receiver.onBindSuccess();
        } else if (bindByLocalResult.errorid == 2) {
            ToastUtils.showLongToast(this.context, R.string.push_bulk_bind_failed2);
        } else if (bindByLocalResult.errorid == 3) {
            ToastUtils.showLongToast(this.context, R.string.push_bulk_bind_failed3);
        } else if (bindByLocalResult.errorid == 512) {
            ToastUtils.showLongToast(this.context, R.string.push_bulk_bind_failed512);
        } else if (bindByLocalResult.errorid == 513) {
            ToastUtils.showLongToast(this.context, R.string.push_bulk_bind_failed513);
        } else if (bindByLocalResult.errorid == 514) {
            ToastUtils.showLongToast(this.context, R.string.push_bulk_bind_failed514);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showLongToast(this.context, R.string.push_bulk_bind_failed);
    }
}
