/*
 * Handles the server reply to the clear-all request sent by ConfirmClearListener: success posts
 * message 0 to the screen's mHandler, and failure shows a fixed toast.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ClearMessagesResponseHandler extends ActivityResponseHandler<Activity>
{
    final ConfirmClearListener parent;

    ClearMessagesResponseHandler(ConfirmClearListener confirmClearListener, Activity activity)
    {
        super(activity);
        parent = confirmClearListener;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header headers[], byte responseBody[])
    {
        new String(responseBody);
        // The screen is reached through two parent links, ConfirmClearListener and then
        // ClearMessagesClickListener; any successful HTTP reply posts message 0, whatever the body
        // holds.
        parent.parent.activity.mHandler.sendEmptyMessage(0);
    }

    @Override
    public void onResponseFailure(int i, Header headers[], byte responseBody[], Throwable throwable)
    {
        ToastUtils.showToastText(parent.parent.activity, "\u5220\u9664\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5");
    }
}
