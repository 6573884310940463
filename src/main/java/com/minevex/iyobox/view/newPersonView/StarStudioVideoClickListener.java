/*
 * Click handler that the studio-and-screen header installs when TroomPlayState is 1 on a star
 * profile. A click opens a new wait dialog, then asks ShowPlayRoomServerUtils2 to enter the studio
 * in "VIDEO" mode. The request carries the viewer id, the showroom id and the studio id, number
 * and video id from the ScroomVideo. It also passes the viewer's livebeans value, and the callback
 * dismisses the dialog on success or failure.
 */
package com.minevex.iyobox.view.newPersonView;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.thestudio.ScroomVideo;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.view.WaitProgressDialog;

class StarStudioVideoClickListener implements View.OnClickListener {
    final NewHeardStudioAndScreenClass parent;
    final String roomId;
    final LoginGetInfoModel info;
    final Context context;
    final ScroomVideo scroomVideo;

    StarStudioVideoClickListener(NewHeardStudioAndScreenClass parent, String roomId, LoginGetInfoModel info, Context context, ScroomVideo scroomVideo) {
        this.parent = parent;
        this.roomId = roomId;
        this.info = info;
        this.context = context;
        this.scroomVideo = scroomVideo;
    }

    @Override
    public void onClick(View v) {
        String showroomid = !TextUtils.isEmpty(String.valueOf(roomId))?String.valueOf(roomId):null;
        // Takes the viewer's livebeans count and sends it as the member-count argument of the
        // enter request.
        int membercounts = !TextUtils.isEmpty(info.userinfo.livebeans+"")?info.userinfo.livebeans:0;
        final WaitProgressDialog dialog = new WaitProgressDialog(context);
        // Shown before the request so the callback always has an open dialog to close.
        dialog.show();
        ShowPlayRoomServerUtils2.enterShowPlayRoom(context, "", String.valueOf(info.userinfo.userid), showroomid, String.valueOf(scroomVideo.TroomID), scroomVideo.TroomNum, "VIDEO", "F", membercounts, String.valueOf(scroomVideo.troom_VideoID), false, new StarStudioVideoCallback(this, dialog));
    }
}
