/*
 * Handles the share-info response. errorid 1 schedules a ShareDialogRunnable on the room's video
 * player view two seconds later. Other codes show errorinfo, or a generic server-data error when
 * that is empty. A failed request shows a network error.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.weiXinModel.WeiXinShareModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ShareInfoResponseHandler extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;
    final String shareText;

    ShareInfoResponseHandler(TwoPointZeroGuestShowPlayRoom activity, Activity ctx, String text) {
        super(ctx);
        room = activity;
        shareText = text;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        WeiXinShareModel model = JsonUtil.fromJson(new String(responseBody),WeiXinShareModel.class);
        if(model != null) {
            // A body that does not parse ends in the same server-data toast as a non-1 errorid
            // with empty errorinfo.
            switch (model.errorid){
                case 1:
                    // Posting through a view runs the runnable on the main thread after 2000 ms.
                    // The runnable checks at that point that the room is not finishing.
                    room.mVideoPlayer.postDelayed(new ShareDialogRunnable(room, model, shareText), 2000);
                    break;
                default:
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        ToastUtils.showToast(room, R.string.server_data_error);
                    } else {
                        ToastUtils.showToastText(room, model.errorinfo);
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(room, R.string.server_data_error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(room, R.string.network_error);
    }
}
