/*
 * File callback that holds the room-entry details and, once a file is saved, stores the saved url
 * in RoomEnterHelper's static roomUsername and sends the entry request with that file;
 * RoomEnterCallback handles the reply and reads this adapter's fields back.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.view.FileCallback;

import java.io.File;

/**
 * Enters the show room with the file delivered by the file callback.
 */
final class UploadCallbackAdapter implements FileCallback {
    final String userId;
    final int troomId;
    final int userType;
    final String troomType;
    final int ticketNum;
    final Context context;
    final String videoId;

    UploadCallbackAdapter(String userId, int troomId, int userType, String troomType, int ticketNum, Context context, String videoId) {
        this.userId = userId;
        this.troomId = troomId;
        this.userType = userType;
        this.troomType = troomType;
        this.ticketNum = ticketNum;
        this.context = context;
        this.videoId = videoId;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFileSaved(String url, File file) {
        // Written to the shared static before the request, so the request and any later reader of
        // RoomEnterHelper.roomUsername use this url.
        RoomEnterHelper.roomUsername = url;
        new ShowRoomApi().enterShowRoomWithImage(userId, String.valueOf(troomId),
                String.valueOf(userType), troomType, String.valueOf(ticketNum), RoomEnterHelper.roomUsername, file, new RoomEnterCallback(this));
    }
}
