/*
 * xUtils request callback for room entry with an image. A successful reply is parsed as
 * ShowRoomEnterEntity and passed to RoomEnterUtils.handleEnterResult with the user id from the
 * owning ServerUploadCallback. A failed request or an unparsable result reports a cancel through
 * RoomEnterUtils.roomListener, after a toast in the failure case.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.room.ShowRoomEnterEntity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class UploadHttpCallback extends RequestCallBack<String> {
    UploadHttpCallback(ServerUploadCallback serverUploadCallback)
    {
        super();
        this.outer = serverUploadCallback;
    }

    /**
     * Source of the context and user id, set once in the constructor.
     */
    final ServerUploadCallback outer;

    @Override
    public void onFailure(HttpException error, String msg) {
        ToastUtils.showToast(this.outer.context, 2131165288);
        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> pStringResponseInfo) {
        ShowRoomEnterEntity entity = JsonUtil.fromJson(pStringResponseInfo.result, ShowRoomEnterEntity.class);
        if (entity != null) {
            RoomEnterUtils.handleEnterResult(this.outer.context, this.outer.userId, entity);
        } else {
            if (RoomEnterUtils.roomListener != null) {
                RoomEnterUtils.roomListener.onCancel();
            }
        }
    }
}
