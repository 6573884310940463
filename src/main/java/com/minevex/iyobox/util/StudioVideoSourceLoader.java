/*
 * Starts a two-step video-source fetch. It stores the callback, then sends the request with a
 * VideoSourceResponseHandler, which fills sourceKey and videoInfo here before
 * UpdateVideoResponseHandler hands videoInfo to the callback. A new request replaces the stored
 * callback.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.Log;

import com.minevex.iyobox.httpserver.client.TelecastRoomVideoApi;
import com.minevex.iyobox.model.studioutils.GetStudioVideoSourceModel;

public class StudioVideoSourceLoader {
    String sourceKey = null;

    GetStudioVideoSourceModel.TroomVideoInfoEntity videoInfo = null;

    VideoSourceCallback videoCallback;

    public void requestVideoSource(Context context, String user_id,
                                   String room_id, String key,
                                   VideoSourceCallback callback){
        videoCallback = callback;
        Log.i("nvshen",""+key);
        // The context serves both as the handler's target and as its toast context.
        TelecastRoomVideoApi.getVideoSourceInfo(user_id,room_id,key,
                new VideoSourceResponseHandler(StudioVideoSourceLoader.this,context,
                        user_id,room_id,key,context));
    }
}
