/*
 * Handles one page of the saved-collection list. A reply with items appends them to videoGroups,
 * advances page and shows the delete-all bar. An empty first page hides that bar and shows the
 * empty-collection view. Both parsed and unparsed replies then post 272 to CollectionHandler to
 * refresh the grid, while a network failure posts 273.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MyCollectionModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class MyCollectionLoadHandler extends ActivityResponseHandler<Activity> {
    final MyCollectionActivity activity;

    MyCollectionLoadHandler(MyCollectionActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String responses = new String(response);
        LogUtil.log("MyCollectionActivity", "onSuccess-response" + responses);
        MyCollectionModel modelResponse = JsonUtil.fromJson(responses, MyCollectionModel.class);
        if (modelResponse != null) {
            if (modelResponse.errorid == 1) {
                // The reported videogrouplistcount, not the size of the list, decides whether
                // items are appended.
                if (modelResponse.videogrouplistcount > 0) {
                    this.activity.videoGroups.addAll(modelResponse.videogrouplist);
                    // page grows by one for each non-empty reply, for example from 1 to 2; the
                    // empty view below is shown only while page is still 1.
                    this.activity.page = 1 + this.activity.page;
                    this.activity.mRlDeleteAll.setVisibility(View.VISIBLE);
                } else if (this.activity.page == 1) {
                    this.activity.mRlDeleteAll.setVisibility(View.GONE);
                    this.activity.mRlCollectionNull.setVisibility(View.VISIBLE);
                }
            } else {
                // The server's errorinfo text takes priority over the generic load-failure string.
                if (!TextUtils.isEmpty(modelResponse.errorinfo)) {
                    ToastUtils.showToastText(this.activity, modelResponse.errorinfo);
                } else {
                    ToastUtils.showToast(this.activity, R.string.me_my_collection_load_failure);
                }
                this.activity.mRlDeleteAll.setVisibility(View.GONE);
            }
            this.activity.handler.sendEmptyMessage(272);
            return;
        }
        // An unparsed reply toasts and posts 272, so the grid refreshes and the spinner stops.
        ToastUtils.showToast(this.activity, R.string.me_my_collection_load_failure);
        this.activity.handler.sendEmptyMessage(272);
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        // 273 only stops the spinner and leaves the list and adapter untouched.
        this.activity.handler.sendEmptyMessage(273);
        ToastUtils.showToast(this.activity, R.string.error_code);
        LogUtil.log("MyCollectionActivity", "statusCode=" + statusCode + "onFailure-response" + errorResponse + "error" + e);
    }
}
