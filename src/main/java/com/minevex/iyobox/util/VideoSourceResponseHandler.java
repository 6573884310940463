/*
 * First step of the video-source fetch. On errorid 1 it stores the reply's room video info and
 * first source key on the owning loader. It then sends a play-status update whose reply goes to
 * UpdateVideoResponseHandler. Other outcomes show a toast and do not call the loader's callback.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.studioutils.GetStudioVideoSourceModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoSourceResponseHandler extends ActivityResponseHandler {

    final String userId;
    final String roomId ;
    final String key;
    final Context context;
    final StudioVideoSourceLoader owner;

    VideoSourceResponseHandler(StudioVideoSourceLoader owner, Object target, String user_id, String room_id, String key, Context context) {
        super(target);
        this.owner = owner;
        this.userId = user_id;
        this.roomId = room_id;
        this.key = key;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        GetStudioVideoSourceModel model = JsonUtil.fromJson(response, GetStudioVideoSourceModel.class);
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    // An empty or missing source list ends the handling here with no toast and no
                    // callback. troom_video_info itself must be non-null.
                    if (model.troom_video_info.video_soure_info == null || model.troom_video_info.video_soure_info.isEmpty()) {
                        break;
                    }
                    owner.videoInfo = model.troom_video_info;
                    // Only the first source is used: with three entries, index 0 supplies both the
                    // length and the key.
                    String troom_video_length = String.valueOf(model.troom_video_info.video_soure_info.get(0).video_length);
                    owner.sourceKey = model.troom_video_info.video_soure_info.get(0).soure_key;
                    // Three empty strings fill the slots between the source key and the length.
                    // This handler is passed as parent so the next step can reach key, context and
                    // owner.
                    TelecastRoomVideoApi.updatePlayStatus(userId, roomId,key, owner.sourceKey, "", "",
                            "", troom_video_length, new UpdateVideoResponseHandler(VideoSourceResponseHandler.this,context));
                    break;
                default:
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        Toaster.showToast(context, R.string.toast_response_error);
                    } else {
                        Toaster.showToastText(context, model.errorinfo);
                    }
                    break;
            }

        } else {

            Toaster.showToast(context, R.string.string_no_network);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] errorResponse, Throwable e) {

        // Shows a toast only; the loader's callback is not told of the failure.
        Toaster.showToast(context, R.string.toast_network_error);
    }
}
