package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Response handler for a message delete request. Success notifies the message screen, and failure
 * only shows a toast.
 */
class DeleteMessageHandler extends ActivityResponseHandler<Activity> {

    final MessageLongPressCallback owner;

    DeleteMessageHandler(MessageLongPressCallback owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        // The update is posted only while selfRef still yields its referent. A cleared reference
        // drops it silently.
        if (owner.adapter.messageActivity.selfRef.get() != null) {
            owner.adapter.messageActivity.updateHandler.sendEmptyMessage(274);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToastText(owner.adapter.messageActivity, "删除失败请重试");
    }
    
}
