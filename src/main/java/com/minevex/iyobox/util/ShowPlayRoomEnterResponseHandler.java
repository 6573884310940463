/*
 * Handles the reply to an enter-room request. On errorid 1 it either opens the host or guest room
 * screen with the parsed ShowPlayRoomEnterModel, or, when launchActivity is false, passes the
 * model to ShowPlayRoomServerUtils.enterRoom as a VIDEO entry. Any other errorid only shows a
 * toast. A body that cannot be parsed shows nothing, and a network failure shows the HTTP-error
 * toast.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.showPlayRoom.GuestShowPlayRoom;
import com.minevex.iyobox.activity.showPlayRoom.HosterShowPlayRoom;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class ShowPlayRoomEnterResponseHandler extends ActivityResponseHandler {
    /**
     * Chooses between starting a room screen here and handing the model to
     * ShowPlayRoomServerUtils.enterRoom.
     */
    final boolean launchActivity;
    final String localUserId;
    final String hosterUserId;
    final Context context;
    final String troomId;

    ShowPlayRoomEnterResponseHandler(Object owner, boolean launchActivity, String localUserId, String hosterUserId,
            Context context, String troomId) {
        super(owner);
        this.launchActivity = launchActivity;
        this.localUserId = localUserId;
        this.hosterUserId = hosterUserId;
        this.context = context;
        this.troomId = troomId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ShowPlayRoomEnterModel model = JsonUtil.fromJson(new String(responseBody), ShowPlayRoomEnterModel.class);
        if(model != null) {
            switch (model.errorid) {
                case 1:
                    if(launchActivity) {
                        // 房主进入主播间，其他用户进入观众间
                        Intent intent;
                        // The local user counts as host only when its id equals hosterUserId
                        // exactly; localUserId must be non-null.
                        if(localUserId.equals(hosterUserId)) {
                            intent = new Intent(context, HosterShowPlayRoom.class);
                            Log.i("ShowPlayRoomServerUtils", "HosterShowPlayRoom");
                        } else {
                            intent = new Intent(context, GuestShowPlayRoom.class);
                            Log.i("ShowPlayRoomServerUtils", "GuestShowPlayRoom");
                        }
                        // The screen receives the model under "DATA" as a Serializable;
                        // isInvokeStartRoom is always false on this path.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DATA", model);
                        intent.putExtras(bundle);
                        intent.putExtra("isInvokeStartRoom", false);
                        intent.putExtra("localUserID", localUserId);
                        context.startActivity(intent);
                    } else {
                        ShowPlayRoomServerUtils.enterRoom(context, localUserId, troomId, model, "VIDEO");
                        Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:9");
                    }
                    break;
                default:
                    // The empty-errorinfo check runs first, so errorid 6 without text still gets
                    // the service-error message. Errorid 6 with text shows a fixed message
                    // instead, and other errors show the server's text.
                    if(TextUtils.isEmpty(model.errorinfo)) {
                        ToastUtils.showLongToast(context, R.string.service_error);
                    } else if(model.errorid == 6){
                        ToastUtils.showToast(context, "出品豆余额不足");
                    }else{
                        ToastUtils.showToast(context, model.errorinfo);
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        ToastUtils.showToast(context, R.string.http_error);
    }
}
