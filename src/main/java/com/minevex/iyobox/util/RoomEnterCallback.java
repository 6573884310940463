/*
 * Response callback for the room-entry upload started by UploadCallbackAdapter: it reads context,
 * user id and video id back from that adapter, passes a parsed ShowRoomEnterEntity to
 * RoomEnterHelper.handleEnterResult, and otherwise reports failure through RoomEnterHelper's
 * shared callback.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomEnterEntity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class RoomEnterCallback extends RequestCallBack<String> {
    final UploadCallbackAdapter uploadCallback;

    RoomEnterCallback(UploadCallbackAdapter uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // Network failure shows a connection toast before reporting failure.
        Toaster.showToast(uploadCallback.context, R.string.page_connect_could_not_server);
        if (RoomEnterHelper.callback != null) {
            RoomEnterHelper.callback.onFailure();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        ShowRoomEnterEntity enterEntity = JsonUtil.fromJson(responseInfo.result, ShowRoomEnterEntity.class);
        if (enterEntity != null) {
            RoomEnterHelper.handleEnterResult(uploadCallback.context, uploadCallback.userId, enterEntity, uploadCallback.videoId);
        } else {
            // A null parse result reports failure silently, without the toast shown on network
            // failure.
            if (RoomEnterHelper.callback != null) {
                RoomEnterHelper.callback.onFailure();
            }
        }
    }
}
