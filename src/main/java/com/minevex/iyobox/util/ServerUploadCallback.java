/*
 * File callback for entering a room with an image. Once a file is saved, its URL is stored in
 * RoomEnterUtils.roomName and sent with the file and room parameters to
 * ShowRoomApi.enterShowRoomWithImage, whose reply UploadHttpCallback handles. onComplete only
 * reports a cancel to RoomEnterUtils.roomListener.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.view.FileCallback;

import java.io.File;

final class ServerUploadCallback implements FileCallback {

    final String userId;
    final int troomId;
    final int userType;
    final String troomType;
    final int ticketNum;
    final Context context;

    ServerUploadCallback(String userid, int troomid, int usertype, String troomtype, int ticketnum, Context context1) {

        userId = userid;
        troomId = troomid;
        userType = usertype;
        troomType = troomtype;
        context = context1;
        ticketNum = ticketnum;
    }

    @Override
    public void onComplete() {
        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }

    @Override
    public void onFileSaved(String fileUrl, File file) {
        RoomEnterUtils.roomName = fileUrl;
        ShowRoomApi pApi = new ShowRoomApi();
        // Numeric ids are sent as strings, e.g. troomId 12 becomes "12". UploadHttpCallback reads
        // context and userId back from this object.
        pApi.enterShowRoomWithImage(userId, String.valueOf(troomId), String.valueOf(userType), troomType, String.valueOf(ticketNum), RoomEnterUtils.roomName, file, new UploadHttpCallback(this));
    }
}
