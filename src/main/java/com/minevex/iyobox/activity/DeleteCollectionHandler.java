/*
 * Handles the server reply to a collection delete or clear. On errorid 1 it closes the confirm
 * dialog and reloads the list. An unparsed reply, any other errorid or a network failure shows a
 * delete-failed toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.model.favoritevideo.CollectPieceOfSingleModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class DeleteCollectionHandler extends ActivityResponseHandler<Activity> {
    final MyCollectionActivity activity;

    DeleteCollectionHandler(MyCollectionActivity activity, Activity a) {
        super(a);
        this.activity = activity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String responses = new String(response);
        CollectPieceOfSingleModel deleteResponse = JsonUtil.fromJson(responses, CollectPieceOfSingleModel.class);
        if (deleteResponse != null && deleteResponse.errorid == 1) {
            LogUtil.log("MyCollectionActivity", "DeleteMyCollection-response" + responses);
            // This handler dismisses the dialog only on success, and the failure paths leave it as
            // it is.
            this.activity.confirmDialog.dismiss();
            // Reloads with true, the same flag that a pull from the top passes.
            this.activity.loadCollection(true);
            return;
        }
        ToastUtils.showToastText(this.activity, "删除失败");
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        ToastUtils.showToastText(this.activity, "删除失败");
    }
}
