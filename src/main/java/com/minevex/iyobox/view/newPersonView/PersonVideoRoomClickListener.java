/*
 * Click handler that the studio-and-screen header installs when a personal showroom reports
 * SroomPlayState 1. Each click shows a wait dialog and asks RoomEnterUtils to enter the showroom
 * in "VIDEO" mode. It passes the viewer id, an owner id and the showroom id.
 */
package com.minevex.iyobox.view.newPersonView;

import android.content.Context;
import android.view.View;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class PersonVideoRoomClickListener implements View.OnClickListener {
    final NewHeardStudioAndScreenClass parent;
    final Context context;
    final TelecastRoomHomePageForPersonal personal;
    final LoginGetInfoModel info;

    PersonVideoRoomClickListener(NewHeardStudioAndScreenClass parent, Context context, TelecastRoomHomePageForPersonal personal, LoginGetInfoModel info) {
        this.parent = parent;
        this.context = context;
        this.personal = personal;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        final WaitProgressDialog diaog = DialogUtils.showWaitDialog(context);
        // A UserID of 0 falls back to PUserID: UserID 0 with PUserID 812 sends "812", while any
        // non-zero UserID is sent as is.
        int userid = personal.user.UserID == 0 ? personal.user.PUserID : personal.user.UserID;
        RoomEnterUtils.enterRoom(context,
                String.valueOf(info.userinfo.userid),
                String.valueOf(userid),
                String.valueOf(personal.showroom.SroomID),
                "VIDEO",
                "", new PersonVideoRoomCallback(this, diaog));
    }
}
