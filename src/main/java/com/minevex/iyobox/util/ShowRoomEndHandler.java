/*
 * Handles the reply that ends a show room. On errorid 1 it goes on to enterShowPlayRoom with the
 * room fields captured at construction. Any other errorid, an unparseable reply or a transport
 * failure only calls callback.onFailure, with no toast. The callback is handed on for the success
 * path, so onSuccess is never called here.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.Log;

import com.minevex.iyobox.model.room.ShowRoomShowEndEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class ShowRoomEndHandler extends ActivityResponseHandler {
    final StudioRoomCallback callback;
    final Context context;
    final String localUserId;
    final String hosterId;
    final String troomId;
    final String sroomId;
    final String roomName;
    final String roomType;
    final String telecastWay;
    final boolean flag;
    final String videoSourceKey;

    ShowRoomEndHandler(Object owner, Context ctx, String localUserId, String hosterId,
                              String troomId, String sroomId, String roomName, String roomType,
                              String telecastWay, String videoSourceKey,
                              boolean flag, StudioRoomCallback call) {
        super(owner);
        this.context = ctx;
        this.localUserId = localUserId;
        this.hosterId = hosterId;
        this.troomId = troomId;
        this.sroomId = sroomId;
        this.roomName = roomName;
        this.roomType = roomType;
        this.telecastWay = telecastWay;
        this.videoSourceKey = videoSourceKey;
        this.flag = flag;
        this.callback = call;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String body = new String(responseBody);
        // Logs the raw reply body before parsing, so it appears even when parsing fails.
        Log.i("1111","showRoomShowEnd"+new String(responseBody));
        ShowRoomShowEndEntity endEntity = JsonUtil.fromJson(body, ShowRoomShowEndEntity.class);
        if (endEntity != null) {
            switch (endEntity.errorid) {
                case 1:
                    // The literal 0 sits between telecastWay and videoSourceKey. The constructor
                    // takes videoSourceKey and flag in the same relative order.
                    ShowPlayRoomServerUtils2.enterShowPlayRoom(context,localUserId,hosterId,troomId,sroomId,roomName,
                            roomType, telecastWay, 0, videoSourceKey,flag,callback);
                    break;
                default:
                    if(callback !=null){
                        callback.onFailure();
                    }
                    break;
            }
        } else {
            if(callback !=null){
                callback.onFailure();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] errorResponse, Throwable e) {
        if(callback !=null){
            callback.onFailure();
        }
    }
}
