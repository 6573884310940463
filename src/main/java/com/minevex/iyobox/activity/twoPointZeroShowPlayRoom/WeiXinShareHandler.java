/*
 * Handles the share info reply. On errorid 1 it schedules a ShareDialogRunnable, built with the
 * model and the captured title, on mVideoPlayer two seconds later. Other ids show errorinfo or a
 * server-error toast. An unparsable body or a failed request also ends in a toast.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class WeiXinShareHandler extends ActivityResponseHandler<Activity> {
    final TwoPointZeroHosterShowPlayRoom room;
    /**
     * Captured at request time and handed to ShareDialogRunnable unchanged.
     */
    final String title;

    WeiXinShareHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity, String title) {
        super(activity);
        this.room = room;
        this.title = title;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        WeiXinShareModel weiXinShareModel = JsonUtil.fromJson(result, WeiXinShareModel.class);
        if (weiXinShareModel != null) {
            switch (weiXinShareModel.errorid) {
                case 1:
                    Log.i("6667777777", "进来了兄弟啊！！不容易啊");
                    // Posting through mVideoPlayer runs the runnable on the main thread 2000 ms
                    // later rather than at once, and the room is not touched before then.
                    room.mVideoPlayer.postDelayed(new ShareDialogRunnable(room, weiXinShareModel, title), 2000);
                    break;
                default:
                    if (TextUtils.isEmpty(weiXinShareModel.errorinfo)) {
                        ToastUtils.showToast(room, R.string.set_server_error);
                    } else {
                        ToastUtils.showToastText(room, weiXinShareModel.errorinfo);
                    }
                    break;
            }
        } else {
            // An unparsable body shows the server-error toast and schedules nothing.
            ToastUtils.showToast(room, R.string.set_server_error);
        }
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToast(room, R.string.newwork_error);
    }
}
