/*
 * Handles the create-studio HTTP reply. On errorid 1 it goes straight on to a room-entry request
 * built from the fields captured at construction. On any other result it reports failure to the
 * callback and shows a toast. The callback is passed to the entry request, and onSuccess is never
 * called from this class.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.CreateStudioModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class CreateStudioHandler extends ActivityResponseHandler {
    final StudioRoomCallback callback;

    final Context context;
    final String localUserId;
    final String hosterId;
    final String name;
    final String type;
    final boolean isPublic;

    CreateStudioHandler(Object owner, Context ctx, String localUserId, String hosterId,
                               String name, String type, boolean isPublic, StudioRoomCallback call) {
        super(owner);
        this.context = ctx;
        this.localUserId = localUserId;
        this.hosterId = hosterId;
        this.name = name;
        this.type = type;
        this.isPublic = isPublic;
        this.callback = call;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // A reply that JsonUtil cannot turn into a model is treated like a lost network.
        CreateStudioModel model = JsonUtil.fromJson(new String(responseBody), CreateStudioModel.class);
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    // hosterId fills both the third and fourth argument slots. Three empty strings
                    // and false follow, and isPublic takes the eleventh slot.
                    ShowPlayRoomServerUtils2.requestEnterRoom(
                            context,
                            localUserId,
                            hosterId,
                            hosterId,
                            name,
                            type,
                            "",
                            "",
                            "",
                            false,
                            isPublic,
                            callback);
                    break;
                default:
                    if(callback !=null){
                        callback.onFailure();
                    }
                    // The server's text is shown when present; an empty or null errorinfo falls
                    // back to the generic response-error string.
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        Toaster.showToast(context, R.string.toast_response_error);
                    } else {
                        Toaster.showToastText(context, model.errorinfo);
                    }
                    break;
            }
        } else {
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
        // A transport failure reports failure first, then shows the network-error toast.
        Toaster.showToast(context, R.string.toast_network_error);
    }
}
