/*
 * HTTP response handler that parses the operation record list into the helper's shared recordModel
 * and reports the outcome through an ActionCallback, or with a toast when no callback is given.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.listener.ActionCallback;
import com.minevex.iyobox.model.starHistory.OpreationRecordModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RecordListHandler extends ActivityResponseHandler {
    final PlayRecordControllerHelper helper;
    /**
     * Typed by the imported listener ActionCallback, which shadows the same-named interface in
     * this package and supplies onSucceed and onFailed; null is allowed.
     */
    final ActionCallback callback;
    final Context context;

    RecordListHandler(PlayRecordControllerHelper helper, Object activity, ActionCallback callback, Context context) {
        super(activity);
        this.helper = helper;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        helper.recordModel = JsonUtil.fromJson(new String(responseBody), OpreationRecordModel.class);
        // Four cases: a parsed model with a callback succeeds; no model with a callback fails; no
        // model and no callback shows a toast; a model without a callback is only stored.
        if (helper.recordModel != null && callback != null) {
            callback.onSucceed();
        } else if (helper.recordModel == null && callback != null) {
            callback.onFailed();
        } else if (helper.recordModel == null) {
            Toaster.showLongToast(context, R.string.page_room_record_null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A request failure always shows the connection toast, and additionally calls onFailed
        // when a callback exists.
        Toaster.showLongToast(context, R.string.page_connect_could_not_server);
        if (callback != null) {
            callback.onFailed();
        }
    }
}
