/*
 * Handles the reply to a login-record request made for a MyPushMessageReceiver. The response body
 * is parsed from JSON into a PushModel. Errorid 1 only logs success, and errorid 2, 3, 512, 513
 * and 514 each show a long toast. A transport failure shows the generic bind-failed toast and logs
 * at info level. Toasts use the receiver's context field, since this handler keeps no context of
 * its own.
 */
package com.minevex.iyobox.receiver;

import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.minevex.iyobox.R;
import com.minevex.iyobox.model.PushModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class LoginRecordHandler extends ActivityResponseHandler {
    final MyPushMessageReceiver receiver;

    LoginRecordHandler(MyPushMessageReceiver receiver, Object activity) {
        super(activity);
        this.receiver = receiver;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Each branch returns right after its toast, so at most one message is shown; an errorid
        // not listed here ends the method silently.
        PushModel loginRecordResult = JsonUtil.fromJson(new String(responseBody), PushModel.class);
        if (loginRecordResult.errorid == 1) {
            Log.d(PushMessageReceiver.TAG, "get login record Success！");
            return;
        }
        if (loginRecordResult.errorid == 2) {
            // Errors reuse the string resources of the bind flow, so changing those texts changes
            // both requests' messages.
            ToastUtils.showLongToast(this.receiver.context, R.string.push_bulk_bind_failed2);
            return;
        }
        if (loginRecordResult.errorid == 3) {
            ToastUtils.showLongToast(this.receiver.context, R.string.push_bulk_bind_failed3);
            return;
        }
        if (loginRecordResult.errorid == 512) {
            ToastUtils.showLongToast(this.receiver.context, R.string.push_bulk_bind_failed512);
            return;
        }
        if (loginRecordResult.errorid == 513) {
            ToastUtils.showLongToast(this.receiver.context, R.string.push_bulk_bind_failed513);
            return;
        }
        if (loginRecordResult.errorid == 514) {
            ToastUtils.showLongToast(this.receiver.context, R.string.push_bulk_bind_failed514);
            return;
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showLongToast(this.receiver.context, R.string.push_bulk_bind_failed);
        Log.i(PushMessageReceiver.TAG, "get login record Failed！");
    }
}
