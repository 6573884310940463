/*
 * Handles the room-entry reply. On errorid 1 with a non-empty troom_play_state it reports success
 * and picks the host room activity when the local user is the host, otherwise the guest one. It
 * starts that activity with the reply model and request fields as extras. With an empty play state
 * it hands off to enterTwoPointRoom instead. Other errorids report failure and show a toast, and a
 * reply that cannot be parsed is ignored without calling the callback.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.twoPointZeroShowPlayRoom.TwoPointZeroGuestShowPlayRoom;
import com.minevex.iyobox.activity.twoPointZeroShowPlayRoom.TwoPointZeroHosterShowPlayRoom;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class ShowPlayRoomEnterHandler extends ActivityResponseHandler {
    final StudioRoomCallback callback;

    final String localUserId;
    final String hosterId;
    final Context context;
    final String videoGroupId;
    final boolean isChangeVideo;
    final String sourceKey;
    /**
     * Used only on the empty-play-state path, as the room id passed to enterTwoPointRoom.
     */
    final String roomId;

    ShowPlayRoomEnterHandler(Object owner, StudioRoomCallback call, String localUserId,
                             String hosterId, Context ctx, String videoGroupId,
                             boolean isChangeVideo, String sourceKey, String roomId) {
        super(owner);
        this.callback = call;
        this.localUserId = localUserId;
        this.hosterId = hosterId;
        this.context = ctx;
        this.videoGroupId = videoGroupId;
        this.isChangeVideo = isChangeVideo;
        this.sourceKey = sourceKey;
        this.roomId = roomId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TwoPointZoreShowPlayRoomEnterModel enterModel = JsonUtil.fromJson(new String(responseBody), TwoPointZoreShowPlayRoomEnterModel.class);
        Intent intent;
        if (enterModel != null) {
            switch (enterModel.errorid) {
                case 1:
                    // The check compares with "", so a null troom_play_state counts as non-empty
                    // and opens an activity. troom_info itself must be non-null.
                    if (!"".equals(enterModel.troom_info.troom_play_state)) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // A plain string match: localUserId "15" with hosterId "15" opens the host
                        // room, and any other pair opens the guest room.
                        if (localUserId.equals(hosterId)) {
                            intent = new Intent(context, TwoPointZeroHosterShowPlayRoom.class);
                            Log.i("ShowPlayRoomServerUtils", "HosterShowPlayRoom");
                        } else {
                            intent = new Intent(context, TwoPointZeroGuestShowPlayRoom.class);
                            Log.i("ShowPlayRoomServerUtils", "GuestShowPlayRoom");
                        }
                        // The extras keys are used exactly as spelled here, including "soure_key"
                        // and "ischangeVideoID", so readers must match them character for
                        // character.
                        Bundle bundle = new Bundle();
                        bundle.putString("VideoGroupId", videoGroupId);
                        bundle.putBoolean("ischangeVideoID", isChangeVideo);
                        bundle.putSerializable("DATA", enterModel);
                        bundle.putString("soure_key", sourceKey);
                        intent.putExtras(bundle);
                        // False on this path; StartShowRoomHandler sets it to true and stores a
                        // different model under "DATA".
                        intent.putExtra("isInvokeStartRoom", false);
                        intent.putExtra("localUserID", localUserId);
                        context.startActivity(intent);
                    } else {
                        // The callback is handed on, and this branch calls neither of its methods
                        // itself.
                        ShowPlayRoomServerUtils2.enterTwoPointRoom(context, sourceKey, localUserId, roomId, enterModel, "VIDEO",callback);
                        Log.i("ShowPlayRoomServerUtils","ShowPlayRoomServerUtils:9");
                    }
                    break;
                default:
                    if(callback !=null){
                        callback.onFailure();
                    }
                    // The errorid 6 text is shown only when errorinfo is non-empty. Errorid 6 with
                    // an empty errorinfo gets the generic long toast instead.
                    if (TextUtils.isEmpty(enterModel.errorinfo)) {
                        Toaster.showLongToast(context, R.string.toast_response_error);
                    } else if (enterModel.errorid == 6) {
                        Toaster.showToast(context, "出品豆余额不足");
                    } else {
                        Toaster.showToast(context, enterModel.errorinfo);
                    }
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] errorResponse, Throwable e) {
        if(callback !=null){
            callback.onFailure();
        }
        // A transport failure reports failure first, then shows the network-error toast.
        Toaster.showToast(context, R.string.toast_network_error);
    }
}
