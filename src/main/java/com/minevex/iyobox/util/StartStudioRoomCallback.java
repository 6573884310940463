/*
 * Handles the reply to a start-telecast request and opens the room screen. A parsed
 * StartStudioRoomModel with errorid 1 launches HosterShowPlayRoom when its user id matches the
 * local user and GuestShowPlayRoom otherwise. It passes the model and entry data as extras and
 * finishes the calling activity. Other error ids, an unparsable body and network failures only
 * show a toast.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.showPlayRoom.GuestShowPlayRoom;
import com.minevex.iyobox.activity.showPlayRoom.HosterShowPlayRoom;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.StartStudioRoomModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class StartStudioRoomCallback extends ActivityResponseHandler {

    final String userId;
    final Context context;
    /**
     * Only its troom_info.code is read, and it is forwarded as the room password extra.
     */
    final ShowPlayRoomEnterModel enterModel;

    StartStudioRoomCallback(Object object, String uid, Context context1, ShowPlayRoomEnterModel enterModel1) {
        super(object);
        userId = uid;
        context = context1;
        enterModel = enterModel1;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonStr = new String(responseBody);
        StartStudioRoomModel startStudioRoomModel = JsonUtil.fromJson(jsonStr, StartStudioRoomModel.class);
        if (startStudioRoomModel != null) {
            switch (startStudioRoomModel.errorid) {
                case 1: {
                    Log.i("ShowPlayRoomServerUtils", "ShowPlayRoomServerUtils:11");
                    Intent intent = null;
                    // Compares ids as strings, e.g. local "42" and model user_id 42 select the
                    // host screen.
                    if (userId.equals(String.valueOf(startStudioRoomModel.user_info.user_id))) {
                        //主播端
                        intent = new Intent(context, HosterShowPlayRoom.class);
                    } else {
                        //观众端
                        intent = new Intent(context, GuestShowPlayRoom.class);
                    }

                    // The whole model travels as a Serializable extra under "DATA", alongside the
                    // boolean, user id and password extras below.
                    Bundle b = new Bundle();
                    b.putSerializable("DATA", startStudioRoomModel);
                    intent.putExtras(b);
                    intent.putExtra("isInvokeStartRoom", true);
                    intent.putExtra("localUserID", userId);
                    intent.putExtra("roomPassWord", enterModel.troom_info.code);
                    context.startActivity(intent);
                    ((BaseActivity) context).finish();
                    break;
                }


                default: {
                    // Server errorinfo is shown as text when present; otherwise a string resource
                    // is used.
                    if (TextUtils.isEmpty(startStudioRoomModel.errorinfo)) {
                        ToastUtils.showToast(context, 2131165452);
                    } else {
                        ToastUtils.showToastText(context, startStudioRoomModel.errorinfo);
                    }
                    break;
                }
            }
        } else {
            ToastUtils.showToast(context, 2131165359);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

        ToastUtils.showToast(context, 2131165288);
    }
}
