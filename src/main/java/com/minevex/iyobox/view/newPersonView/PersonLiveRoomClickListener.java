/*
 * Click handler that the studio-and-screen header installs when a personal showroom reports
 * SroomPlayState 2. Each click shows a wait dialog, then asks RoomEnterUtils to enter the showroom
 * in "LIVE" mode. It passes the viewer's user id, the profile owner's UserID and the showroom id
 * as strings.
 */
package com.minevex.iyobox.view.newPersonView;

import android.content.Context;
import android.view.View;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class PersonLiveRoomClickListener implements View.OnClickListener {
    final NewHeardStudioAndScreenClass parent;
    final Context context;
    final LoginGetInfoModel info;
    final TelecastRoomHomePageForPersonal personal;

    PersonLiveRoomClickListener(NewHeardStudioAndScreenClass parent, Context context, LoginGetInfoModel info, TelecastRoomHomePageForPersonal personal) {
        this.parent = parent;
        this.context = context;
        this.info = info;
        this.personal = personal;
    }

    @Override
    public void onClick(View v) {
        // Created before the request starts so the callback receives a dialog it can close when
        // entry completes.
        final WaitProgressDialog diaog = DialogUtils.showWaitDialog(context);
        RoomEnterUtils.enterRoom(context,
                String.valueOf(info.userinfo.userid),
                String.valueOf(personal.user.UserID),
                String.valueOf(personal.showroom.SroomID),
                "LIVE",
                "", new PersonLiveRoomCallback(this, diaog));

    }
}
