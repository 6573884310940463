/*
 * Handles the start-room reply. On errorid 1 it reports success, then opens the host room activity
 * when the local user matches the reply's user_info.user_id, and the guest one otherwise. It
 * passes the reply model, the source key and the room password from the enter model captured at
 * construction. Any other errorid or a transport failure reports failure with a toast, and an
 * unparseable reply also gets the no-network toast.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.activity.twoPointZeroShowPlayRoom.TwoPointZeroGuestShowPlayRoom;
import com.minevex.iyobox.activity.twoPointZeroShowPlayRoom.TwoPointZeroHosterShowPlayRoom;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreShowPlayRoomEnterModel;
import com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom.TwoPointZoreStartStudioRoomModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class StartShowRoomHandler extends ActivityResponseHandler {
    final StudioRoomCallback callback;
    final String localUserId;
    /**
     * Used only for troom_info.code, so its troom_info must be non-null on success.
     */
    final TwoPointZoreShowPlayRoomEnterModel enterModel;
    final Context context;
    final String sourceKey;

    StartShowRoomHandler(Object owner, StudioRoomCallback call, String localUserId,
                         Context context, String sourceKey, TwoPointZoreShowPlayRoomEnterModel m) {
        super(owner);
        this.callback = call;
        this.localUserId = localUserId;
        this.context = context;
        this.sourceKey = sourceKey;
        this.enterModel = m;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TwoPointZoreStartStudioRoomModel model = JsonUtil.fromJson(new String(responseBody), TwoPointZoreStartStudioRoomModel.class);
        Intent intent;
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    if(callback !=null){
                        callback.onSuccess();
                    }
                    Log.i("ShowPlayRoomServerUtils","ShowPlayRoomServerUtils:11");
                    // Compared as text: a local id "7" against user_id 7 gives String.valueOf(7) =
                    // "7", so the host room opens. user_info must be non-null.
                    if (localUserId.equals(String.valueOf(model.user_info.user_id))) {//说明直接进入的是自己的直播间
                        intent = new Intent(context, TwoPointZeroHosterShowPlayRoom.class);
                    } else {//进入别的直播间
                        intent = new Intent(context, TwoPointZeroGuestShowPlayRoom.class);
                    }
                    Bundle bundle = new Bundle();
                    // Holds the start model here. ShowPlayRoomEnterHandler puts the enter model
                    // under the same key, with isInvokeStartRoom false.
                    bundle.putSerializable("DATA",model);
                    intent.putExtras(bundle);
                    intent.putExtra("isInvokeStartRoom", true);
                    // These are put straight on the intent after the bundle, so they share one
                    // extras map with "DATA" and must use different keys to avoid overwriting it.
                    intent.putExtra("localUserID",localUserId);
                    intent.putExtra("soure_key",sourceKey);
                    intent.putExtra("roomPassWord",enterModel.troom_info.code);
                    context.startActivity(intent);
                    // the context is expected to be a BaseActivity
                    BaseActivity activity = (BaseActivity) context;
                    break;
                default:
                    if(callback !=null){
                        callback.onFailure();
                    }
                    // An empty or null errorinfo falls back to the generic response-error toast.
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        Toaster.showToast(context, R.string.toast_response_error);
                    } else {
                        Toaster.showToastText(context, model.errorinfo);
                    }
                    break;
            }
        }else{
            if(callback !=null){
                callback.onFailure();
            }
            Toaster.showToast(context, R.string.string_no_network);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] errorResponse, Throwable e) {
        if(callback !=null){
            callback.onFailure();
        }
        Toaster.showToast(context, R.string.toast_network_error);
    }
}
