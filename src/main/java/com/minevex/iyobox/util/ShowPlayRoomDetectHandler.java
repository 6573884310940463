/*
 * Handles the reply to a pre-entry check on a show-play room. On errorid 1 it goes on to a
 * ticketed entry, using the room info from the detect model captured at construction. Every other
 * outcome, including a transport failure, ends in callback.onFailure. Only errorid 5 also shows a
 * toast; the rest fail without any message.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class ShowPlayRoomDetectHandler extends ActivityResponseHandler {
    final Context context;
    final String localUserId;
    final String hosterId;
    /**
     * Read only on success, and its troom_info must be non-null then or the entry call throws.
     */
    final ShowPlayRoomEnterDetectModel enterDetectModel;
    final String sourceKey;
    final boolean isChangeVideo;
    final StudioRoomCallback callback;

    ShowPlayRoomDetectHandler(Object owner, Context ctx, String localUserId, String hosterId,
                             ShowPlayRoomEnterDetectModel model, String sourceKey,
                             boolean isChangeVideo, StudioRoomCallback call) {
        super(owner);
        this.context = ctx;
        this.localUserId = localUserId;
        this.hosterId = hosterId;
        this.enterDetectModel = model;
        this.sourceKey = sourceKey;
        this.isChangeVideo = isChangeVideo;
        this.callback = call;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = new String(responseBody);
        TelecastAddAndDetelModel resultModel = JsonUtil.fromJson(response, TelecastAddAndDetelModel.class);
        if (resultModel != null) {
            if (resultModel.errorid == 1) {
                // Room id, name, type and telecast way come from enterDetectModel. The fixed "0",
                // "", "0", "" fill argument slots eight to eleven, ahead of sourceKey.
                ShowPlayRoomServerUtils2.enterRoomWithTicket(
                        context,
                        localUserId,
                        hosterId,
                        String.valueOf(enterDetectModel.troom_info.troom_id),
                        enterDetectModel.troom_info.troom_name,
                        enterDetectModel.troom_info.troom_type,
                        enterDetectModel.troom_info.telecast_way,
                        "0",
                        "",
                        "0",
                        "",
                        sourceKey,
                        isChangeVideo,
                        callback
                );
            } else if (resultModel.errorid == 5) {
                // Fixed text for errorid 5, shown before the failure is reported.
                Toaster.showToastText(context, "演播室已关闭！");
                if(callback !=null){
                    callback.onFailure();
                }
            } else {
                if(callback !=null){
                    callback.onFailure();
                }
            }
        } else {
            if(callback !=null){
                callback.onFailure();
            }
        }
    }

    /**
     * Unlike most of the other room handlers, no toast is shown here; only the callback learns of
     * the failure.
     */
    @Override
    public void onFailure(int statusCode, Header[] h, byte[] errorResponse, Throwable e) {
        if(callback !=null){
            callback.onFailure();
        }
    }
}
