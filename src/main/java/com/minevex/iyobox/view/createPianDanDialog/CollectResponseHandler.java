/*
 * Handles the server's reply to a favorite add or remove request started from the source picker's
 * collect icon. The JSON body is parsed; an errorid of 1 switches the icon to match the action the
 * picker recorded, any other parsed reply shows the server's errorinfo or a generic failure toast,
 * and a null parse result shows the generic toast. A transport failure only shows a network-error
 * toast.
 */
package com.minevex.iyobox.view.createPianDanDialog;

import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.favoritevideo.CollectPieceOfSingleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class CollectResponseHandler extends ActivityResponseHandler {
    final CollectToggleListener outer;
    CollectResponseHandler(CollectToggleListener outer,Object obj){
        super(obj);
        this.outer=outer;
    }
    @Override
    public void onRequestSuccess (int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset.
        String json = new String(responseBody);
        CollectPieceOfSingleModel model = null;
        model = JsonUtil.fromJson(json, CollectPieceOfSingleModel.class);
        if (model != null && model.errorid == 1) {
            // The action was written by CollectToggleListener just before the request, so "ADD"
            // means the group is now collected; any other value shows the uncollected icon.
            if ("ADD".equals(outer.picker.action)) {
                outer.picker.collectIcon.setBackgroundResource(R.drawable.collected_small);
            } else {
                outer.picker.collectIcon.setBackgroundResource(R.drawable.uncollected_small);
            }
        } else if (model != null) {
            // An empty errorinfo falls back to the generic failure text.
            if (TextUtils.isEmpty(model.errorinfo)) {
                ToastUtils.showToast(outer.picker.context, R.string.handle_failed);
            } else {
                ToastUtils.showToastText(outer.picker.context, model.errorinfo);
            }
        } else {
            ToastUtils.showToast(outer.picker.context, R.string.handle_failed);
        }
    }

    @Override
    public void onRequestFailure (int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(outer.picker.context, R.string.network_error);
    }
}
