/*
 * Click handler that the studio-and-screen header installs when a star's showroom reports
 * SroomPlayState 1. Each click shows a wait dialog and asks RoomEnterUtils to enter the showroom
 * in "VIDEO" mode. It passes the viewer id, an owner id and the showroom id.
 */
package com.minevex.iyobox.view.newPersonView;

import android.content.Context;
import android.view.View;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.homepagerforstarmodel.NewHomePagerForStarModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class StarVideoRoomClickListener implements View.OnClickListener {
    final NewHeardStudioAndScreenClass parent;
    final Context context;
    final NewHomePagerForStarModel starModel;
    final LoginGetInfoModel info;

    StarVideoRoomClickListener(NewHeardStudioAndScreenClass parent, Context context, NewHomePagerForStarModel starModel, LoginGetInfoModel info) {
        this.parent = parent;
        this.context = context;
        this.starModel = starModel;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        final WaitProgressDialog diaog = DialogUtils.showWaitDialog(context);
        // A UserID of 0 falls back to PUserID: UserID 0 with PUserID 812 sends "812", while any
        // non-zero UserID is sent unchanged.
        int userid = starModel.user.UserID == 0 ? starModel.user.PUserID : starModel.user.UserID;
        RoomEnterUtils.enterRoom(context,
                String.valueOf(info.userinfo.userid),
                String.valueOf(userid),
                String.valueOf(starModel.showroom.SroomID),
                "VIDEO",
                "", new StarVideoRoomCallback(this, diaog));
    }
}
